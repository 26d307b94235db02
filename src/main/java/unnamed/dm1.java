/*
 * Exposes the Composer under short names. The one-letter methods forward to changed,
 * currentLocalMap and the restart-group calls. syncFields mirrors inserting and compoundKeyHash
 * into S and T.
 */
package unnamed;

/** The Composer under its minified names; the instance every Composition drives. */
public class dm1 extends UiComposer {
    // inserting and compoundKeyHash
    public boolean S;
    public long T;

    public dm1(Composition composition) {
        super(composition);
    }

    @Override
    protected void syncFields() {
        // The superclass syncs first, so S and T copy its updated values.
        super.syncFields();
        S = inserting;
        T = compoundKeyHash;
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final PersistentCompositionLocalMap l() {
        return (PersistentCompositionLocalMap) currentLocalMap();
    }

    /**
     * Returns this, so a restart group can be started and the composer used in one expression.
     */
    public final dm1 W(int key) {
        startRestartGroup(key);
        return this;
    }

    public final RecomposeScopeImpl r() {
        return (RecomposeScopeImpl) endRestartGroup();
    }

}
