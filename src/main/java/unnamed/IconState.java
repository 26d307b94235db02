package unnamed;

/** A state read as a value (State) under the name ComposableLambdaWrapper uses. */
public interface IconState<T> extends fg4<T> {
}
