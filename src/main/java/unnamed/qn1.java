package unnamed;

import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** FontResourcesParserCompat: reads a font-family resource into the font resources it lists. */
public final class qn1 {
    private qn1() {
    }

    /** The font resource ids of the font-family, or null when the XML holds no font-family. */
    public static List<Integer> s(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG || !"font-family".equals(parser.getName())) {
            return null;
        }
        List<Integer> fonts = new ArrayList<>();
        int depth = parser.getDepth();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type == XmlPullParser.START_TAG && "font".equals(parser.getName())) {
                int id = android.util.Xml.asAttributeSet(parser).getAttributeResourceValue("http://schemas.android.com/apk/res/android", "font", 0);
                if (id != 0) {
                    fonts.add(id);
                }
            }
        }
        return fonts;
    }
}
