/*
 * Represents a wallet-editor destination with two optional, nullable ids, walletId and budgetId,
 * and converts it through kotlinx.serialization. The nested serializer declares both elements
 * optional. It writes each one only when it is set or when the format wants defaults, and on
 * decode it ORs one bit per element into a mask. The three-argument constructor uses that mask to
 * null out any element that never appeared. A separate two-argument constructor builds editor
 * routes from a wallet id alone, leaving budgetId null.
 */
package com.quavotro.feature.wallets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.Deprecated;
import unnamed.StringChecks;
import unnamed.StringFormatter;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WalletEditorRoute {
    /**
     * Static companion that hands out this route's serializer.
     */
    public static final com.quavotro.feature.wallets.WalletEditorRouteCompanion Companion = new WalletEditorRouteCompanion();
    public final java.lang.String walletId;
    public final java.lang.String budgetId;

    // Used by the generated serializer; fields missing from the mask become null.
    public WalletEditorRoute(int seenFields, java.lang.String walletId, java.lang.String budgetId) {
        // Bit 0 (value 1) is walletId and bit 1 (value 2) is budgetId. For example, a mask of 2
        // means only budgetId was read, so walletId is set to null.
        if ((seenFields & 1) == 0) {
            this.walletId = null;
        } else {
            this.walletId = walletId;
        }
        if ((seenFields & 2) == 0) {
            this.budgetId = null;
            return;
        }
        this.budgetId = budgetId;
    }

    // Bit 0 of the mask selects the default (null) walletId; budgetId is always null.
    public WalletEditorRoute(int defaultsMask, java.lang.String walletId) {
        // Example: (1, "w") gives walletId null, while (0, "w") keeps "w". Bits other than bit 0
        // have no effect.
        java.lang.String resolvedWalletId = (defaultsMask & 1) != 0 ? null : walletId;
        this.walletId = resolvedWalletId;
        this.budgetId = null;
    }
    
    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletEditorRoute)) {
            return false;
        }
        WalletEditorRoute route = (WalletEditorRoute) other;
        // Both ids must match for equality, compared in field order.
        if (!StringChecks.areEqual(walletId, route.walletId)) {
            return false;
        }
        if (!StringChecks.areEqual(budgetId, route.budgetId)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        java.lang.String walletId = this.walletId;
        // walletId's hash is scaled by 31 before budgetId's is added, with null counting as 0. For
        // example, both null gives 0, and only budgetId set gives just budgetId's hash.
        int result = (walletId == null ? 0 : walletId.hashCode()) * 31;
        java.lang.String budgetId = this.budgetId;
        return result + (budgetId != null ? budgetId.hashCode() : 0);
    }
    
    @java.lang.Override
    public final java.lang.String toString() {
        return StringFormatter.concat("WalletEditorRoute(walletId=", walletId, ", budgetId=", budgetId, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name with two elements; indices 0 and 1
            // are the ones the decode loop and the mask bits rely on.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quavotro.feature.wallets.WalletEditorRoute", INSTANCE, 2);
            // Both elements are flagged optional, so input may omit either or both.
            pluginDescriptor.addElement("walletId", true);
            pluginDescriptor.addElement("budgetId", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow element order: walletId in slot 0 and budgetId in slot 1, each
            // nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @java.lang.Override
        public final WalletEditorRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder elements = decoder.beginStructure(descriptor);
            java.lang.String walletId = null;
            boolean reading = true;
            int seenFields = 0;
            java.lang.String budgetId = null;
            while (reading) {
                // Elements may arrive in any order. Index 1 sets budgetId, index 0 sets walletId,
                // -1 ends the loop, and any other index raises UnknownFieldException.
                int index = elements.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        budgetId = (java.lang.String) elements.decodeNullableSerializableElement(descriptor, 1, stringSerializer, budgetId);
                        // OR accumulates presence across iterations. For example, budgetId then
                        // walletId moves the mask from 2 to 3, and a later duplicate leaves it
                        // unchanged.
                        seenFields |= 2;
                        continue;
                    }
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    walletId = (java.lang.String) elements.decodeNullableSerializableElement(descriptor, 0, stringSerializer, walletId);
                    seenFields |= 1;
                    continue;
                }
                reading = false;
            }
            elements.endStructure(descriptor);
            // The mask lets the constructor distinguish an omitted id from one decoded as an
            // explicit null.
            return new WalletEditorRoute(seenFields, walletId, budgetId);
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WalletEditorRoute route) {
            java.lang.String budgetId = route.budgetId;
            java.lang.String walletId = route.walletId;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Optional fields are written when defaults are encoded or when they are set.
            if (output.shouldEncodeElementDefault(descriptor, 0) || walletId != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, walletId);
            }
            // Written after walletId so the output follows element index order, even though this
            // local was read first.
            if (output.shouldEncodeElementDefault(descriptor, 1) || budgetId != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, budgetId);
            }
            output.endStructure(descriptor);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            // The class is not generic, so no argument serializers exist.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override
        public void serialize(Encoder encoder, java.lang.Object value) {
            // Untyped bridge; it casts and then delegates to the typed overload.
            serialize(encoder, (WalletEditorRoute) value);
        }
    }
}
