/*
 * Consumer that gathers parser callback values into one shared raw list, with kind choosing how
 * each value is stored. Most kinds cast the value and append it. Kinds 2, 6, 11, 14, 19 and 21
 * append every element of a list. Kinds 3, 12, 13, 17, 18, 20 and 26 pass the list and an
 * Exception to a parser's static helper. Because the list is raw, it can hold ParseError,
 * Companion, String and VastBeacon values, and kind 4 adds its value without any cast.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.AdSystemParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.JavaScriptResourceParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.List;

public final class ParseErrorCollector implements Consumer {
    public final int kind;
    /**
     * Held by reference, so every append is visible to whoever passed the list in; this class
     * itself only appends to it.
     */
    public final List errors;

    public ParseErrorCollector(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // A value of another type makes the cast throw ClassCastException before anything
                // is added; a null value passes the cast and is handed to add.
                errors.add((ParseError) value);
                break;
            case 1:
                errors.add((ParseError) value);
                break;
            case 2:
                // Elements are appended in the given list's iteration order, after any entries
                // already present.
                errors.addAll((List) value);
                break;
            case 3:
                // The helper receives the list itself, so whatever it records lands in the same
                // collection.
                AdSystemParser.a(errors, (Exception) value);
                break;
            case 4:
                errors.add(value);
                break;
            case 5:
                errors.add((Companion) value);
                break;
            case 6:
                errors.addAll((List) value);
                break;
            case 7:
                errors.add((ParseError) value);
                break;
            case 8:
                errors.add((ParseError) value);
                break;
            case 9:
                errors.add((String) value);
                break;
            case 10:
                errors.add((ParseError) value);
                break;
            case 11:
                errors.addAll((List) value);
                break;
            case 12:
                ExtensionParser.b(errors, (Exception) value);
                break;
            case 13:
                IconClicksParser.d(errors, (Exception) value);
                break;
            case 14:
                errors.addAll((List) value);
                break;
            case 15:
                errors.add((ParseError) value);
                break;
            case 16:
                errors.add((ParseError) value);
                break;
            case 17:
                IconParser.e(errors, (Exception) value);
                break;
            case 18:
                InLineParser.c(errors, (Exception) value);
                break;
            case 19:
                errors.addAll((List) value);
                break;
            case 20:
                JavaScriptResourceParser.a(errors, (Exception) value);
                break;
            case 21:
                errors.addAll((List) value);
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
                errors.add((ParseError) value);
                break;
            case 26:
                VastTreeParser.d(errors, (Exception) value);
                break;
            case 27:
                errors.add((ParseError) value);
                break;
            case 28:
                errors.add((VastBeacon) value);
                break;
            // Kind 29, and any kind above or below the listed cases, appends a ParseError here.
            default:
                errors.add((ParseError) value);
                break;
        }
    }
}
