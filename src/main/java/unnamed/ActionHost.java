package unnamed;

/** What hosts the wallets tab's list (handed through to its rows). */
public interface ActionHost {
}
