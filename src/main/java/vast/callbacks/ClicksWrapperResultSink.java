/*
 * Forwards one parse result and the two captured lists to a static parser helper picked by kind.
 * The sink keeps no state beyond its final fields, so one instance can be called any number of
 * times.
 */
package vast.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

// Callback sink used during XML parsing to record parse outcomes and continue error aggregation.
public final class ClicksWrapperResultSink implements NonNullConsumer {

    /**
     * 0 maps to InLineParser.b, 1 to InLineParser.h, 2 to VideoClicksParser.b, and every other
     * value, negatives included, to WrapperParser.b.
     */
    public final int kind;
    public final List first;
    public final List second;

    public ClicksWrapperResultSink(List first, List second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * A value that is not a ParseResult throws ClassCastException before any helper runs.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                InLineParser.b(first, second, (ParseResult) value);
                break;
            case 1:
                InLineParser.h(first, second, (ParseResult) value);
                break;
            case 2:
                VideoClicksParser.b(first, second, (ParseResult) value);
                break;
            default:
                WrapperParser.b(first, second, (ParseResult) value);
                break;
        }
    }
}
