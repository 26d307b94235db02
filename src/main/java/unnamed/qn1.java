/*
 * Builds one vector icon lazily and caches it in a static field, and reads a font-family XML
 * resource into the resource ids of its font entries.
 */
package unnamed;

import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Minified icon: p is Filled.ExpandMore, built on first use. s is FontResourcesParserCompat.parse:
 * a font-family resource read into the font resources it lists.
 */
public final class qn1 {
    private static vt1 expandMore;

    private qn1() {
    }

    public static vt1 p() {
        // Built only on the first call; later calls return the same cached instance.
        if (expandMore == null) {
            ut1 builder = new ut1("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            jx1 path = new jx1((byte) 1);
            path.i(16.59F, 8.59F);
            path.g(12.0F, 13.17F);
            path.g(7.41F, 8.59F);
            path.g(6.0F, 10.0F);
            path.h(6.0F, 6.0F);
            path.h(6.0F, -6.0F);
            path.b();
            ut1.a(builder, path.b, new SolidColor(ca0.b));
            expandMore = builder.b();
        }
        return expandMore;
    }

    /** The font resource ids of the font-family, or null when the XML holds no font-family. */
    public static List<Integer> s(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        // Skips to the first start tag; a document with none stops at END_DOCUMENT and returns
        // null below.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG || !"font-family".equals(parser.getName())) {
            return null;
        }
        List<Integer> fonts = new ArrayList<>();
        // The family's depth marks where it closes: the loop stops at the end tag back at this
        // depth, so fonts nested anywhere inside are read.
        int depth = parser.getDepth();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type == XmlPullParser.START_TAG && "font".equals(parser.getName())) {
                int id = android.util.Xml.asAttributeSet(parser).getAttributeResourceValue("http://schemas.android.com/apk/res/android", "font", 0);
                // A font attribute that is missing or not a resource reads as 0 and is skipped, so
                // a family with no usable fonts returns an empty list, not null.
                if (id != 0) {
                    fonts.add(id);
                }
            }
        }
        return fonts;
    }
}
