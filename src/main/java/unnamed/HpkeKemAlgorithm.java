/*
 * Defines five HPKE KEM algorithm constants, each pairing a numeric id with its name, created once
 * when the class initializes.
 */
package unnamed;

public final class HpkeKemAlgorithm extends AlgorithmId {
	public static final HpkeKemAlgorithm P256;
	public static final HpkeKemAlgorithm P384;
	public static final HpkeKemAlgorithm P521;
	public static final HpkeKemAlgorithm X25519;
	public static final HpkeKemAlgorithm XWING;

	static {
		// Each id and name goes to the AlgorithmId constructor unchanged.
		P256 = new HpkeKemAlgorithm(16, "DHKEM_P256_HKDF_SHA256");
		P384 = new HpkeKemAlgorithm(17, "DHKEM_P384_HKDF_SHA384");
		P521 = new HpkeKemAlgorithm(18, "DHKEM_P521_HKDF_SHA512");
		X25519 = new HpkeKemAlgorithm(32, "DHKEM_X25519_HKDF_SHA256");
		XWING = new HpkeKemAlgorithm(25722, "XWING");
	}

	public HpkeKemAlgorithm(final int n, final String s) {
		super(n, s);
	}
}
