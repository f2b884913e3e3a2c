/*
 * Holds the parsed parts of an ad and offers the two list readers that the Wrapper parser uses.
 * Both readers follow one rule: every child handler must finish on its own end tag. The following
 * next() call then moves past that tag, so the first END_TAG the loop sees belongs to the
 * container itself.
 */
package app.vast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The content of an Ad element, inline or wrapper: its creatives, extensions, impression and
 * error URLs.
 */
public class VastAd extends VastNode {

    /**
     * All four lists stay null until a subclass fills them, so readers must check for null.
     */
    public List<Creative2> creatives;
    public List<Extension2> extensions;
    public List<String> impressions;
    public List<String> errors;

    public VastAd(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
    }

    /**
     * Reads the Creative children of a Creatives element; leaves the parser on its end tag.
     */
    public static List<Creative2> parseCreatives(XmlPullParser parser) throws IOException, XmlPullParserException {
        List<Creative2> result = new ArrayList<>();
        parser.require(XmlPullParser.START_TAG, null, "Creatives");
        while (parser.next() != XmlPullParser.END_TAG) {
            // Whitespace and other non-tag events between children are passed over.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (isTag(parser.getName(), "Creative")) {
                result.add(new Creative2(parser));
            } else {
                skip(parser);
            }
        }
        // Throws XmlPullParserException unless the loop really stopped on the Creatives end tag.
        parser.require(XmlPullParser.END_TAG, null, "Creatives");
        return result;
    }

    /**
     * Reads the Extension children of an Extensions element. An extension that holds
     * AdVerifications is kept as those verifications; any other is skipped.
     */
    public static List<Extension2> parseExtensions(XmlPullParser parser) throws IOException, XmlPullParserException {
        List<Extension2> result = new ArrayList<>();
        parser.require(XmlPullParser.START_TAG, null, "Extensions");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (!isTag(parser.getName(), "Extension")) {
                skip(parser);
                continue;
            }
            // Walks one Extension's children. This inner loop stops on the Extension end tag, and
            // the outer loop then moves on. An Extension with two AdVerifications adds two
            // entries, and one with none adds nothing.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if (isTag(parser.getName(), "AdVerifications")) {
                    result.add(new AdVerifications(parser));
                } else {
                    skip(parser);
                }
            }
        }
        parser.require(XmlPullParser.END_TAG, null, "Extensions");
        return result;
    }
}
