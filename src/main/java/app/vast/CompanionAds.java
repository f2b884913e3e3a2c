/*
 * The base constructor runs first. Then skip consumes the whole element and leaves the parser on
 * its end tag, as the enclosing loop needs.
 */
package app.vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A CompanionAds creative; its companions are not read.
 */
public class CompanionAds extends CreativeVariant {

    public CompanionAds(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
        skip(parser);
    }
}
