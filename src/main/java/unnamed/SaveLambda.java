package unnamed;

/** Save buttons, picked by kind: 1 the wallet form's, which saves it and then runs onDone. */
public final class SaveLambda implements ActionCallback, lk1 {
    public final AccountEditor editor;
    public final ActionCallback onDone;
    public final byte kind;

    public SaveLambda(AccountEditor editor, lk1 onDone, byte kind) {
        this.editor = editor;
        this.onDone = onDone::invoke;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        editor.save(onDone);
        return kotlin.Unit.INSTANCE;
    }
}
