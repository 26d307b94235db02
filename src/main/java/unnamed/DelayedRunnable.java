/*
 * Timed task whose run delegates to the wrapped Runnable; toString appends that Runnable to the
 * base description.
 */
package unnamed;

public final class DelayedRunnable extends TimedTask {
	public final Runnable task;

	public DelayedRunnable(final long n, final Runnable task) {
		super(n);
		this.task = task;
	}

	@Override
	public final void run() {
		this.task.run();
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append(this.task);
		return sb.toString();
	}
}
