/*
 * Base node that declares type as its required attribute; AdVerifications inherits this
 * requirement.
 */
package app.vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Extension2 extends VastNode {

    public static final String[] requiredAttributes = new String[]{"type"};

    public Extension2(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
    }

    @Override
    public String[] getRequiredAttributes() {
        return requiredAttributes;
    }
}
