package unnamed;

/** GeneratedMessageLite.MethodToInvoke: the operations a lite message's dispatch answers, in order. */
public enum Modes {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
