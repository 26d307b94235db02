package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenErrors {
    private WhenErrors() {
    }

    // A when over all cases reached none.
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
