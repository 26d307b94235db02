package unnamed;

/** MutableState under its named spelling. */
public interface MemberActions<T> extends iu2<T>, StateHolder<T>, IconState<T> {
}
