/*
 * Represents a transfer destination with an optional fromWalletId that may be null, and converts
 * it through kotlinx.serialization. The nested serializer records one optional, nullable string
 * element and skips writing it when it is null and defaults are not requested. On decode it tracks
 * whether the element appeared and lets the mask constructor fall back to null otherwise. The
 * static Companion exposes the serializer, and value semantics come from fromWalletId only.
 */
package com.quavotro.feature.transfer;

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
public final class TransferRoute {
    /**
     * Static companion that hands out the serializer for this route.
     */
    public static final com.quavotro.feature.transfer.TransferRouteCompanion Companion = new TransferRouteCompanion();
    public final java.lang.String fromWalletId;

    // Used by the generated serializer; a missing fromWalletId becomes null.
    public TransferRoute(int seenFields, java.lang.String fromWalletId) {
        // Bit 0 is the only field bit. A value of 0 arrives when the element was absent, and then
        // the field becomes null regardless of the argument.
        if ((seenFields & 1) == 0) {
            this.fromWalletId = null;
            return;
        }
        this.fromWalletId = fromWalletId;
    }
    
    public TransferRoute(java.lang.String fromWalletId) {
        super();
        this.fromWalletId = fromWalletId;
    }
    
    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferRoute)) {
            return false;
        }
        TransferRoute route = (TransferRoute) other;
        // The source wallet id is the sole basis of equality; null matches null.
        if (!StringChecks.areEqual(fromWalletId, route.fromWalletId)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        java.lang.String fromWalletId = this.fromWalletId;
        // Null yields 0 so that routes equal by a null id also share a hash.
        if (fromWalletId == null) {
            return 0;
        }
        return fromWalletId.hashCode();
    }
    
    @java.lang.Override
    public final java.lang.String toString() {
        return ComposerSetter.concat("TransferRoute(fromWalletId=", fromWalletId, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element under the fully qualified class name; changing the name alters the
            // encoded identity of this route.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quavotro.feature.transfer.TransferRoute", INSTANCE, 1);
            // true makes the element optional, so input without it still decodes.
            pluginDescriptor.addElement("fromWalletId", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            // The nullable string serializer allows an explicit null in slot 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @java.lang.Override
        public final TransferRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder elements = decoder.beginStructure(descriptor);
            java.lang.String fromWalletId = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // The loop runs until the decoder reports -1. Index 0 fills the id, and an
                // unexpected index stops decoding with UnknownFieldException.
                int index = elements.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // The prior local value is handed to the decoder, so a duplicated element sees
                    // the first decoded result.
                    fromWalletId = (java.lang.String) elements.decodeNullableSerializableElement(descriptor, 0, stringSerializer, fromWalletId);
                    // Presence is recorded even if the decoded value is null, so an explicit null
                    // and an omitted element both end as null but by different paths.
                    seenFields = 1;
                    continue;
                }
                reading = false;
            }
            elements.endStructure(descriptor);
            // Example: input with fromWalletId set decodes as index 0 then -1, giving seenFields
            // 1, so the decoded id is kept.
            return new TransferRoute(seenFields, fromWalletId);
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TransferRoute route) {
            java.lang.String fromWalletId = route.fromWalletId;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The optional field is written when defaults are encoded or when it is set.
            if (output.shouldEncodeElementDefault(descriptor, 0) || fromWalletId != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, fromWalletId);
            }
            output.endStructure(descriptor);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            // The class is not generic, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override
        public void serialize(Encoder encoder, java.lang.Object value) {
            // Untyped bridge; a wrong argument type fails at the cast.
            serialize(encoder, (TransferRoute) value);
        }
    }
}
