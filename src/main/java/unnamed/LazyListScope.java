package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope: what a lazy list's content adds. content is LazyItemScope.() -> Unit (receiver,
 * composer, changed); itemContent is LazyItemScope.(index) -> Unit (receiver, index, composer,
 * changed). key maps an index to the item's key (null: by position).
 */
public interface LazyListScope {
    void item(Object key, Object contentType, Function3<Object, Object, Object, Object> content);

    void items(int count, Function1<Object, Object> key, Function1<Object, Object> contentType,
            Function4<Object, Object, Object, Object, Object> itemContent);

    void stickyHeader(Object key, Object contentType, Function3<Object, Object, Object, Object> content);
}
