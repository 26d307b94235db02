/*
 * Holds a fixed set of row arguments captured at construction and, on each invoke, passes them
 * with the given context to ActionRow.render, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker implements Action2 {
  public final String key;
  public final Decoration source;
  public final boolean flagOne;
  public final boolean flagTwo;
  public final ActionCallback target;
  public final boolean flagThree;
  public final String tag;
  public final HandlerSet handler;

  public ActionInvoker(
      String key,
      Decoration source,
      boolean flagOne,
      boolean flagTwo,
      ActionCallback target,
      boolean flagThree,
      String tag,
      HandlerSet handler,
      int ignored) {
    this.key = key;
    this.source = source;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.target = target;
    this.flagThree = flagThree;
    this.tag = tag;
    this.handler = handler;
  }

  @Override
  public final Object invoke(Object context, Object changed) {
    // The first argument must be an ActionContext or the cast throws ClassCastException; the
    // second argument is ignored.
    ActionContext actionContext = (ActionContext) context;
    // The flags value is recomputed on every call from the same fixed input and is never stored.
    int flags = Flags.update(49);
    ActionRow.render(
        this.key,
        this.source,
        this.flagOne,
        this.flagTwo,
        this.target,
        this.flagThree,
        this.tag,
        this.handler,
        actionContext,
        flags);
    return Unit.INSTANCE;
  }
}
