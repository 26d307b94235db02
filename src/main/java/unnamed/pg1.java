package unnamed;

/** KeyboardOptions under its minified name (KeyboardSpec is the class). */
public interface pg1 {
}
