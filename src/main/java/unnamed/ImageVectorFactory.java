package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ImageVectorFactory {
    private ImageVectorFactory() {
    }

    // kotlinx.coroutines' scope.launch(context) { block }: bit 1 of mask leaves the context out.
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    // protobuf-lite's Protobuf.schemaFor: the schema of a message class.
    public static MessageCodec schemaFor(Class cls) {
        return SchemaRegistry.INSTANCE.schemaFor(cls);
    }

    /** The Outlined.Contrast icon, built on first use. */
    public static VectorIcon contrast;

    // scope.launch(context, start) { block }
    public static Job start(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }
}
