/*
 * Sends one parse result with two shared lists to a static helper of the companion-ads, companion
 * or inline parser, with the choice fixed by kind at construction.
 */
package vast.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

// Callback sink used during XML parsing to record parse outcomes and continue error aggregation.
public final class ParseResultListSink implements NonNullConsumer {

    /**
     * 0 calls CompanionAdsParser.c, 1 calls CompanionParser.j, and any other value calls
     * InLineParser.d.
     */
    public final int kind;
    public final List first;
    public final List second;

    /**
     * Both lists are kept as references, so the helper receives the caller's lists themselves.
     */
    public ParseResultListSink(List first, List second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The value is cast to ParseResult, which throws ClassCastException for anything else.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                CompanionAdsParser.c(first, second, (ParseResult) value);
                break;
            case 1:
                CompanionParser.j(first, second, (ParseResult) value);
                break;
            default:
                InLineParser.d(first, second, (ParseResult) value);
                break;
        }
    }
}
