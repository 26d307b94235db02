/*
 * Puts off building a serial descriptor until one of its properties is first asked for. Every
 * SerialDescriptor method forwards to the descriptor that the factory returns. This lets a type
 * list itself among its own elements before its descriptor exists.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** A descriptor made on first use by its factory (kotlinx.serialization's defer), for recursive types. */
public final class DeferredDescriptor implements SerialDescriptor {
    private final Function0 factory;
    private SerialDescriptor original;

    public DeferredDescriptor(Function0 factory) {
        this.factory = factory;
    }

    /**
     * Synchronized so that concurrent first callers run the factory once and all get the same
     * descriptor. The result is cached only once it is non-null.
     */
    private synchronized SerialDescriptor original() {
        if (original == null) {
            original = (SerialDescriptor) factory.invoke();
        }
        return original;
    }

    /**
     * Each of these methods goes through original(), so whichever is called first runs the
     * factory.
     */
    @Override public String getSerialName() { return original().getSerialName(); }
    @Override public SerialKind getKind() { return original().getKind(); }
    @Override public boolean isNullable() { return original().isNullable(); }
    @Override public boolean isInline() { return original().isInline(); }
    @Override public int getElementsCount() { return original().getElementsCount(); }
    @Override public List<Annotation> getAnnotations() { return original().getAnnotations(); }
    @Override public String getElementName(int index) { return original().getElementName(index); }
    @Override public int getElementIndex(String name) { return original().getElementIndex(name); }
    @Override public List<Annotation> getElementAnnotations(int index) { return original().getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return original().getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return original().isElementOptional(index); }
}
