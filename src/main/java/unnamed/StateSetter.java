package unnamed;

/** The receiver of a boolean property lambda (FocusProperties.canFocus): set assigns it. */
public interface StateSetter {
    void set(boolean value);
}
