/*
 * Routes one parse result, together with two lists captured at construction, to one of three
 * static parser helpers chosen by kind. The lists are held by reference, so whatever the helper
 * does to them is seen by the code that created this sink.
 */
package vast.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.List;

// Callback sink used during XML parsing to record parse outcomes and continue error aggregation.
public final class ClicksResultSink implements NonNullConsumer {

    /**
     * 0 selects IconClicksParser.b, 1 selects InLineParser.g, and any other value falls through to
     * VideoClicksParser.d.
     */
    public final int kind;
    public final List first;
    public final List second;

    public ClicksResultSink(List first, List second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The value is cast to ParseResult before the call, so a value of any other type throws
     * ClassCastException here.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                IconClicksParser.b(first, second, (ParseResult) value);
                break;
            case 1:
                InLineParser.g(first, second, (ParseResult) value);
                break;
            default:
                VideoClicksParser.d(first, second, (ParseResult) value);
                break;
        }
    }
}
