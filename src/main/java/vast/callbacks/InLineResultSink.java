/*
 * Passes a parse result to one of two InLine parser helpers, together with the shared InLine
 * builder and list captured at construction.
 */
package vast.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

// Callback sink used during XML parsing to record parse outcomes and continue error aggregation.
public final class InLineResultSink implements NonNullConsumer {

    /**
     * 0 selects InLineParser.e; every other value selects InLineParser.f.
     */
    public final int kind;
    /**
     * Stored by reference, so the helper receives the caller's own builder, not a copy.
     */
    public final InLine.Builder builder;
    public final List list;

    public InLineResultSink(InLine.Builder builder, List list, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.list = list;
    }

    /**
     * A value that is not a ParseResult throws ClassCastException before either helper is reached.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                InLineParser.e(builder, list, (ParseResult) value);
                break;
            default:
                InLineParser.f(builder, list, (ParseResult) value);
                break;
        }
    }
}
