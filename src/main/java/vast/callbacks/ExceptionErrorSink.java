/*
 * Adds parse output to a shared list, or hands an exception to a parser helper along with that
 * list, depending on kind.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

// Side-effect sink used by parsers to collect and forward ParseError results into an accumulator list.
public final class ExceptionErrorSink implements Consumer {

    /**
     * 0 appends every element of a List, 1 passes an Exception to ViewableImpressionParser.d, 2
     * appends a single ParseError, and other values pass an Exception to WrapperParser.h.
     */
    public final int kind;
    public final List errors;

    public ExceptionErrorSink(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    /**
     * Cases 0 and 2 change the list directly, while case 1 and the default leave any change to the
     * helper.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                errors.addAll((List) value);
                break;
            case 1:
                ViewableImpressionParser.d(errors, (Exception) value);
                break;
            case 2:
                errors.add((ParseError) value);
                break;
            default:
                WrapperParser.h(errors, (Exception) value);
                break;
        }
    }
}
