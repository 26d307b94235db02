package unnamed;

/** SemanticsPropertyReceiver under its minified name. */
public interface g34 extends PropertyScope {
}
