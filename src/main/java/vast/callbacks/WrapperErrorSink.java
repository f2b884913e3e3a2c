package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

// Side-effect sink used by parsers to collect and forward ParseError results into an accumulator list.
public final class WrapperErrorSink implements Consumer {

    /**
     * 0 and every other kind both forward the exception, to different wrapper helpers.
     */
    public final int kind;
    public final List errors;

    /**
     * The list is forwarded to the helper by reference.
     */
    public WrapperErrorSink(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object value) {
        // value must be an Exception for either branch, or the cast throws.
        switch (kind) {
            case 0:
                WrapperParser.g(errors, (Exception) value);
                break;
            default:
                WrapperParser.e(errors, (Exception) value);
                break;
        }
    }
}
