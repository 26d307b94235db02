package unnamed;

/** LazyVerticalGrid under the name TransactionTypeContent uses. */
public final class Widgets {
    private Widgets() {
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, reverseLayout, overscrollEffect, content): see
     * ComposeContainers.lazyGrid.
     */
    public static void lazyGrid(GridCells columns, Modifier modifier, Object state, Object contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean reverseLayout,
            Object overscrollEffect, Callback content, ActionContext composer, int changed, int defaults) {
        ComposeContainers.lazyGrid(composer, columns, modifier, state instanceof LazyListState ? (LazyListState) state : null,
                contentPadding, verticalArrangement, horizontalArrangement, content);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) (default bits: 1 modifier, 2 enabled). */
    public static void button(kotlin.jvm.functions.Function0<?> onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ActionContext composer, int changed, int defaults) {
        ComposeUi.iconButton(composer, onClick, modifier, ComposeUi.isDefault(defaults, 2) || enabled, content);
    }
}
