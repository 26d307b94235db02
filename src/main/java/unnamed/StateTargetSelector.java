/*
 * Picks the transition for an enter/exit state change: PreEnter to Visible reads it from the
 * EnterTransition side, Visible to PostExit from the ExitTransition side, and any other change
 * gets EmptyTransition.DEFAULT. mode 0 reads each side's ScreenConfig and every other mode its
 * ViewProvider; a null holder or a null transition also falls back to EmptyTransition.DEFAULT.
 */
package unnamed;

public final class StateTargetSelector extends LambdaBase implements Callback2 {
	public final byte mode;

	public final EnterTransition first;
	public final ExitTransition second;

	public StateTargetSelector(EnterTransition viewmodelstore, ExitTransition viewmodelowner, byte v) {
		super(1);
		this.mode = v;

		this.first = viewmodelstore;
		this.second = viewmodelowner;
	}

	@Override
	public final Object invoke(final Object object) {
		final TransitionScope transitionscope;
		Transition transition;
		final byte mode = this.mode;

		final ExitTransition owner = this.second;
		final EnterExitState postExit = EnterExitState.PostExit;
		final EnterTransition store = this.first;
		final EnterExitState visible = EnterExitState.Visible;
		final EnterExitState preEnter = EnterExitState.PreEnter;
		switch (mode) {
			// Every mode other than 0, negative bytes included, takes this ViewProvider path.
			default: {
				// The argument must be a TransitionScope; the PreEnter to Visible check runs
				// first, so it wins over the Visible to PostExit check.
				transitionscope = (TransitionScope) object;
				if (transitionscope.matches(preEnter, visible)) {
					final ViewProvider provider = store.data.provider;
					if (provider != null) {
						transition = provider.transition;
						if (transition != null) {
							return transition;
						}
					}
					transition = EmptyTransition.DEFAULT;
				} else if (transitionscope.matches(visible, postExit)) {
					final ViewProvider provider = owner.data.provider;
					if (provider != null) {
						transition = provider.transition;
						if (transition != null) {
							return transition;
						}
					}
					transition = EmptyTransition.DEFAULT;
				} else {
					transition = EmptyTransition.DEFAULT;
				}
				return transition;
			}
			case 0: {
				transitionscope = (TransitionScope) object;
				if (transitionscope.matches(preEnter, visible)) {
					// For example, with mode 0 and an enter side whose config is null, a PreEnter
					// to Visible change returns EmptyTransition.DEFAULT.
					final ScreenConfig config = store.data.config;
					if (config != null) {
						transition = config.transition;
						if (transition != null) {
							return transition;
						}
					}
					transition = EmptyTransition.DEFAULT;
				} else if (transitionscope.matches(visible, postExit)) {
					final ScreenConfig config = owner.data.config;
					if (config != null) {
						transition = config.transition;
						if (transition != null) {
							return transition;
						}
					}
					transition = EmptyTransition.DEFAULT;
				} else {
					transition = EmptyTransition.DEFAULT;
				}
				return transition;
			}
		}
	}
}
