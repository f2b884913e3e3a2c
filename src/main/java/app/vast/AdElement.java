/*
 * Parses a VAST Ad element from a pull parser positioned on its start tag and keeps its InLine or
 * Wrapper child as ad, handing other children to skip. It declares id as a required attribute.
 */
package app.vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdElement extends VastNode {

    public static final String[] requiredAttributes = new String[]{"id"};
    public VastAd ad;

    public AdElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
        parser.require(XmlPullParser.START_TAG, null, "Ad");
        // Each child parser must stop on its own end tag, or this loop would end early on a nested
        // END_TAG; if both InLine and Wrapper appear, the later one replaces ad.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (isTag(name, "InLine")) {
                ad = new InlineAd(parser);
            } else if (isTag(name, "Wrapper")) {
                ad = new WrapperAd(parser);
            } else {
                skip(parser);
            }
        }
        parser.require(XmlPullParser.END_TAG, null, "Ad");
    }

    @Override
    public String[] getRequiredAttributes() {
        return requiredAttributes;
    }
}
