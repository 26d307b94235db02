package unnamed;

/** What an ActionController acts on. */
public interface ActionTarget {
}
