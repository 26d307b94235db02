/*
 * Adds each result to the success or failure counter in the recorder's shared metrics, but only
 * while a success or failure listener is configured.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingRecorder extends ResultObserver {
	public final Recorder holder;

	public CountingRecorder(final Recorder recorder) {
		super();
		this.holder = recorder;
	}

	@Override
	public final void onResult(final ResultEvent event) {
		final boolean success = event.isSuccessful();
		final Metrics metrics = this.holder.metrics;
		final ConfigHolder config = metrics.config;
		// With neither listener set, results pass without being counted.
		if (config.successListener != null || config.failureListener != null) {
			final ResultCounters counters = metrics.counters;
			if (success) {
				((AtomicLong) counters.successCount).getAndIncrement();
			} else {
				((AtomicLong) counters.failureCount).getAndIncrement();
			}
		}
	}
}
