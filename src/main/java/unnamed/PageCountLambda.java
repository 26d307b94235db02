package unnamed;

/** A pager's page count (() -> Int); kinds 2 and 3 are the transfer form's from and to wallets. */
public final class PageCountLambda implements lk1, ActionCallback {
    public final java.util.List options;
    public final byte kind;

    public PageCountLambda(java.util.List options, byte kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.options.size();
    }
}
