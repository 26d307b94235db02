/*
 * Represents a destination whose single optional pendingCode string may be null, and converts it
 * to and from kotlinx.serialization formats. The nested serializer marks the element optional and
 * nullable. It omits a null code unless the format asks for defaults, and on decode it passes a
 * presence mask so an absent element rebuilds as null. Encoding and decoding therefore round-trip
 * a missing code, and equals, hashCode and toString treat null as an ordinary value.
 */
package com.quavotro.feature.sharing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.ComposerSetter;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.Deprecated;
import unnamed.StringChecks;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SharedBudgetRoute {
    /**
     * Shared companion through which callers obtain the serializer instance.
     */
    public static final com.quavotro.feature.sharing.SharedBudgetRouteCompanion Companion = new SharedBudgetRouteCompanion();
    public final java.lang.String pendingCode;

    // Used by the generated serializer; a missing pendingCode becomes null.
    public SharedBudgetRoute(int seenFields, java.lang.String pendingCode) {
        // A clear bit 0 means the element never appeared, so the field takes its default of null.
        // A present element, even an explicit null, takes the decoded value.
        if ((seenFields & 1) == 0) {
            this.pendingCode = null;
            return;
        }
        this.pendingCode = pendingCode;
    }
    
    public SharedBudgetRoute(java.lang.String pendingCode) {
        super();
        this.pendingCode = pendingCode;
    }
    
    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedBudgetRoute)) {
            return false;
        }
        SharedBudgetRoute route = (SharedBudgetRoute) other;
        // Equality rests on pendingCode alone, so two routes both holding null are equal.
        if (!StringChecks.areEqual(pendingCode, route.pendingCode)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        java.lang.String pendingCode = this.pendingCode;
        // A null code hashes to 0, which keeps hashCode consistent with equals for the null case.
        if (pendingCode == null) {
            return 0;
        }
        return pendingCode.hashCode();
    }
    
    @java.lang.Override
    public final java.lang.String toString() {
        return ComposerSetter.concat("SharedBudgetRoute(pendingCode=", pendingCode, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quavotro.feature.sharing.SharedBudgetRoute", INSTANCE, 1);
            // true marks the element optional, which lets the decoder accept input that omits it
            // entirely.
            pluginDescriptor.addElement("pendingCode", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets the format carry an explicit null in slot 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @java.lang.Override
        public final SharedBudgetRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder elements = decoder.beginStructure(descriptor);
            java.lang.String pendingCode = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // -1 ends the structure and only index 0 is known; any other index raises
                // UnknownFieldException.
                int index = elements.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // The current local is passed as the previous value, so a repeated element
                    // sees the earlier result.
                    pendingCode = (java.lang.String) elements.decodeNullableSerializableElement(descriptor, 0, stringSerializer, pendingCode);
                    // Setting the bit records presence even when the decoded value is null.
                    seenFields = 1;
                    continue;
                }
                reading = false;
            }
            elements.endStructure(descriptor);
            // The mask tells the constructor whether the element appeared at all.
            return new SharedBudgetRoute(seenFields, pendingCode);
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SharedBudgetRoute route) {
            java.lang.String pendingCode = route.pendingCode;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The optional field is written when defaults are encoded or when it is set.
            if (output.shouldEncodeElementDefault(descriptor, 0) || pendingCode != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, pendingCode);
            }
            output.endStructure(descriptor);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            // With no type parameters, there is nothing to supply here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override
        public void serialize(Encoder encoder, java.lang.Object value) {
            // Untyped bridge; it casts and then delegates to the typed overload.
            serialize(encoder, (SharedBudgetRoute) value);
        }
    }
}
