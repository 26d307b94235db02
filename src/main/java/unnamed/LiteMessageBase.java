package unnamed;

/** The base of generated messages under the name LiteMessage and its kin extend. */
public abstract class LiteMessageBase extends ProtoMessage {
}
