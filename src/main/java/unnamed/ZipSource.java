package unnamed;

/** The source a zip extra field is read from (ComposeSwitchLambda case 17): little-endian longs. */
public interface ZipSource {
    long readLongLe();
}
