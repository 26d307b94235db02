/*
 * A currency item holding a code and a symbol, with value-style equality and a serializer that
 * needs both fields. The serializer writes the two strings at element indices 0 and 1. When it
 * reads, it records each index it sees as a bit in a mask and passes that mask to the constructor.
 * If either bit is missing, the constructor rejects the input. The companion object exposes the
 * serializer instance.
 */
package com.quavotro.core.data.repository;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
public final class CurrencyRepositoryImpl$Item {
    /**
     * Entry point for getting the serializer without naming the nested class.
     */
    public static final CurrencyItemCompanion Companion = new CurrencyItemCompanion();
    public final String code;
    public final String symbol;

    /**
     * Only the decoder uses this constructor. For example, a mask of 1 means only code arrived; 1
     * & 3 is 1, not 3, so a missing-field error names symbol.
     */
    public CurrencyRepositoryImpl$Item(int seenMask, String code, String symbol) {
        // Both fields are required; bits 0 and 1 mark the ones that were decoded.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // The helper throws, so this line is never reached; it ends the branch so the final
            // fields need no assignment here.
            throw null;
        } else {
            this.code = code;
            this.symbol = symbol;
        }
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Item(code=", this.code, ", symbol=", this.symbol, ")");
    }

    @Override
    public final int hashCode() {
        // Hashes code, multiplies by 31 and adds the hash of symbol, wrapping on int overflow;
        // neither field is checked for null.
        int codeHash = this.code.hashCode();
        return codeHash * 31 + this.symbol.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrencyRepositoryImpl$Item)) {
            return false;
        } else {
            CurrencyRepositoryImpl$Item item = (CurrencyRepositoryImpl$Item) other;
            if (!ObjectsTwo.areEqual(this.code, item.code)) {
                return false;
            } else {
                return ObjectsTwo.areEqual(this.symbol, item.symbol);
            }
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final CurrencyRepositoryImpl$Item.$serializer INSTANCE = new CurrencyRepositoryImpl$Item.$serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CurrencyRepositoryImpl$Item) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order of these serializers must match the element indices: index 0 is code and
            // index 1 is symbol, both plain strings.
            return new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, CurrencyRepositoryImpl$Item value) {
            SerialDescriptor serialDescriptor = descriptor;
            // Both elements are always written, in index order, between beginStructure and
            // endStructure.
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.code);
            composite.encodeStringElement(serialDescriptor, 1, value.symbol);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final CurrencyRepositoryImpl$Item deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String code = null;
            int reading = 1;
            int seenMask = 0;
            String symbol = null;
            // Loops until decodeElementIndex returns -1. Elements may arrive in any order; for
            // example, symbol and then code gives a mask of 2 and then 3.
            while (reading != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Indexes other than 0, 1 and -1 stop decoding, because the descriptor
                            // declares only two elements.
                            throw new UnknownFieldException(index);
                        }
                        symbol = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    code = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(serialDescriptor);
            // The constructor checks the mask, so input missing either field fails here rather
            // than producing an item with a null field.
            return new CurrencyRepositoryImpl$Item(seenMask, code, symbol);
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
            // The serial name is the dotted form of the nested class. Both elements are added with
            // optional set to false, which is what makes them required on input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quavotro.core.data.repository.CurrencyRepositoryImpl.Item", INSTANCE, 2);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("symbol", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }
}
