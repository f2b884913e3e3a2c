/*
 * VAST AdSystem node that declares version as its required attribute and passes the parser only to
 * VastNode.
 */
package app.vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdSystem2 extends VastNode {

    public static final String[] requiredAttributes = new String[]{"version"};

    public AdSystem2(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
    }

    @Override
    public String[] getRequiredAttributes() {
        return requiredAttributes;
    }
}
