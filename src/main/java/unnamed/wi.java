package unnamed;

/**
 * animateFloatAsState(targetValue, animationSpec, ...): the UI stand-in draws no frames between
 * values, so the state holds the target at once.
 */
public final class wi {
    private wi() {
    }

    @SuppressWarnings("unchecked")
    public static fg4 a(float targetValue, Object animationSpec, ActionContext composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == zd0.a) {
            remembered = new SnapshotMutableState<Object>(targetValue);
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableState<Object> state = (SnapshotMutableState<Object>) remembered;
        if (((Float) state.getValue()).floatValue() != targetValue) {
            state.setValue(targetValue);
        }
        return state;
    }
}
