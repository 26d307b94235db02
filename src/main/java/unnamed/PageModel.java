package unnamed;

import java.util.List;

/** A page of a list screen: its title and the lines it lists. */
public final class PageModel {
    public final String title;
    public final List<String> items;

    public PageModel(String title, List<String> items) {
        this.title = title;
        this.items = items;
    }
}
