package unnamed;

/** MutableState as PaywallContent spells it. */
public interface MutableStateHolder<T> extends MemberActions<T> {
}
