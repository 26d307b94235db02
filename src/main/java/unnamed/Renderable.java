/*
 * Declares compose, which takes state, content, a composer and change flags, and bind.
 */
package unnamed;

public interface Renderable {
    void compose(Object state, ComposableWrapper content, ActionContext composer, int changed);

    void bind(Object value);
}
