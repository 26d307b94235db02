package unnamed;

/** Firebase Auth's internal response callback: p receives a backend response. Its implementors are cloneable. */
public interface om5 extends Cloneable {
    void p(xl5 response);
}
