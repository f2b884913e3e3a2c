/*
 * Hands a parse result and two captured lists to ArrayXmlClassParser.c when kind is 0, and to
 * VerificationParser.f for every other kind.
 */
package vast.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

// Callback sink used during XML parsing to record parse outcomes and continue error aggregation.
public final class ParseResultPairSink implements NonNullConsumer {

    public final int kind;
    /**
     * The two lists are passed to the helper in this order, first then second, and are shared with
     * whoever built the sink.
     */
    public final List first;
    public final List second;

    public ParseResultPairSink(List first, List second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * A value that is not a ParseResult fails the cast before either helper runs.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ArrayXmlClassParser.c(first, second, (ParseResult) value);
                break;
            default:
                VerificationParser.f(first, second, (ParseResult) value);
                break;
        }
    }
}
