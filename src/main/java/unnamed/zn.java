package unnamed;

/** NavController under its minified name (Navigator is the class). */
public interface zn {
    boolean popBackStack();
}
