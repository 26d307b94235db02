package com.quavotro.feature.paywall;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.fe0;
import unnamed.nd1;
import unnamed.s44;
import unnamed.su0;
import unnamed.u02;
import unnamed.w50;

/**
 * Route carrying one optional feature string, which may be null.
 */
@Serializable
public final class PaywallRoute {
    public static final com.quavotro.feature.paywall.PaywallRouteCompanion Companion = new PaywallRouteCompanion();
    public final java.lang.String feature;
    
    // Deserialization constructor; feature was absent when bit 0 of seenMask is clear.
    public PaywallRoute(int seenMask, java.lang.String feature) {
        // An absent feature gives the same result as a null one: a route whose feature is null.
        if ((seenMask & 1) == 0) {
            this.feature = null;
            return;
        }
        this.feature = feature;
    }
    
    /**
     * Passes feature through as given, null included.
     */
    public PaywallRoute(java.lang.String feature) {
        super();
        this.feature = feature;
    }
    
    @su0
    public static final class $serializer implements unnamed.GeneratedSerializer<com.quavotro.feature.paywall.PaywallRoute> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.quavotro.feature.paywall.PaywallRoute", INSTANCE, 1);
            // Registered as optional, so input without feature still produces a route.
            serialDescriptor.addElement("feature", true);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
        }
        
        @Override()
        public KSerializer[] childSerializers() {
            return new KSerializer[]{w50.w(StringSerializer.INSTANCE)};
        }
        
        @Override()
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override()
        public com.quavotro.feature.paywall.PaywallRoute deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            fe0 input = decoder.a(descriptor);
            String feature = null;
            int reading = 1;
            int seenMask = 0;
            while (reading != 0) {
                // Only index 0 exists; any index other than 0 or -1 throws UnknownFieldException.
                // seenMask is assigned rather than OR-ed, since 1 is its only bit.
                int index = input.m(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    feature = (String) input.u(descriptor, 0, feature);
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            input.p(descriptor);
            return new PaywallRoute(seenMask, feature);
        }
        
        @Override()
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, com.quavotro.feature.paywall.PaywallRoute value) {
            String feature = value.feature;
            SerialDescriptor descriptor = $serializer.descriptor;
            s44 output = encoder.a(descriptor);
            // A null feature is skipped unless Z(descriptor) is true, and it reads back as null.
            if (output.Z(descriptor) || feature != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.F(descriptor, 0, feature);
            }
            output.J(descriptor);
        }
        
        @Override()
        public KSerializer[] typeParametersSerializers() {
            return nd1.n;
        }
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "PaywallRoute(feature=" + feature + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        java.lang.String feature = this.feature;
        // A null feature hashes to 0.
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
        if (!u02.g(feature, route.feature)) {
            return false;
        }
        return true;
    }
}
