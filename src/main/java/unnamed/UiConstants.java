package unnamed;

/** The node setters as LambdaDispatcher spells them. */
public class UiConstants extends ComposeNodeFns {
    public static final ad0 measurePolicySetter = in2.v;
    public static final ad0 localsSetter = in2.u;
    public static final ad0 keyHashSetter = in2.w;
    public static final ad0 modifierSetter = in2.f;

    UiConstants() {
    }
}
