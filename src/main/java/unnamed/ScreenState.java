package unnamed;

/** The records search screen: its filter and query, whether results load, and the results. */
public final class ScreenState {
    public final FilterOption filter;
    public final String query;
    public final boolean loading;
    public final Object results;

    public ScreenState(FilterOption filter, String query, boolean loading, Object results) {
        this.filter = filter;
        this.query = query;
        this.loading = loading;
        this.results = results;
    }

    /** copy(filter, query, loading, results): a bit of mask set keeps that field as it is. */
    public static ScreenState copyWith(ScreenState state, FilterOption filter, String query, boolean loading,
            Object results, int mask) {
        return new ScreenState((mask & 1) != 0 ? state.filter : filter, (mask & 2) != 0 ? state.query : query,
                (mask & 4) != 0 ? state.loading : loading, (mask & 8) != 0 ? state.results : results);
    }

    /** copy as the compiled blocks name it. */
    public static ScreenState copy(ScreenState state, FilterOption filter, String query, boolean loading, Object results,
            int mask) {
        return copyWith(state, filter, query, loading, results, mask);
    }
}
