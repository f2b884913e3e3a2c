/*
 * Collects items produced while parsing into a caller-supplied list through the Consumer
 * interface, with the case index fixing what the incoming value is. Most cases cast the value and
 * add it directly, and three cases append every element of an incoming List. The cases that
 * receive an Exception hand the list and the exception to a static helper of the matching parser,
 * while case 0 passes an MRAID Callback with the list to a static MraidInteractor method. The list
 * is the caller's own object, so every addition is visible to whoever created this consumer.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.AdParametersParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class ListAddingConsumer implements Consumer {
    public final int caseIndex;
    /**
     * Used as given, with no copy or wrapper; if it is unmodifiable, the add calls throw
     * UnsupportedOperationException.
     */
    public final List list;

    public ListAddingConsumer(List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MraidInteractor.j(this.list, (MraidInteractor.Callback) obj);
                return;
            case 1:
                AdParametersParser.a(this.list, (Exception) obj);
                return;
            // Cases 2 to 5, 7, 10, 11, 17, 19 to 22 and the default all add a ParseError. The cast
            // makes a wrongly typed value fail here instead of being stored in the raw list.
            case 2:
                this.list.add((ParseError) obj);
                return;
            case 3:
                this.list.add((ParseError) obj);
                return;
            case 4:
                this.list.add((ParseError) obj);
                return;
            case 5:
                this.list.add((ParseError) obj);
                return;
            case 6:
                this.list.add((StaticResource) obj);
                return;
            case 7:
                this.list.add((ParseError) obj);
                return;
            case 8:
                this.list.add((VastBeacon) obj);
                return;
            // The Exception cases (1, 9, 13, 15, 23, 24, 26) never add the exception themselves;
            // whatever reaches the list depends on each parser's static method.
            case 9:
                IconClicksParser.c(this.list, (Exception) obj);
                return;
            case 10:
                this.list.add((ParseError) obj);
                return;
            case 11:
                this.list.add((ParseError) obj);
                return;
            case 12:
                this.list.add((String) obj);
                return;
            case 13:
                IconParser.d(this.list, (Exception) obj);
                return;
            // addAll appends in the incoming list's iteration order. An empty list adds nothing,
            // and a null argument throws NullPointerException.
            case 14:
                this.list.addAll((List) obj);
                return;
            case 15:
                InLineParser.n(this.list, (Exception) obj);
                return;
            case 16:
                this.list.addAll((List) obj);
                return;
            case 17:
                this.list.add((ParseError) obj);
                return;
            case 18:
                this.list.addAll((List) obj);
                return;
            case 19:
                this.list.add((ParseError) obj);
                return;
            case 20:
                this.list.add((ParseError) obj);
                return;
            case 21:
                this.list.add((ParseError) obj);
                return;
            case 22:
                this.list.add((ParseError) obj);
                return;
            case 23:
                TrackingParser.a(this.list, (Exception) obj);
                return;
            case 24:
                VerificationParser.e(this.list, (Exception) obj);
                return;
            case 25:
                this.list.add((VastBeacon) obj);
                return;
            case 26:
                ViewableImpressionParser.c(this.list, (Exception) obj);
                return;
            case 27:
                this.list.add((String) obj);
                return;
            case 28:
                this.list.add((VastBeacon) obj);
                return;
            default:
                this.list.add((ParseError) obj);
                return;
        }
    }
}
