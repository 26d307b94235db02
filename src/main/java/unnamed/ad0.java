package unnamed;

/** A node setter under its minified name. */
public interface ad0 extends NodeSetter {
}
