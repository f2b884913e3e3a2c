/*
 * Feeds one shared list from many parser callbacks, each built with its own kind. Depending on
 * kind, accept appends a single item, appends every element of a list, or hands an Exception plus
 * the list to a static helper in one of several parser classes. One list can back many sinks at
 * once, since each sink either adds to it or passes it on.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

// Side-effect sink used by parsers to collect parse results and errors into an accumulator list.
public final class ParseErrorSink implements Consumer {

    /**
     * Kinds 0, 3, 5, 9, 12, 17 and 20 to 24 add one ParseError; 1, 2, 4, 10, 16, 18, 26 and every
     * value without a case add all elements of a List; 13 adds a String; the rest pass an
     * Exception to a helper.
     */
    public final int kind;
    public final List errors;

    public ParseErrorSink(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    /**
     * For example, a sink built with kind 19 calls LinearParser.a with the list and the exception,
     * while kind 28 or -1 falls to the default and needs a List.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                errors.add((ParseError) value);
                break;
            case 1:
                errors.addAll((List) value);
                break;
            case 2:
                errors.addAll((List) value);
                break;
            case 3:
                errors.add((ParseError) value);
                break;
            case 4:
                errors.addAll((List) value);
                break;
            case 5:
                errors.add((ParseError) value);
                break;
            // Kinds 6, 7 and 8 all go to CompanionParser, through d, i and b respectively.
            case 6:
                CompanionParser.d(errors, (Exception) value);
                break;
            case 7:
                CompanionParser.i(errors, (Exception) value);
                break;
            case 8:
                CompanionParser.b(errors, (Exception) value);
                break;
            case 9:
                errors.add((ParseError) value);
                break;
            case 10:
                errors.addAll((List) value);
                break;
            case 11:
                IconParser.g(errors, (Exception) value);
                break;
            case 12:
                errors.add((ParseError) value);
                break;
            case 13:
                errors.add((String) value);
                break;
            // Kinds 14 and 15 go to InLineParser k and j, while 11, 19, 25 and 27 each reach a
            // different parser class.
            case 14:
                InLineParser.k(errors, (Exception) value);
                break;
            case 15:
                InLineParser.j(errors, (Exception) value);
                break;
            case 16:
                errors.addAll((List) value);
                break;
            case 17:
                errors.add((ParseError) value);
                break;
            case 18:
                errors.addAll((List) value);
                break;
            case 19:
                LinearParser.a(errors, (Exception) value);
                break;
            case 20:
                errors.add((ParseError) value);
                break;
            case 21:
                errors.add((ParseError) value);
                break;
            case 22:
                errors.add((ParseError) value);
                break;
            case 23:
                errors.add((ParseError) value);
                break;
            case 24:
                errors.add((ParseError) value);
                break;
            case 25:
                VideoClicksParser.c(errors, (Exception) value);
                break;
            case 26:
                errors.addAll((List) value);
                break;
            case 27:
                ViewableImpressionParser.e(errors, (Exception) value);
                break;
            default:
                errors.addAll((List) value);
                break;
        }
    }
}
