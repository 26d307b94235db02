/*
 * Only passes the RepeatedMessage default instance on to ProtoBuilder and adds no members.
 */
package unnamed;

/** The builder of RepeatedMessage. */
public final class RepeatedMessageBuilder extends ProtoBuilder {
    public RepeatedMessageBuilder(RepeatedMessage defaultInstance) {
        super(defaultInstance);
    }
}
