/*
 * Builds two static lookup tables of insets kinds once, at class load. bitToStyleMap maps
 * single-bit flags 1, 2, 4 … 128 to eight kinds. styleArray lists nine kinds in a fixed order that
 * does not follow the bit order, and waterfall has no bit. applyPadding unpacks four 16-bit edges
 * from a long and writes them to a ValueWriter, turning the right and bottom fields into offsets
 * from the far edges.
 */
package unnamed;

public abstract class AttributeRegistry {
    public static final IntKeyMap bitToStyleMap;
    public static final InsetsKind[] styleArray;

    static {
        // The initial capacity of 8 matches the eight bit entries put below.
        IntKeyMap bitStylemap = new IntKeyMap(8);
        InsetsKind.companion.getClass();
        bitStylemap.put(1, InsetsKinds.statusBars);
        bitStylemap.put(2, InsetsKinds.navigationBars);
        bitStylemap.put(4, InsetsKinds.captionBar);
        bitStylemap.put(8, InsetsKinds.ime);
        bitStylemap.put(16, InsetsKinds.systemGestures);
        bitStylemap.put(32, InsetsKinds.mandatorySystemGestures);
        bitStylemap.put(64, InsetsKinds.tappableElement);
        bitStylemap.put(128, InsetsKinds.displayCutout);
        bitToStyleMap = bitStylemap;
        // Array index is not the bit position: ime is bit 8 but index 6, and tappableElement is
        // bit 64 but index 3, so code must not convert between the two by shifting.
        InsetsKind[] styleList = new InsetsKind[9];
        styleList[0] = InsetsKinds.statusBars;
        styleList[1] = InsetsKinds.navigationBars;
        styleList[2] = InsetsKinds.captionBar;
        styleList[3] = InsetsKinds.tappableElement;
        styleList[4] = InsetsKinds.systemGestures;
        styleList[5] = InsetsKinds.mandatorySystemGestures;
        styleList[6] = InsetsKinds.ime;
        styleList[7] = InsetsKinds.waterfall;
        styleList[8] = InsetsKinds.displayCutout;
        styleArray = styleList;
    }

    // The packed value holds four 16-bit edges: left, top, right and bottom
    public static final void applyPadding(ValueWriter writer, EdgeKeys edges, long packed,
                                          int width, int height) {
        // When sameValue reports the packed value as -1 (every bit set), nothing is written and
        // the writer keeps its previous values.
        if (!PackedLongs.sameValue(packed, -1L)) {
            writer.put(edges.left, (int) (packed >>> 48 & 65535L));
            writer.put(edges.top, (int) (packed >>> 32 & 65535L));
            // Right and bottom are written as width or height minus the stored field. For example,
            // a packed value of 0x000A0014001E0028 with width 200 and height 100 writes left 10,
            // top 20, right 170 and bottom 60.
            writer.put(edges.right, width - (int) (packed >>> 16 & 65535L));
            writer.put(edges.bottom, height - (int) (packed & 65535L));
        }
    }

}
