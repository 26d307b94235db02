package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** LazyGridScope: what a lazy grid's content adds (see LazyListScope); spans are not used. */
public interface LazyGridScope {
    void item(Object key, Function1<Object, Object> span, Object contentType, Function3<Object, Object, Object, Object> content);

    void items(int count, Function1<Object, Object> key, Function2<Object, Object, Object> span,
            Function1<Object, Object> contentType, Function4<Object, Object, Object, Object, Object> itemContent);
}
