/*
 * A navigation route for the currency picker that carries an optional selected code and a request
 * key, and can be turned into a serialized form and back. The selected value may be null, but its
 * element is declared non-optional, so decoding still requires its key to be present, even when
 * its value is null. The serializer writes selected as a nullable element and requestKey as a
 * plain string. On reading, a bit mask of the elements seen goes to a checking constructor. A
 * second constructor builds routes directly, with no mask check.
 */
package com.quavotro.core.ui.currency;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.ObjectsTwo;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlin.Deprecated;
import unnamed.StringFormatter;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CurrencyPickerRoute {
    /**
     * Gives callers the serializer through CurrencyPickerRouteCompanion.
     */
    public static final CurrencyPickerRouteCompanion Companion = new CurrencyPickerRouteCompanion();
    public final String selected;
    public final String requestKey;

    /**
     * Only the decoder uses this constructor. Bit 0 counts as set even when selected was decoded
     * as null, so an explicit null passes the check.
     */
    public CurrencyPickerRoute(int seenMask, String selected, String requestKey) {
        // Both fields are required; bits 0 and 1 mark the ones that were decoded.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.selected = selected;
            this.requestKey = requestKey;
        }
    }

    /**
     * For direct creation in code; it skips the presence check and takes selected as given,
     * including null.
     */
    public CurrencyPickerRoute(String selected, String requestKey) {
        super();
        this.selected = selected;
        this.requestKey = requestKey;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("CurrencyPickerRoute(selected=", this.selected, ", requestKey=", this.requestKey, ")");
    }

    @Override
    public final int hashCode() {
        String selectedValue = this.selected;
        int selectedHash;
        // A null selected hashes as 0, so a route with no selection and key k hashes to
        // k.hashCode().
        if (selectedValue == null) {
            selectedHash = 0;
        } else {
            selectedHash = selectedValue.hashCode();
        }

        // requestKey is not checked for null here.
        return selectedHash * 31 + this.requestKey.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrencyPickerRoute)) {
            return false;
        } else {
            CurrencyPickerRoute route = (CurrencyPickerRoute) other;
            if (!ObjectsTwo.areEqual(this.selected, route.selected)) {
                return false;
            } else {
                return ObjectsTwo.areEqual(this.requestKey, route.requestKey);
            }
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final CurrencyPickerRoute.$serializer INSTANCE = new CurrencyPickerRoute.$serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CurrencyPickerRoute) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The first serializer is wrapped as nullable to match selected; the second is a plain
            // string for requestKey.
            return (KSerializer[]) (new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), (KSerializer) StringSerializer.INSTANCE});
        }

        public final void serialize(Encoder encoder, CurrencyPickerRoute value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable path lets a null selected be written as an explicit null rather than
            // being omitted.
            composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.selected);
            // Both elements are always written, even when selected is null.
            composite.encodeStringElement(serialDescriptor, 1, value.requestKey);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final CurrencyPickerRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String selected = null;
            int reading = 1;
            int seenMask = 0;
            String requestKey = null;
            // Reads element indexes until -1; index 0 goes through the nullable decoder, and index
            // 1 is read as a plain string.
            while (reading != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0, 1 or -1 stops decoding.
                            throw new UnknownFieldException(index);
                        }
                        requestKey = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Nullable element; the previously decoded value is handed back in.
                    selected = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, selected);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(serialDescriptor);
            // If either key was absent, the constructor throws a missing-field error.
            return new CurrencyPickerRoute(seenMask, selected, requestKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Both elements are added with optional set to false, so each must appear in the
            // input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quavotro.core.ui.currency.CurrencyPickerRoute", INSTANCE, 2);
            serialDescriptor.addElement("selected", false);
            serialDescriptor.addElement("requestKey", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }
}
