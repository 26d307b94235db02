/*
 * Holds one nullable feature string for the paywall and converts it to and from a
 * kotlinx.serialization structure with a single optional element that defaults to null.
 * deserialize sets the mask to 1 when it reads the element, and the mask constructor sets feature
 * to null when the mask is 0. serialize skips a null feature unless the encoder wants defaults, so
 * an omitted feature and a null feature both decode to null. equals and hashCode compare feature
 * null-safely.
 */
package com.quavotro.feature.paywall;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Deprecated;
import unnamed.u02;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class PaywallRoute {
    /**
     * Shared companion; its serializer() returns $serializer.INSTANCE.
     */
    public static final com.quavotro.feature.paywall.PaywallRouteCompanion Companion = new PaywallRouteCompanion();
    /**
     * Null when the element was absent from decoded input or was given as null.
     */
    public final java.lang.String feature;
    
    // Deserialization constructor; feature was absent when bit 0 of seenMask is clear.
    public PaywallRoute(int seenMask, java.lang.String feature) {
        if ((seenMask & 1) == 0) {
            this.feature = null;
            return;
        }
        this.feature = feature;
    }
    
    /**
     * Direct constructor; it stores feature as given, null included.
     */
    public PaywallRoute(java.lang.String feature) {
        super();
        this.feature = feature;
    }
    
    @Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements kotlinx.serialization.internal.GeneratedSerializer<com.quavotro.feature.paywall.PaywallRoute> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.quavotro.feature.paywall.PaywallRoute", INSTANCE, 1);
            // Optional (true), so decoding input without feature succeeds and yields null, with no
            // missing-field check.
            serialDescriptor.addElement("feature", true);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
        }
        
        @Override()
        public KSerializer[] childSerializers() {
            // Nullable string, matching the decodeNullableSerializableElement call in deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        
        @Override()
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override()
        public com.quavotro.feature.paywall.PaywallRoute deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String feature = null;
            // Loop flag, cleared when the decoder reports the end of the structure.
            int reading = 1;
            int seenMask = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (index != -1) {
                    if (index != 0) {
                        // Only index 0 exists; any other index is rejected with an exception.
                        throw new UnknownFieldException(index);
                    }
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    feature = (String) input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, feature);
                    // Plain assignment rather than OR because there is only one bit; a repeated
                    // element leaves it at 1 and replaces feature.
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Worked example: empty input leaves seenMask at 0, so feature becomes null.
            return new PaywallRoute(seenMask, feature);
        }
        
        @Override()
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, com.quavotro.feature.paywall.PaywallRoute value) {
            String feature = value.feature;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null feature is skipped unless shouldEncodeElementDefault is true, and it reads back as null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || feature != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, feature);
            }
            output.endStructure(descriptor);
        }
        
        @Override()
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "PaywallRoute(feature=" + feature + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        java.lang.String feature = this.feature;
        // A null feature hashes to 0, consistent with equals treating two nulls as equal.
        if (feature == null) {
            return 0;
        }
        return feature.hashCode();
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaywallRoute)) {
            return false;
        }
        PaywallRoute route = (PaywallRoute) other;
        // Intrinsics.areEqual is null-safe, so two routes with null feature are equal.
        if (!Intrinsics.areEqual(feature, route.feature)) {
            return false;
        }
        return true;
    }
}
