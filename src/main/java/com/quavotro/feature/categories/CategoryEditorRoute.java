/*
 * A navigation route for the category editor that holds an optional category id and a type string,
 * with defaults of null and "EXPENSE". Both elements are declared optional. On reading, the
 * constructor fills in the default for any element whose bit is missing from the mask, so an empty
 * input is valid. On writing, a value equal to its default is left out unless the encoder asks for
 * defaults, which keeps the output small while still reading back the same values. A second
 * constructor builds routes directly in code.
 */
package com.quavotro.feature.categories;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlin.Deprecated;
import unnamed.StringFormatter;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CategoryEditorRoute {
    /**
     * Gives callers the serializer through CategoryEditorRouteCompanion.
     */
    public static final CategoryEditorRouteCompanion Companion = new CategoryEditorRouteCompanion();
    public final String categoryId;
    public final String type;

    /**
     * Only the decoder uses this constructor. For example, a mask of 2 with type "INCOME" gives
     * categoryId null and type "INCOME", and a mask of 0 gives null and "EXPENSE".
     */
    public CategoryEditorRoute(int seenMask, String categoryId, String type) {
        // Fields missing from the input fall back to their defaults.
        if ((seenMask & 1) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }

        if ((seenMask & 2) == 0) {
            this.type = "EXPENSE";
        } else {
            this.type = type;
        }
    }

    /**
     * Takes both values as given and applies no defaults, so callers must pass the type
     * themselves.
     */
    public CategoryEditorRoute(String categoryId, String type) {
        super();
        this.categoryId = categoryId;
        this.type = type;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("CategoryEditorRoute(categoryId=", this.categoryId, ", type=", this.type, ")");
    }

    @Override
    public final int hashCode() {
        String categoryIdValue = this.categoryId;
        int categoryIdHash;
        // A null categoryId hashes as 0.
        if (categoryIdValue == null) {
            categoryIdHash = 0;
        } else {
            categoryIdHash = categoryIdValue.hashCode();
        }

        // type is not checked for null here.
        return categoryIdHash * 31 + this.type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoryEditorRoute)) {
            return false;
        } else {
            CategoryEditorRoute route = (CategoryEditorRoute) other;
            if (!ObjectsTwo.areEqual(this.categoryId, route.categoryId)) {
                return false;
            } else {
                return ObjectsTwo.areEqual(this.type, route.type);
            }
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final CategoryEditorRoute.$serializer INSTANCE = new CategoryEditorRoute.$serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CategoryEditorRoute) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the element indices: index 0 is a nullable string for
            // categoryId, and index 1 is a plain string for type.
            return (KSerializer[]) (new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), (KSerializer) StringSerializer.INSTANCE});
        }

        public final void serialize(Encoder encoder, CategoryEditorRoute value) {
            String type = value.type;
            String categoryId = value.categoryId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Values equal to their defaults are skipped unless the encoder asks for them.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || categoryId != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, categoryId);
            }

            // For example, a type of "EXPENSE" is left out unless requested, while "INCOME" is
            // always written. Reading the route back restores "EXPENSE" through the constructor's
            // default.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !ObjectsTwo.areEqual(type, "EXPENSE")) {
                composite.encodeStringElement(serialDescriptor, 1, type);
            }

            // With defaults not requested, the route (null, "EXPENSE") ends up as an empty
            // structure.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final CategoryEditorRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String categoryId = null;
            int reading = 1;
            int seenMask = 0;
            String type = null;
            // Reads element indexes until -1, setting bit 0 for categoryId and bit 1 for type; an
            // element that never appears leaves its bit clear, which triggers its default.
            while (reading != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0, 1 or -1 stops decoding.
                            throw new UnknownFieldException(index);
                        }
                        type = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Nullable element; the previously decoded value is handed back in.
                    categoryId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, categoryId);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(serialDescriptor);
            // There is no missing-field check here; absent elements take their defaults in the
            // constructor.
            return new CategoryEditorRoute(seenMask, categoryId, type);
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
            // Both elements are added with optional set to true, which lets input leave either or
            // both out.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quavotro.feature.categories.CategoryEditorRoute", INSTANCE, 2);
            serialDescriptor.addElement("categoryId", true);
            serialDescriptor.addElement("type", true);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }
}
