/*
 * Defines three shared mode values, each wrapping its own name, and toString returns that name.
 * The constructor is public, so further instances with other names can be created beside the three
 * constants.
 */
package unnamed;

public final class CompressionMode {
   public static final CompressionMode COMPRESSED;
   public static final CompressionMode UNCOMPRESSED;
   public static final CompressionMode LEGACY_UNCOMPRESSED;
   public final String mode;

   static {
      CompressionMode compressionMode = new CompressionMode("COMPRESSED");
      COMPRESSED = compressionMode;
      compressionMode = new CompressionMode("UNCOMPRESSED");
      UNCOMPRESSED = compressionMode;
      compressionMode = new CompressionMode("LEGACY_UNCOMPRESSED");
      LEGACY_UNCOMPRESSED = compressionMode;
   }

   public CompressionMode(String mode) {
      this.mode = mode;
   }

   @Override
   public final String toString() {
      return this.mode;
   }
}
