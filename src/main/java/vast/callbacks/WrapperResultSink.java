/*
 * Forwards a parse result to a WrapperParser helper, along with the Wrapper builder and list
 * captured at construction, choosing d for kind 0 and a for any other kind.
 */
package vast.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

// Callback sink used during XML parsing to record parse outcomes and continue error aggregation.
public final class WrapperResultSink implements NonNullConsumer {

    public final int kind;
    /**
     * Held by reference, so the helper receives the caller's builder itself.
     */
    public final Wrapper.Builder builder;
    public final List list;

    public WrapperResultSink(Wrapper.Builder builder, List list, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.list = list;
    }

    /**
     * A value that is not a ParseResult throws ClassCastException before the helper is called.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                WrapperParser.d(builder, list, (ParseResult) value);
                break;
            default:
                WrapperParser.a(builder, list, (ParseResult) value);
                break;
        }
    }
}
