package unnamed;

/** What the transactions tab's search field tells its view model: the query typed. */
public interface Label {
    void onSearch(String query);
}
