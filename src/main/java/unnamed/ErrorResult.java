/*
 * Pairs a result code with a cause that is required: a null cause throws NullPointerException
 * before the field is set.
 */
package unnamed;

public final class ErrorResult extends ResultBase {
  public final Throwable cause;

  public ErrorResult(final int code, final Throwable cause) {
    super(code);
    if (cause != null) {
      this.cause = cause;
      return;
    }
    throw null;
  }
}
