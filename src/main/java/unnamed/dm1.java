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

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean N(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void e0(Object value) {
        updateRememberedValue(value);
    }

    public final void V(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final void Y() {
        startReusableNode();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void h0() {
        useNode();
    }

    public final PersistentCompositionLocalMap l() {
        return (PersistentCompositionLocalMap) currentLocalMap();
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final dm1 W(int key) {
        startRestartGroup(key);
        return this;
    }

    public final RecomposeScopeImpl r() {
        return (RecomposeScopeImpl) endRestartGroup();
    }

    public final Object j(CompositionLocal local) {
        return consume(local);
    }

    public final void S() {
        startDefaults();
    }

    public final boolean x() {
        return getDefaultsInvalid();
    }

    public final void q() {
        endDefaults();
    }
}
