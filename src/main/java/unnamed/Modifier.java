package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Modifier: an ordered chain of elements. ar2 and UiModifier are its other spellings; every
 * modifier implements all of them, so helpers take a Modifier and return the caller's spelling.
 * Elements are data the renderer reads when it turns a node into an Android view (ComposeHostView).
 */
public interface Modifier {
    /** One link of the chain. */
    interface Element extends ar2, UiModifier {
        @Override
        default <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return operation.invoke(initial, this);
        }

        @Override
        default <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return operation.invoke(this, initial);
        }

        @Override
        default boolean any(Function1<? super Element, Boolean> predicate) {
            return predicate.invoke(this);
        }

        @Override
        default boolean all(Function1<? super Element, Boolean> predicate) {
            return predicate.invoke(this);
        }
    }

    /** Accumulates the elements outermost first. */
    <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    /** Accumulates the elements innermost first. */
    <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation);

    boolean any(Function1<? super Element, Boolean> predicate);

    boolean all(Function1<? super Element, Boolean> predicate);

    /** This modifier followed by other. */
    default Modifier then(Modifier other) {
        if (other == null || other instanceof xq2) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    /** The elements of m, outermost first (an empty list for null or the empty modifier). */
    static java.util.List<Element> elementsOf(Object m) {
        java.util.ArrayList<Element> out = new java.util.ArrayList<>();
        if (m instanceof Modifier) {
            ((Modifier) m).foldIn(out, (list, element) -> {
                list.add(element);
                return list;
            });
        }
        return out;
    }
}
