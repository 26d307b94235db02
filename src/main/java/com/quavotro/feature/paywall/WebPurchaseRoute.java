/*
 * Holds a single boolean flag, afterPayment, and converts it to and from a kotlinx.serialization
 * structure with one optional element that defaults to false. deserialize reads the element as a
 * primitive boolean and records it by setting the mask to 1. The mask constructor uses false when
 * the element was absent. serialize writes the flag only when it is true or the encoder asks for
 * defaults, so an omitted false reads back unchanged. equals compares the primitive directly, and
 * hashCode uses Boolean.hashCode.
 */
package com.quavotro.feature.paywall;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Deprecated;

@Serializable
public final class WebPurchaseRoute {
    /**
     * Shared companion; its serializer() returns $serializer.INSTANCE.
     */
    public static final com.quavotro.feature.paywall.WebPurchaseRouteCompanion Companion = new WebPurchaseRouteCompanion();
    
    /**
     * False when the element was absent from decoded input.
     */
    public final boolean afterPayment;
    
    // Deserialization constructor; afterPayment was absent when bit 0 of seenMask is clear.
    public WebPurchaseRoute(int seenMask, boolean afterPayment) {
        // A clear bit forces false whatever was passed in, matching the false that deserialize
        // starts its local with.
        if ((seenMask & 1) == 0) {
            this.afterPayment = false;
            return;
        }
        this.afterPayment = afterPayment;
    }
    
    public WebPurchaseRoute(boolean afterPayment) {
        super();
        this.afterPayment = afterPayment;
    }
    
    @Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements kotlinx.serialization.internal.GeneratedSerializer<com.quavotro.feature.paywall.WebPurchaseRoute> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.quavotro.feature.paywall.WebPurchaseRoute", INSTANCE, 1);
            // Optional (true), so input without afterPayment decodes to false with no
            // missing-field check.
            serialDescriptor.addElement("afterPayment", true);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
        }
        
        @Override()
        public KSerializer[] childSerializers() {
            // A non-nullable boolean serializer, matching decodeBooleanElement in deserialize.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }
        
        @Override()
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override()
        public com.quavotro.feature.paywall.WebPurchaseRoute deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Loop flag, cleared when the decoder reports the end of the structure.
            int reading = 1;
            int seenMask = 0;
            boolean afterPayment = false;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (index != -1) {
                    if (index != 0) {
                        // Only index 0 exists; any other index is rejected with an exception.
                        throw new UnknownFieldException(index);
                    }
                    afterPayment = input.decodeBooleanElement(descriptor, 0);
                    // Plain assignment because there is only one bit; a repeated element
                    // overwrites afterPayment and leaves the mask at 1.
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Worked example: empty input gives mask 0 and afterPayment false, the same as
            // decoding an explicit false.
            return new WebPurchaseRoute(seenMask, afterPayment);
        }
        
        @Override()
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, com.quavotro.feature.paywall.WebPurchaseRoute value) {
            boolean afterPayment = value.afterPayment;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A false value is skipped unless shouldEncodeElementDefault is true, since an absent value reads
            // back as false anyway.
            if (output.shouldEncodeElementDefault(descriptor, 0) || afterPayment) {
                output.encodeBooleanElement(descriptor, 0, afterPayment);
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
        return "WebPurchaseRoute(afterPayment=" + afterPayment + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible routes hash
        // differently.
        return Boolean.hashCode(afterPayment);
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebPurchaseRoute)) {
            return false;
        }
        WebPurchaseRoute route = (WebPurchaseRoute) other;
        // Primitive comparison; the single field decides equality.
        return afterPayment == route.afterPayment;
    }
}
