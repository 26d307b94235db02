/*
 * Registers AES-SIV deterministic AEAD support with shared registries, once from the static
 * initializer and again on any direct call to register. The deterministic AEAD wrapper and legacy
 * constructor go in first, before the skip check and the FIPS check. Only when
 * CommonUtils.isFipsCompatible(1) is true are the serializers and parsers, the primitive
 * constructor, two named parameter presets, the key creator, key deriver and key manager added.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class AesSivRegistration {
	static {
		// Reading InitGuard.value makes that class initialize before registration begins.
		int marker = InitGuard.value;
		try {
			register();
		} catch (GeneralSecurityException e) {
			// A checked failure here is rethrown as an error, so loading this class fails.
			throw new ExceptionInInitializerError(e);
		}
	}

	public static void register() throws GeneralSecurityException {
		final PrimitiveRegistry registry = PrimitiveRegistry.INSTANCE;
		registry.registerWrapper(DeterministicAeadSupport.WRAPPER);
		registry.registerConstructor(DeterministicAeadSupport.LEGACY_CONSTRUCTOR);
		if (RegistrationGuard.shouldSkip()) {
			return;
		}
		ConstructorEntry constructor = AesSivComponents.PRIMITIVE;
		if (CommonUtils.isFipsCompatible(1)) {
			SerializerEntry serializer = AesSivSerialization.PARAMETERS_SERIALIZER;
			SerializationRegistry serialization = SerializationRegistry.INSTANCE;
			serialization.registerParametersSerializer(AesSivSerialization.PARAMETERS_SERIALIZER);
			serialization.registerParametersParser(AesSivSerialization.PARAMETERS_PARSER);
			serialization.registerKeySerializer(AesSivSerialization.KEY_SERIALIZER);
			serialization.registerKeyParser(AesSivSerialization.KEY_PARSER);
			registry.registerConstructor(AesSivComponents.PRIMITIVE);
			final ParametersRegistry parameters = ParametersRegistry.INSTANCE;
			final HashMap hashMap = new HashMap();
			hashMap.put("AES256_SIV", AesSivPresets.AES256_SIV);
			final SheetGesture builder = AesSivParams.builder();
			// The raw preset uses a 64-byte key and the NO_PREFIX output variant.
			builder.setKeySizeBytes(64);
			builder.variant = OutputVariants.NO_PREFIX;
			hashMap.put("AES256_SIV_RAW", builder.build());
			parameters.registerAll(Collections.unmodifiableMap(hashMap));
			KeyCreatorRegistry.INSTANCE.register(AesSivComponents.KEY_CREATOR, AesSivParams.class);
			KeyDeriverRegistry.INSTANCE.register(AesSivComponents.KEY_DERIVER, AesSivParams.class);
			KeyManagerRegistry.INSTANCE.register(AesSivComponents.MANAGER, true);
			return;
		}
		// Reached only when the FIPS compatibility check returns false.
		SecurityErrors.raise("Registering AES SIV is not supported in FIPS mode");
	}
}
