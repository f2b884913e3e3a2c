/*
 * Base of the VAST readers: a constructor that leaves the parser where it is, plus static helpers
 * that move the parser in a fixed way.
 */
package app.vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One element of a VAST document. Subclasses read their children and name the attributes the
 * element must carry.
 */
public class VastNode {

    /**
     * Expects the parser on the element's start tag; the parser stays there.
     */
    public VastNode(XmlPullParser parser) throws IOException, XmlPullParserException {
    }

    public String[] getRequiredAttributes() {
        return new String[0];
    }

    public boolean isVpaid() {
        return false;
    }

    public static boolean isTag(String name, String tag) {
        // Because equals is called on tag, a null name just gives false.
        return tag.equals(name);
    }

    /**
     * Reads the text of the current element and leaves the parser on its end tag.
     */
    public static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String text = "";
        // An empty element gives END_TAG here, so the result is "" and the parser already sits on
        // the end tag.
        if (parser.next() == XmlPullParser.TEXT) {
            text = parser.getText().trim();
            parser.nextTag();
        }
        return text;
    }

    /**
     * Skips the current element with all its children and leaves the parser on its end tag.
     */
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            // Called anywhere but on a start tag, skip throws IllegalStateException.
            throw new IllegalStateException();
        }
        // Counts open elements. For <a><b/></a>, depth goes 1, 2, 1, 0 and stops on the end tag of
        // a.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    break;
            }
        }
    }
}
