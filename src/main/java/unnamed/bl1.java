package unnamed;

// Kotlin's (P1, P2) -> R (a suspend block: receiver, continuation).
public interface bl1 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
