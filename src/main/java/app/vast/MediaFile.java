/*
 * VAST MediaFile node that requires the apiFramework attribute and overrides isVpaid to report
 * true for every instance.
 */
package app.vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MediaFile extends VastNode {

    public static final String[] requiredAttributes = new String[]{"apiFramework"};

    public MediaFile(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
    }

    @Override
    public String[] getRequiredAttributes() {
        return requiredAttributes;
    }

    @Override
    public boolean isVpaid() {
        return true;
    }
}
