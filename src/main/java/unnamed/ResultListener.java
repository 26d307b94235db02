package unnamed;

/** Told how a scroll goes: when it meets a limit and as it progresses. */
public interface ResultListener {
    void onScrollLimit(int direction, int position, int width, boolean firstRun);

    void onScrollProgress(int delta, int progress, int max, int step);
}
