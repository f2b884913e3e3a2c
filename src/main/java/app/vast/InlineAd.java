/*
 * Parses a VAST InLine element into the creatives, extensions, impressions and errors fields
 * inherited from VastAd. The parser must start on the InLine start tag and is left on its end tag.
 */
package app.vast;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InlineAd extends VastAd {

    public InlineAd(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
        parser.require(XmlPullParser.START_TAG, null, "InLine");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();

            // A second Creatives or Extensions element replaces the list parsed from the first,
            // and does not add to it.
            if (isTag(name, "Creatives")) {
                // Inner loop to process the <Creatives>
                creatives = parseCreatives(parser);
            } else if (isTag(name, "Extensions")) {
                // Inner loop to process the <Extensions>
                extensions = parseExtensions(parser);
            } else if (isTag(name, "Impression")) {
                // Inner call to process the <Impression>
                String impression = readText(parser);
                // The impression and error lists are created only when the first matching element
                // appears, so an ad without them keeps these fields null rather than empty.
                if (impressions == null) {
                    impressions = new ArrayList<>();
                }
                impressions.add(impression);
            } else if (isTag(name, "Error")) {
                // Inner call to process the <Error>
                String error = readText(parser);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(error);
            } else if (isTag(name, "AdSystem")) {
                new AdSystem2(parser);
                skip(parser);
            } else {
                skip(parser);
            }
        }
        parser.require(XmlPullParser.END_TAG, null, "InLine");
    }
}
