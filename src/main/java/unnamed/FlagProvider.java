package unnamed;

/** Gives its flags and its priority. */
public interface FlagProvider {
    int getFlags();

    int getPriority();
}
