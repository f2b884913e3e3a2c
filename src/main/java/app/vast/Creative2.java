/*
 * Parses a VAST Creative element, keeping a Linear or CompanionAds child as variant and handing
 * any other child to skip. The required attributes are id and adID. The parser must start on the
 * Creative start tag and ends on its end tag.
 */
package app.vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Creative2 extends VastNode {

    public static final String[] requiredAttributes = new String[]{"id", "adID"};
    public CreativeVariant variant;

    public Creative2(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
        // <Creative>
        parser.require(XmlPullParser.START_TAG, null, "Creative");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // If both Linear and CompanionAds are present, the later one replaces the earlier;
            // with neither, variant stays null.
            if (isTag(name, "Linear")) {
                // <Linear>
                variant = new LinearCreative(parser);
            } else if (isTag(name, "CompanionAds")) {
                variant = new CompanionAds(parser);
            } else {
                skip(parser);
            }
        }
        // </Creative>
        parser.require(XmlPullParser.END_TAG, null, "Creative");
    }

    @Override
    public String[] getRequiredAttributes() {
        return requiredAttributes;
    }
}
