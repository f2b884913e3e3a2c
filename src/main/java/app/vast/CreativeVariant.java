/*
 * Common type stored in Creative2.variant; it only passes the parser to VastNode.
 */
package app.vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CreativeVariant extends VastNode {
    public CreativeVariant(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
    }
}
