package unnamed;

/** The clock the installation utilities are built with. */
public interface i31 {
}
