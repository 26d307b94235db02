/*
 * Shared ProviderWrapper, built once at class load around an IndexedProvider given byte 8.
 */
package unnamed;

public abstract class KeyHolder {
	public static final ProviderWrapper DEFAULT;

	static {
		final IndexedProvider provider = new IndexedProvider((byte) 8);
		DEFAULT = new ProviderWrapper(provider, (byte) 0);
	}
}
