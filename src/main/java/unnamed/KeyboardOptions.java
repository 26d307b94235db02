package unnamed;

/** KeyboardOptions (KeyboardSpec is the class). */
public interface KeyboardOptions {
}
