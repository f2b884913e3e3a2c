/*
 * Parses a Wrapper element child by child into the fields of VastAd.
 */
package app.vast;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A Wrapper ad: the creatives, extensions, impressions and errors it adds to the ad it wraps.
 */
public class WrapperAd extends VastAd {

    public WrapperAd(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
        // Throws XmlPullParserException unless the parser is on the Wrapper start tag.
        parser.require(XmlPullParser.START_TAG, null, "Wrapper");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (isTag(name, "Creatives")) {
                // A second Creatives element replaces the first list, and the same holds for
                // Extensions.
                creatives = parseCreatives(parser);
            } else if (isTag(name, "Extensions")) {
                extensions = parseExtensions(parser);
            } else if (isTag(name, "Impression")) {
                // The list is created only on the first Impression, so it stays null when there is
                // none. Each entry is the element's trimmed text.
                if (impressions == null) {
                    impressions = new ArrayList<>();
                }
                impressions.add(readText(parser));
            } else if (isTag(name, "Error")) {
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(readText(parser));
            } else {
                // Unknown children are consumed whole, so the END_TAG the loop sees is the
                // Wrapper's.
                skip(parser);
            }
        }
        parser.require(XmlPullParser.END_TAG, null, "Wrapper");
    }
}
