/*
 * Collects parsed strings or lists into one shared list, or forwards an exception with that list
 * to ViewableImpressionParser.b.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

// Side-effect sink used by parsers to collect values and forward errors into an accumulator list.
public final class ImpressionErrorSink implements Consumer {

    /**
     * 0 adds one String, 1 forwards an Exception, and 2 and every other value add all elements of
     * a List, so any kind other than 0 and 1 behaves the same.
     */
    public final int kind;
    public final List values;

    public ImpressionErrorSink(List values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                values.add((String) value);
                break;
            case 1:
                ViewableImpressionParser.b(values, (Exception) value);
                break;
            case 2:
                values.addAll((List) value);
                break;
            default:
                values.addAll((List) value);
                break;
        }
    }
}
