/*
 * Message type with a string label, which defaults to "", and an optional DetailMessage. Presence
 * of the detail is tracked in bitField0, while the label has no presence bit. Static setters
 * mutate a given instance. dispatch answers framework requests by index, returning new instances,
 * builders, schema info, the shared default or the lazily built parser.
 */
package unnamed;

public final class LiteMessage extends LiteMessageBase {
  /**
   * Bit 1 is set only by setDetail, marking that a detail has been assigned.
   */
  private int bitField0;
  private String label = "";
  private DetailMessage detail;
  private static final LiteMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  public final String getLabel() {
    return this.label;
  }

  public final DetailMessage getDetail() {
    // An unset detail reads as DetailMessage's default instance, so callers never get null.
    final DetailMessage detail = this.detail;
    if (detail == null) {
      return DetailMessage.getDefaultInstance();
    } else {
      return detail;
    }
  }

  public static LiteMessage parseFrom(final CodedInput input, final ExtensionLookup extensions) throws InvalidMessageException {
    // Parses against the shared default instance, so the static initializer must already have run,
    // which class loading guarantees.
    return (LiteMessage) parsePartialFrom(LiteMessage.DEFAULT_INSTANCE, input, extensions);
  }

  static {
    // Registers the default instance with the base class at class load so that dispatch and the
    // parser have a prototype.
    LiteMessageBase.registerDefault(LiteMessage.class, DEFAULT_INSTANCE = new LiteMessage());
  }

  public static void setLabel(final LiteMessage liteMessage, final String label) {
    // A null label throws NullPointerException, and assigning a label leaves bitField0 unchanged.
    if (label != null) {
      liteMessage.label = label;
      return;
    } else {
      throw null;
    }
  }

  public static void setDetail(final LiteMessage liteMessage, final DetailMessage detail) {
    if (detail != null) {
      liteMessage.detail = detail;
      liteMessage.bitField0 |= 1;
      return;
    } else {
      throw null;
    }
  }

  public static LiteMessageBuilder newBuilder() {
    return (LiteMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static LiteMessage getDefaultInstance() {
    return LiteMessage.DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(final int methodIndex) {
    // methodIndex is 1-based and translated through MethodSwitchMap.ordinals, so index 1 reads
    // slot 0; unmapped ordinals reach default and throw.
    switch (MethodSwitchMap.ordinals[methodIndex - 1]) {
      case 1:
        return new LiteMessage();
      case 2:
        return new LiteMessageBuilder(LiteMessage.DEFAULT_INSTANCE);
      case 3: {
        final Object[] os = {"", "", ""};
        final LiteMessage defaultInstance = LiteMessage.DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", os);
      }
      case 4:
        return LiteMessage.DEFAULT_INSTANCE;
      case 5: {
        // Lazily creates the shared parser
        final MessageParser parser = LiteMessage.PARSER;
        // Double-checked locking: the volatile PARSER lets the fast path skip the lock, and the
        // second read inside synchronized ensures only one parser is stored even under races.
        if (parser == null) {
          MessageParser created;
          synchronized (LiteMessage.class) {
            created = LiteMessage.PARSER;
            if (created == null) {
              created = new DefaultInstanceParser(LiteMessage.DEFAULT_INSTANCE);
              LiteMessage.PARSER = created;
            }
          }
          return created;
        }
        return parser;
      }
      case 6:
        // Returns the byte 1 for this request on every call.
        return (byte) 1;
      default:
        throw null;
    }
  }
}
