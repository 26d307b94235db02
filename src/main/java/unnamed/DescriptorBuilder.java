/*
 * Adds an element to a class descriptor being built, with no annotations and marked not optional,
 * so callers pass only the element's name and descriptor.
 */
package unnamed;

import java.util.Collections;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's ClassSerialDescriptorBuilder.element with its defaults. */
public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    public static void element(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.element(elementName, descriptor, Collections.emptyList(), false);
    }
}
