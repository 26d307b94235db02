/*
 * Forwards all sixteen pager arguments, unchanged and in the same order, to one static call, so
 * callers reach the pager through this named wrapper.
 */
package unnamed;

/** HorizontalPager under the name ContentRenderer uses (see PagerKt.a). */
public final class TransactionPager {
    /**
     * Only static use; no instances.
     */
    private TransactionPager() {
    }

    public static void pager(float pageSpacing, int beyondViewportPageCount, int defaults, Object contentPadding,
            Object pageSize, Object pageContent, Object flingBehavior, ActionContext composer, Object modifier,
            Object verticalAlignment, Object key, Object pageNestedScrollConnection, Object state, Object snapPosition,
            Object overscrollEffect, boolean reverseLayout) {
        // The argument order must match the callee's exactly, since several parameters share the
        // type Object.
        PagerKt.a(pageSpacing, beyondViewportPageCount, defaults, contentPadding, pageSize, pageContent, flingBehavior, composer,
                modifier, verticalAlignment, key, pageNestedScrollConnection, state, snapPosition, overscrollEffect,
                reverseLayout);
    }
}
