/*
 * Scale that reports a density and font scale of 1.0 for every mode, so mode has no effect on the
 * result.
 */
package unnamed;

public final class UnitScale implements Scale {
    public final byte mode;

    public UnitScale(byte mode) {
        this.mode = mode;
    }

    @Override
    public final float getDensity() {
        if (mode == 0) {
            return 1.0f;
        }
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        if (mode == 0) {
            return 1.0f;
        }
        return 1.0f;
    }
}
