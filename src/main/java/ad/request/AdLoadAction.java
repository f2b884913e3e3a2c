/*
 * Stores four untyped values that get their meaning only when a method runs. invoke reads them as
 * repository, ad type strategy, extras map and ad request, and starts an ad load unless the
 * strategy's key has no capacity left. accept reads them as a VastTreeBuilder, a consumer, a
 * Logger and a SomaApiContext and forwards them with a parse result. The stored values must match
 * the types of whichever method is called.
 */
package ad.request;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.Map;
import java.util.Objects;

/**
 * Holds four captured values and serves either as an ad loading action
 * or as a consumer of a VAST parse result, depending on which method is called.
 */
public final class AdLoadAction implements Action1, NonNullConsumer {
    public final Object repository;
    public final Object strategy;
    public final Object extras;
    public final Object request;

    public AdLoadAction(Object repository, Object strategy, Object extras, Object request) {
        this.repository = repository;
        this.strategy = strategy;
        this.extras = extras;
        this.request = request;
    }

    @Override
    public void invoke(Object value) {
        // The names fit this method only, and values of other types throw ClassCastException here.
        com.smaato.sdk.core.repository.a_2 repo = (com.smaato.sdk.core.repository.a_2) this.repository;
        AdTypeStrategy strategy = (AdTypeStrategy) this.strategy;
        Map extras = (Map) this.extras;
        AdRequest request = (AdRequest) this.request;
        Emitter emitter = (Emitter) value;

        // Throws NullPointerException when repository is null, before the key is read.
        Objects.requireNonNull(repo);
        final String key = strategy.getUniqueKey();
        // With zero or less capacity for the key, the code logs that a load is in progress and
        // completes the emitter at once, emitting nothing and starting no load.
        if (repo.c.remainingCapacity(key) <= 0) {
            repo.a.info(LogDomain.CORE, "Ad loading request for provided publisherId and adSpaceId was already in progress");
            emitter.onComplete();
        } else {
            // The loader gets its listener and extras and is registered under the key, all before
            // requestAd starts the request.
            final AdLoader adLoader = repo.e.get();
            adLoader.setListener(new com.smaato.sdk.core.repository.a_2.a_3(emitter, repo.c, strategy));
            adLoader.setObjectExtras(extras);
            repo.c.register(key, adLoader);
            adLoader.requestAd(request, strategy);
        }
    }

    @Override
    public void accept(Object value) {
        // Here repository, strategy, extras and request are a VastTreeBuilder, a consumer, a
        // Logger and a SomaApiContext, and all four go with the parse result to the static
        // VastTreeBuilder.b.
        VastTreeBuilder.b((VastTreeBuilder) this.repository, (NonNullConsumer) this.strategy, (Logger) this.extras, (SomaApiContext) this.request, (ParseResult) value);
    }
}
