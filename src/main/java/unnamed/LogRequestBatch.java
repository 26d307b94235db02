package unnamed;

/** A batch of log requests sent in one upload. */
public abstract class LogRequestBatch {
}
