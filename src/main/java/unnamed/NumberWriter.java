package unnamed;

/**
 * Hilt's SavedStateHandleHolder: the creation extras of the activity the retained component
 * belongs to, set while that activity lives. Without extras at creation the activity is no
 * ComponentActivity, and it takes none later.
 */
public final class NumberWriter {
    public CreationExtras extras;
    public final boolean acceptsExtras;

    public NumberWriter(CreationExtras extras) {
        this.extras = extras;
        this.acceptsExtras = extras != null;
    }
}
