package unnamed;

/** Called with the scope whose observed reads changed. */
public interface ObserveCallback {
    void onChanged(Object scope);
}
