/*
 * After the base constructor, skip consumes the whole element, so the caller's loop resumes right
 * after this Verification's end tag.
 */
package app.vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One Verification of an AdVerifications extension; its content is not read.
 */
public class Verification2 extends VastNode {

    public Verification2(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
        skip(parser);
    }
}
