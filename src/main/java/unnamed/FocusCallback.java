package unnamed;

/** The callback of a focus event node. */
public interface FocusCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
