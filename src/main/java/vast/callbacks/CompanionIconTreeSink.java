/*
 * Dispatches a parse result plus two shared lists to a companion, icon or tree parser helper,
 * depending on the kind fixed when the sink is built.
 */
package vast.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.List;

// Callback sink used during XML parsing to record parse outcomes and continue error aggregation.
public final class CompanionIconTreeSink implements NonNullConsumer {

    /**
     * 0 calls CompanionParser.g, 1 calls IconParser.c, and any other value calls VastTreeParser.c,
     * so a kind outside 0 and 1 still reaches the tree helper.
     */
    public final int kind;
    public final List first;
    public final List second;

    /**
     * The lists are stored as given, not copied, so the helper works on the caller's own lists.
     */
    public CompanionIconTreeSink(List first, List second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                CompanionParser.g(first, second, (ParseResult) value);
                break;
            case 1:
                IconParser.c(first, second, (ParseResult) value);
                break;
            default:
                VastTreeParser.c(first, second, (ParseResult) value);
                break;
        }
    }
}
