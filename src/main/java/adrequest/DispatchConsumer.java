/*
 * Routes a consumed value to one of nine fixed actions chosen by the int given at construction,
 * and passes the three stored objects along with it. Most cases hand off to a static helper on an
 * SDK class. Case 0 notifies an ad request listener, and case 3 fills a video request builder in
 * place. Fields are final and accept never reassigns them, so repeated calls reuse the same
 * captured context.
 */
package adrequest;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.ub.config.Configuration;
import com.smaato.sdk.ub.prebid.PrebidProvider;
import com.smaato.sdk.ub.prebid.PrebidResponseData;
import com.smaato.sdk.ub.prebid.api.model.request.Video;
import com.smaato.sdk.ub.util.MimeTypeUtils;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Consumer whose action is selected by {@code kind}; {@code owner}, {@code payload} and
 * {@code extra} hold the values handed to that action together with the consumed value.
 */
public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object owner, payload, extra;

    public DispatchConsumer(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind; this.owner = owner; this.payload = payload; this.extra = extra;
    }

    // kind 4: forwards a parsing step result to VastParsingConsumerFactory
    public DispatchConsumer(VastParsingConsumerFactory owner, Task.Listener listener, Task rootTask) {
        // The listener goes into extra and the root task into payload, the reverse of the
        // parameter order, because case 4 reads them back from those fields.
        this.kind = 4; this.owner = owner; this.extra = listener; this.payload = rootTask;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        // Each case casts the stored fields and the consumed value to the types its target
        // expects. If kind does not match the constructor's arguments, a ClassCastException
        // appears at call time, not at construction.
        switch (kind) {
            case 0: {
                // owner is an ApiConnector.a whose this$0 field supplies the connector reported to
                // the listener. Here the consumed value is the listener itself, not data.
                ApiConnector apiConnector = ((ApiConnector.a) owner).this$0;
                Task request = (Task) payload;
                ApiAdResponse apiAdResponse = (ApiAdResponse) extra;
                ((ApiConnector.Listener) value).onAdRequestSuccess(apiConnector, request, apiAdResponse);
                break;
            }
            case 1:
                RichMediaAdContentView.e((RichMediaAdContentView) owner, (RichMediaWebView) payload,
                        (RichMediaAdContentView.Callback) extra, (String) value);
                break;
            case 2:
                PrebidProvider.c((PrebidProvider) owner, (Configuration) payload,
                        (PrebidProvider.PrebidListener) extra, (PrebidResponseData) value);
                break;
            case 3: {
                com.smaato.sdk.ub.prebid.api.model.request.c_2 cb = (com.smaato.sdk.ub.prebid.api.model.request.c_2) owner;
                AdDimension dimension = (AdDimension) payload;
                Map extraParams = (Map) extra;
                Video.Builder builder = (Video.Builder) value;
                // Fails on a null owner before any builder field is written, so this case never
                // leaves the builder half filled for that reason.
                Objects.requireNonNull(cb);
                // Player size comes from the captured AdDimension and skip settings from the
                // captured owner. Every other assignment below is a fixed value that overwrites
                // whatever the builder held.
                builder.w = dimension.getWidth();
                builder.h = dimension.getHeight();
                builder.boxingallowed = 1;
                builder.startdelay = 0;
                builder.skip = cb.a();
                builder.skipmin = cb.b();
                builder.linearity = 1;
                builder.playbackmethod = Collections.emptySet();
                builder.protocols = Collections.singleton(11);
                builder.minduration = 5;
                builder.maxduration = 30;
                builder.mimes = Lists.toImmutableList(MimeTypeUtils.getSupportedMimeTypes(AdFormat.VIDEO));
                builder.ext = extraParams;
                builder.api = Collections.singleton(7);
                break;
            }
            case 4:
                VastParsingConsumerFactory.a((VastParsingConsumerFactory) owner,
                        (Task.Listener) extra, (Task) payload, (TaskStepResult) value);
                break;
            case 5:
                // Cases 5 through default share one shape: a parser registry, the builder or list
                // being filled, a second list, and the consumed String. These are forwarded to the
                // matching parser's static helper.
                AdParser.a((RegistryXmlParser) owner, (Ad.Builder) payload,
                        (List) extra, (String) value);
                break;
            case 6:
                CompanionAdsParser.a((RegistryXmlParser) owner, (List) payload,
                        (List) extra, (String) value);
                break;
            case 7:
                CreativeParser.d((RegistryXmlParser) owner, (Creative.Builder) payload,
                        (List) extra, (String) value);
                break;
            // Any kind outside 0 to 7, negatives included, is handled as the LinearParser case.
            default:
                LinearParser.d((RegistryXmlParser) owner, (Linear.Builder) payload,
                        (List) extra, (String) value);
                break;
        }
    }
}
