/*
 * Appends values to one shared list, with kind setting what is expected: 0 a String, 2 a
 * ParseError, and 1 or any other kind a List whose elements are all added.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

// Collector sink that gathers values emitted by parser callbacks into an accumulator list.
public final class StringListSink implements Consumer {

    public final int kind;
    public final List values;

    public StringListSink(List values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    /**
     * Because the list is raw, the casts check only the incoming value, not what the list already
     * holds.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                values.add((String) value);
                break;
            case 1:
                values.addAll((List) value);
                break;
            case 2:
                values.add((ParseError) value);
                break;
            default:
                values.addAll((List) value);
                break;
        }
    }
}
