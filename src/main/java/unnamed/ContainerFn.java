package unnamed;

/**
 * The auto-scroller's speed (kind 2): the px of one step (the current provider's answer) over the
 * step's duration in ms, as px per second.
 */
public final class ContainerFn implements ActionCallback {
    public final MemberActions pixelAmount;
    public final MemberActions duration;
    public final byte kind;

    public ContainerFn(MemberActions pixelAmount, MemberActions duration, byte kind) {
        this.pixelAmount = pixelAmount;
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        float pixels = (Float) ((kotlin.jvm.functions.Function0<?>) pixelAmount.getValue()).invoke();
        long millis = (Long) duration.getValue();
        return pixels / (millis / 1000.0F);
    }
}
