package unnamed;

/** A one-argument callback (Function1) under the name several screens use. */
public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
