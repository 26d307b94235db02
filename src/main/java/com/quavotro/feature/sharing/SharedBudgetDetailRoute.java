/*
 * Represents a navigation destination that carries one required budget id and converts it to and
 * from kotlinx.serialization formats. The nested serializer declares a single mandatory string
 * element and writes it on every encode. On decode it collects the id and a presence mask, then
 * passes both to the mask constructor, which rejects input that lacks the id. The static Companion
 * exposes the serializer, and equality, hashing and text form all depend on budgetId alone.
 */
package com.quavotro.feature.sharing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposerSetter;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.Deprecated;
import unnamed.StringChecks;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SharedBudgetDetailRoute {
    /**
     * Callers reach the serializer through this instance rather than through the hidden nested
     * class.
     */
    public static final com.quavotro.feature.sharing.SharedBudgetDetailRouteCompanion Companion = new SharedBudgetDetailRouteCompanion();
    public final java.lang.String budgetId;

    // Used by the generated serializer; the mask tells which fields were read.
    public SharedBudgetDetailRoute(int seenFields, java.lang.String budgetId) {
        // Bit 0 stands for budgetId. If a decode saw no elements and passed 0, the call reports
        // the missing field against the descriptor, and the throw after it ends the branch so the
        // final field is never left half-set.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.budgetId = budgetId;
    }
    
    public SharedBudgetDetailRoute(java.lang.String budgetId) {
        super();
        this.budgetId = budgetId;
    }
    
    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedBudgetDetailRoute)) {
            return false;
        }
        SharedBudgetDetailRoute route = (SharedBudgetDetailRoute) other;
        // Only budgetId takes part in the comparison, so two routes with the same id are
        // interchangeable.
        if (!StringChecks.areEqual(budgetId, route.budgetId)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        return budgetId.hashCode();
    }
    
    @java.lang.Override
    public final java.lang.String toString() {
        return ComposerSetter.concat("SharedBudgetDetailRoute(budgetId=", budgetId, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name with one element; renaming the
            // class or the element changes the encoded form that existing values must match.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quavotro.feature.sharing.SharedBudgetDetailRoute", INSTANCE, 1);
            // false marks the id as required, which is why serialize writes it unconditionally and
            // a decode without it fails.
            pluginDescriptor.addElement("budgetId", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            // The array position must line up with element index 0, and the plain, non-nullable
            // string serializer matches a required id.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @java.lang.Override
        public final SharedBudgetDetailRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder elements = decoder.beginStructure(descriptor);
            java.lang.String budgetId = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // -1 marks the end of the structure, and any index other than 0 aborts with
                // UnknownFieldException. For example, input holding only budgetId yields 0 and
                // then -1, leaving seenFields at 1 so the constructor accepts it.
                int index = elements.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    budgetId = elements.decodeStringElement(descriptor, 0);
                    // Plain assignment suffices with a single bit; a repeated element just
                    // overwrites the id.
                    seenFields = 1;
                    continue;
                }
                reading = false;
            }
            // Closing must follow the loop to pair with beginStructure.
            elements.endStructure(descriptor);
            return new SharedBudgetDetailRoute(seenFields, budgetId);
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SharedBudgetDetailRoute route) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, route.budgetId);
            output.endStructure(descriptor);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override
        public void serialize(Encoder encoder, java.lang.Object value) {
            // Bridge for the untyped interface method; a value of another type fails at the cast.
            serialize(encoder, (SharedBudgetDetailRoute) value);
        }
    }
}
