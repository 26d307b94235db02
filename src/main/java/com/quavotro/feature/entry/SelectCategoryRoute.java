/*
 * Holds the three strings that pick a category (a required type plus nullable walletId and date)
 * and converts them to and from a kotlinx.serialization structure. The nested $serializer fixes
 * the element order type, walletId, date as indices 0 to 2. deserialize walks whatever indices the
 * decoder reports, sets one mask bit per element it sees, and hands the mask to the four-argument
 * constructor, which throws unless all three bits are set. serialize writes every element,
 * including null ones. equals and hashCode compare all three fields, treating two nulls as equal.
 */
package com.quavotro.feature.entry;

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
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Route for the category picker: the transaction type plus an optional wallet
 * and date.
 */
@Serializable
public final class SelectCategoryRoute {
    /**
     * Shared companion; its serializer() returns $serializer.INSTANCE.
     */
    public static final com.quavotro.feature.entry.SelectCategoryRouteCompanion Companion = new SelectCategoryRouteCompanion();
    public final java.lang.String type;
    public final java.lang.String walletId;
    public final java.lang.String date;
    
    // Deserialization constructor; seenMask has one bit per field that was read.
    public SelectCategoryRoute(int seenMask, java.lang.String type, java.lang.String walletId,
            java.lang.String date) {
        // 7 is binary 111, one bit per element, and all three elements were added as non-optional.
        // A mask of 5 (type and date seen, walletId absent) fails because 5 & 7 = 5, so even a
        // nullable field must appear in the input.
        if (7 != (seenMask & 7)) {
            // Reports the missing required fields by throwing.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached after the throwing call; it gives Java a path on which the final
            // fields need no assignment.
            throw null;
        }
        this.type = type;
        this.walletId = walletId;
        this.date = date;
    }
    
    /**
     * Direct constructor with no mask and no checks; hashCode calls type.hashCode(), so it expects
     * a non-null type.
     */
    public SelectCategoryRoute(java.lang.String type, java.lang.String walletId, java.lang.String date) {
        super();
        this.type = type;
        this.walletId = walletId;
        this.date = date;
    }
    
    @Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements kotlinx.serialization.internal.GeneratedSerializer<com.quavotro.feature.entry.SelectCategoryRoute> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            // Built once when the class loads. The order of the addElement calls fixes indices 0,
            // 1 and 2, which childSerializers, deserialize and serialize all hard-code, so
            // reordering one means reordering all of them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.quavotro.feature.entry.SelectCategoryRoute", INSTANCE, 3);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("walletId", false);
            serialDescriptor.addElement("date", false);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
        }
        
        @Override()
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 is a plain string and indices 1 and 2 are nullable, matching
            // decodeStringElement versus decodeNullableSerializableElement below.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
        
        @Override()
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override()
        public com.quavotro.feature.entry.SelectCategoryRoute deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String type = null;
            // Loop flag, cleared when the decoder reports the end of the structure.
            int reading = 1;
            int seenMask = 0;
            String walletId = null;
            String date = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index above 2 is rejected with an exception rather than
                                // skipped.
                                throw new UnknownFieldException(index);
                            }
                            StringSerializer stringSerializer = StringSerializer.INSTANCE;
                            // The value read so far is passed in as the previous value, and a
                            // repeated element replaces it; the bit is set again, which changes
                            // nothing.
                            date = (String) input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, date);
                            seenMask |= 4;
                            continue;
                        }
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        walletId = (String) input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, walletId);
                        seenMask |= 2;
                        continue;
                    }
                    type = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The missing-field check runs in this constructor, after endStructure, so a partial
            // input is read in full before it fails.
            return new SelectCategoryRoute(seenMask, type, walletId, date);
        }
        
        @Override()
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, com.quavotro.feature.entry.SelectCategoryRoute value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // type is written as a plain string, while walletId and date go through the nullable
            // serializer even when null.
            output.encodeStringElement(descriptor, 0, value.type);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.walletId);
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.date);
            output.endStructure(descriptor);
        }
        
        @Override()
        public KSerializer[] typeParametersSerializers() {
            // The route has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "SelectCategoryRoute(type=" + type + ", walletId=" + walletId + ", date=" + date + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Worked example: with walletId and date both null, the result is type.hashCode() * 31 *
        // 31, because each null adds 0.
        int result = type.hashCode() * 31;
        java.lang.String walletId = this.walletId;
        result = (result + (walletId == null ? 0 : walletId.hashCode())) * 31;
        java.lang.String date = this.date;
        return result + (date != null ? date.hashCode() : 0);
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectCategoryRoute)) {
            return false;
        }
        SelectCategoryRoute route = (SelectCategoryRoute) other;
        // Intrinsics.areEqual is null-safe, so two null walletIds or dates compare equal.
        if (!Intrinsics.areEqual(type, route.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(walletId, route.walletId)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, route.date)) {
            return false;
        }
        return true;
    }
}
