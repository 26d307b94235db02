package unnamed;

/** A picker listener told of an emoji item (EmojiViewItem) -> Unit. */
public interface EmojiCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
