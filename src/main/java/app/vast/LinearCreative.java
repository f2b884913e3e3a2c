/*
 * After the base constructor, skip consumes the element and its children, so the caller's loop
 * resumes after the Linear end tag.
 */
package app.vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A Linear creative; its content is not read.
 */
public class LinearCreative extends CreativeVariant {

    public LinearCreative(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
        skip(parser);
    }
}
