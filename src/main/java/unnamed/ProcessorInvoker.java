/*
 * Captures the arguments of one IconDefaults.IconButton call and replays them unchanged each time
 * invoke runs, adding the ActionContext it receives and a changed-flags value as the last two
 * arguments.
 */
package unnamed;

import kotlin.Unit;

public final class ProcessorInvoker implements Action2 {
	public final ComposableWrapper $context;
	public final Modifier $modifier;
	public final Action2 $firstSlot;
	public final Action2 $secondSlot;
	public final Shape $eventStream;
	public final long $port;
	public final long $leaseMs;

	public final long $maxRetries;
	public final long $backoffMs;
	public final long $maxBackoffMs;

	public ProcessorInvoker(
			final ComposableWrapper ownerComposable, final Modifier modifier,
			final Action2 firstSlot, final Action2 secondSlot, final Shape eventStream,
			final long port, final long leaseMs, final long maxRetries, final long backoffMs,
			final long maxBackoffMs, final int mask
	) {
		this.$context = ownerComposable;
		this.$modifier = modifier;
		this.$firstSlot = firstSlot;
		this.$secondSlot = secondSlot;
		this.$eventStream = eventStream;
		this.$port = port;
		this.$leaseMs = leaseMs;
		this.$maxRetries = maxRetries;
		this.$backoffMs = backoffMs;
		this.$maxBackoffMs = maxBackoffMs;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		// The first argument must be an ActionContext and the second an Integer; a wrong type
		// fails its cast, and a null second argument throws from getClass, while a null first
		// argument passes.
		final ActionContext actionContext = (ActionContext) o;
		((Integer) o2).getClass();
		// The changed flags always come from the fixed value 7, never from a stored field.
		final int t = Flags.updateChanged(7);
		IconDefaults.IconButton(
				this.$context, this.$modifier,
				this.$firstSlot, this.$secondSlot,
				this.$eventStream, this.$port,
				this.$leaseMs, this.$maxRetries,
				this.$backoffMs, this.$maxBackoffMs,
				actionContext, t
		);
		// Returns Unit, so callers get no result value.
		return Unit.INSTANCE;
	}
}
