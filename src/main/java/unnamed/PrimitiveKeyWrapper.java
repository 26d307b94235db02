/*
 * Turns raw key bytes into a primitive of primitiveClass. It wraps the bytes with keysetName into
 * SerializedKeyData, using the material type for templateId and prefix type 4. It parses that
 * through the global key parser registry and asks PrimitiveRegistry for the primitive. All three
 * fields are fixed at construction, so one wrapper always yields the same kind of primitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class PrimitiveKeyWrapper {

  public final String keysetName;
  public final Class primitiveClass;
  public final int templateId;

  public PrimitiveKeyWrapper(
      int templateId,
      Class primitiveClass,
      String keysetName
      ) {
    this.keysetName = keysetName;
    this.primitiveClass = primitiveClass;
    this.templateId = templateId;
  }

  public final Object getPrimitive(KeyBytes rawKey) throws GeneralSecurityException {

    MaterialType rawKeysetReader = KeyEnums.materialType(templateId);

    // The prefix type is the same for every template; only the material type depends on
    // templateId.
    PrefixType rawKeysetWriter = KeyEnums.prefixType(4);

    SerializedKeyData keyData = SerializedKeyData.create(
        keysetName,
        rawKey,
        rawKeysetReader,
        rawKeysetWriter,
        null
    );

    // The registry is read on each call, so the registry current at that moment is the one used.
    ParsedKey parsedKey = ((KeyParserRegistry) KeyParsers.global.registry.get()).parseKey(keyData);

    return PrimitiveRegistry.INSTANCE.getPrimitive(
        parsedKey, primitiveClass);
  }
}
