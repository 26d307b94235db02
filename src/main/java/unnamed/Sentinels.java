package unnamed;

/** Composer.Empty (zd0.a) under the name some files use. */
public final class Sentinels {
    public static final UiConstants empty = (UiConstants) zd0.a;

    private Sentinels() {
    }
}
