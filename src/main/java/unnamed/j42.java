package unnamed;

/** KFunction under its minified name: what a bound function reference (FunctionRef) is typed as. */
public interface j42 {
}
