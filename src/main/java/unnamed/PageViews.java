package unnamed;

/** A page as a clickable card: its title and, below, how many lines it holds; a tap runs onClick. */
public final class PageViews {
    private PageViews() {
    }

    public static void render(PageModel page, Action0 onClick, PageOptions options, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1572004532);
        Modifier m = (options.modifier == null ? xq2.a : options.modifier)
                .then(new ClickableElement(true, null, 0, onClick)).then(new PaddingElement(16f, 12f, 16f, 12f, true));
        ComposeUi.column(composer, m, Arrangement.Top, BiasAlignment.Start, col -> {
            ComposeUi.text(col, page.title, null, null);
            ComposeUi.text(col, String.valueOf(page.items.size()), null, null);
        });
        composer.endReplaceGroup();
    }
}
