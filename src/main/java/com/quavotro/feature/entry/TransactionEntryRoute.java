/*
 * Carries four nullable strings into the transaction entry screen and converts them to and from a
 * kotlinx.serialization structure in which every element is optional and defaults to null.
 * deserialize collects each element it sees and sets one mask bit per index (1, 2, 4, 8). The mask
 * constructor then turns any unseen field into null. serialize omits null fields unless the
 * encoder asks for defaults, so an absent field and a null field read back the same. A second
 * constructor takes a mask of arguments to replace with null. equals and hashCode compare all four
 * fields null-safely.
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

/**
 * Route into the transaction entry screen. All fields are optional.
 */
@Serializable
public final class TransactionEntryRoute {
    /**
     * Shared companion; its serializer() returns $serializer.INSTANCE.
     */
    public static final com.quavotro.feature.entry.TransactionEntryRouteCompanion Companion = new TransactionEntryRouteCompanion();
    
    @Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements kotlinx.serialization.internal.GeneratedSerializer<com.quavotro.feature.entry.TransactionEntryRoute> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            // The element order sets both index and mask bit: categoryId is 0 with bit 1,
            // transactionId 1 with bit 2, walletId 2 with bit 4, and date 3 with bit 8. Marking
            // each one optional (true) is why no missing-field check exists here.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.quavotro.feature.entry.TransactionEntryRoute", INSTANCE, 4);
            serialDescriptor.addElement("categoryId", true);
            serialDescriptor.addElement("transactionId", true);
            serialDescriptor.addElement("walletId", true);
            serialDescriptor.addElement("date", true);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
        }
        
        @Override()
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All four are nullable strings, matching the decodeNullableSerializableElement calls
            // in deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }
        
        @Override()
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override()
        public com.quavotro.feature.entry.TransactionEntryRoute deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seenMask = 0;
            String categoryId = null;
            String transactionId = null;
            String walletId = null;
            String date = null;
            // Loop flag, cleared when the decoder reports the end of the structure.
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any index above 3 is rejected with an exception rather than
                                    // skipped.
                                    throw new UnknownFieldException(index);
                                }
                                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                                // The value read so far is passed in as the previous value, and a
                                // repeated element replaces it.
                                date = (String) input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, date);
                                seenMask |= 8;
                                continue;
                            }
                            StringSerializer stringSerializer = StringSerializer.INSTANCE;
                            walletId = (String) input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, walletId);
                            seenMask |= 4;
                            continue;
                        }
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        transactionId = (String) input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, transactionId);
                        seenMask |= 2;
                        continue;
                    }
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    categoryId = (String) input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, categoryId);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Worked example: input holding only walletId and date gives mask 4 | 8 = 12, so the
            // constructor sets categoryId and transactionId to null.
            return new TransactionEntryRoute(seenMask, categoryId, transactionId, walletId, date);
        }
        
        @Override()
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, com.quavotro.feature.entry.TransactionEntryRoute value) {
            // A null field is skipped unless shouldEncodeElementDefault is true. A skipped field reads back as
            // null, its default, so the round trip keeps the value.
            String date = value.date;
            String walletId = value.walletId;
            String transactionId = value.transactionId;
            String categoryId = value.categoryId;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each field is tested on its own. For example, a route with only transactionId set
            // writes just element 1, unless the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || categoryId != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, categoryId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || transactionId != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, transactionId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || walletId != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, walletId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || date != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, date);
            }
            output.endStructure(descriptor);
        }
        
        @Override()
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
    
    /**
     * All four fields may be null, which is also their default when they are absent from decoded
     * input.
     */
    public final java.lang.String categoryId;
    public final java.lang.String transactionId;
    public final java.lang.String walletId;
    public final java.lang.String date;
    
    // Deserialization constructor; a field whose bit is clear in seenMask was absent and becomes null.
    public TransactionEntryRoute(int seenMask, java.lang.String categoryId, java.lang.String transactionId,
            java.lang.String walletId, java.lang.String date) {
        // A clear bit forces null whatever was passed in. deserialize's locals start as null
        // anyway, so both sources agree.
        if ((seenMask & 1) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seenMask & 2) == 0) {
            this.transactionId = null;
        } else {
            this.transactionId = transactionId;
        }
        if ((seenMask & 4) == 0) {
            this.walletId = null;
        } else {
            this.walletId = walletId;
        }
        if ((seenMask & 8) == 0) {
            this.date = null;
            // date is the last field, so the method can return right after assigning it.
            return;
        }
        this.date = date;
    }
    
    // Each bit set in defaultsMask replaces the matching argument with its default, null.
    public TransactionEntryRoute(java.lang.String categoryId, java.lang.String transactionId,
            java.lang.String walletId, java.lang.String date, int defaultsMask) {
        super();
        // Worked example: defaultsMask 10 (binary 1010) sets transactionId and date to null and
        // keeps the passed categoryId and walletId. A mask of 0 keeps all four arguments.
        this.categoryId = (defaultsMask & 1) != 0 ? null : categoryId;
        this.transactionId = (defaultsMask & 2) != 0 ? null : transactionId;
        this.walletId = (defaultsMask & 4) != 0 ? null : walletId;
        this.date = (defaultsMask & 8) != 0 ? null : date;
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "TransactionEntryRoute(categoryId=" + categoryId + ", transactionId=" + transactionId
                + ", walletId=" + walletId + ", date=" + date + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        java.lang.String categoryId = this.categoryId;
        // A null field contributes 0, so a route with all four fields null hashes to 0.
        int result = (categoryId == null ? 0 : categoryId.hashCode()) * 31;
        java.lang.String transactionId = this.transactionId;
        result = (result + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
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
        if (!(other instanceof TransactionEntryRoute)) {
            return false;
        }
        TransactionEntryRoute route = (TransactionEntryRoute) other;
        // Intrinsics.areEqual is null-safe, so two null fields compare equal.
        if (!Intrinsics.areEqual(categoryId, route.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionId, route.transactionId)) {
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
