/*
 * Parses an AdVerifications element, adding each Verification child to verifications in document
 * order and handing any other child to skip. As an Extension2 it reports type as its required
 * attribute. The parser must start on the AdVerifications start tag and is left on its end tag.
 */
package app.vast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdVerifications extends Extension2 {

    public final List<Verification2> verifications = new ArrayList<>();

    public AdVerifications(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
        // <AdVerifications>
        parser.require(XmlPullParser.START_TAG, null, "AdVerifications");
        // An element with no Verification children leaves the list empty, never null, because it
        // is created with the object.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // Starts by looking for Verification
            if (isTag(name, "Verification")) {
                // <Verification>
                verifications.add(new Verification2(parser));
            } else {
                skip(parser);
            }
        }
        // </AdVerifications>
        parser.require(XmlPullParser.END_TAG, null, "AdVerifications");

    }
}
