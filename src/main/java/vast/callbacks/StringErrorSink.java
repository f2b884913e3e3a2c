package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

// Side-effect sink used by parsers to collect strings and forward errors into an accumulator list.
public final class StringErrorSink implements Consumer {

    /**
     * 0 adds a String directly; any other kind forwards an Exception to the wrapper helper.
     */
    public final int kind;
    public final List values;

    /**
     * The list is shared and mutated in place.
     */
    public StringErrorSink(List values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                values.add((String) value);
                break;
            default:
                // Requires an Exception value, or the cast throws.
                WrapperParser.c(values, (Exception) value);
                break;
        }
    }
}
