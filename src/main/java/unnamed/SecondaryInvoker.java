/*
 * Stores nine call arguments plus a changed mask and a default mask at construction, and reuses
 * them unchanged on every invoke; only the ActionContext varies between calls.
 */
package unnamed;

import kotlin.Unit;

/**
 * Forwards the captured arguments to ThemeProvider.lazyColumn. The first argument must be an
 * ActionContext and the second an Integer.
 */
public final class SecondaryInvoker implements Action2 {
	public final Modifier $context;
	public final LazyListState $initialState;
	public final Scope $onBuilt;
	public final VerticalArrangement $onAcquired;
	public final HorizontalAlignment $snapshot;
	public final FlingHandler $frame;
	public final boolean $enabled;
	public final Object $onUnlocked;
	public final Callback2 $onLocked;
	public final short $$default;
	public final int $$changed;

	public SecondaryInvoker(
			final Modifier lifecycleOwner, final LazyListState instance,
			final Scope func0, final VerticalArrangement func2, final HorizontalAlignment mutableState,
			final FlingHandler f, final boolean b, final Object func1,
			final Callback2 func3, final int $$changed, final int $$default
	) {
		this.$context = lifecycleOwner;
		this.$initialState = instance;
		this.$onBuilt = func0;
		this.$onAcquired = func2;
		this.$snapshot = mutableState;
		this.$frame = f;
		this.$enabled = b;
		this.$onUnlocked = func1;
		this.$onLocked = func3;
		// Only the defaults mask is narrowed to short; the changed mask keeps all its bits.
		this.$$changed = $$changed;
		// A default mask above 0xFFFF loses its high bits here, for example 0x10003 becomes 3.
		this.$$default = (short) $$default;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		// A null first argument passes the cast, but a null second argument throws from getClass
		// on the next line.
		final ActionContext actionContext = (ActionContext) o;
		((Integer) o2).getClass();
		// Bit 1 is forced on before updateChanged, so a stored changed mask of 0 passes 1 and a
		// mask of 6 passes 7.
		final int t = Flags.updateChanged(this.$$changed | 1);
		ThemeProvider.lazyColumn(
				this.$context, this.$initialState,
				this.$onBuilt, this.$onAcquired,
				this.$snapshot, this.$frame,
				this.$enabled, this.$onUnlocked,
				this.$onLocked, actionContext, t,
				this.$$default
		);
		return Unit.INSTANCE;
	}
}
