package unnamed;

/** GridCells: how many columns a lazy grid has. */
public abstract class GridCells {
    /** The number of columns in a grid width dp wide (the host's width when unknown). */
    public abstract int columnCount();

    /** GridCells.Fixed(count). */
    public static class Fixed extends GridCells {
        public final int count;

        public Fixed(int count) {
            if (count <= 0) {
                throw new IllegalArgumentException("Provided count " + count + " should be larger than zero");
            }
            this.count = count;
        }

        @Override
        public int columnCount() {
            return count;
        }
    }

    /** GridCells.Adaptive(minSize): as many columns of at least minSize dp as the screen width holds. */
    public static class Adaptive extends GridCells {
        public final float minSize;

        public Adaptive(float minSize) {
            if (!(minSize > 0f)) {
                throw new IllegalArgumentException("Provided min size " + minSize + " should be larger than zero.");
            }
            this.minSize = minSize;
        }

        @Override
        public int columnCount() {
            android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
            return Math.max(1, (int) (metrics.widthPixels / metrics.density / minSize));
        }
    }
}
