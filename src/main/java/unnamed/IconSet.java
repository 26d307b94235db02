package unnamed;

public final class IconSet {
    private IconSet() {
    }

    /** The shared-budget feature's icon. */
    public static VectorIcon sharedBudgetIcon() {
        return MaterialIcons.people();
    }
}
