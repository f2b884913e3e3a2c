/*
 * Holds the collaborators for a unified-bidding prebid request and starts one asynchronous request
 * per requestBids call. The constructor rejects any null dependency and stores the
 * presenter-to-format map through Maps.toImmutableMap. Callers can first use
 * checkRequiredParameters to stop early and log which parameters are missing. requestBids then
 * builds a flow: a PrebidKeyCallable computes capabilities, these are wrapped with the presenter
 * class in a ListKeyedAdTypeStrategy, and a PrebidRequestAction built with this requestor acts on
 * that strategy. The work runs on the io scheduler and is observed on the main scheduler.
 */
package com.smaato.sdk.ub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.core.util.collections.Maps;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.ub.config.ConfigurationProvider;
import com.smaato.sdk.ub.prebid.PrebidProvider;
import com.smaato.sdk.util.Schedulers;

import app.bidding.factories.ListKeyedAdTypeStrategy;

import app.bidding.factories.PrebidKeyCallable;
import app.bidding.factories.PrebidRequestAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BidRequestor {

    @NonNull
    public final String tag;

    @NonNull
    public final Logger logger;

    @NonNull
    public final Map<Class<? extends AdPresenter>, Set<AdFormat>> adPresenterFormats;

    @NonNull
    public final PrebidProvider prebidProvider;

    @NonNull
    public final ConfigurationProvider configurationProvider;

    @NonNull
    public final SharedKeyValuePairsHolder keyValuePairsHolder;

    @NonNull
    public final SdkConfiguration sdkConfiguration;

    @NonNull
    public final Schedulers schedulers;

    public BidRequestor(@NonNull String tag,
                         @NonNull Logger logger,
                         @NonNull Map<Class<? extends AdPresenter>, Set<AdFormat>> adPresenterFormats,
                         @NonNull PrebidProvider prebidProvider,
                         @NonNull ConfigurationProvider configurationProvider,
                         @NonNull SharedKeyValuePairsHolder keyValuePairsHolder,
                         @NonNull SdkConfiguration sdkConfiguration,
                         @NonNull Schedulers schedulers) {
        this.tag = Objects.requireNonNull(tag);
        this.logger = Objects.requireNonNull(logger);
        this.adPresenterFormats = Maps.toImmutableMap(Objects.requireNonNull(adPresenterFormats));
        this.prebidProvider = Objects.requireNonNull(prebidProvider);
        this.configurationProvider = Objects.requireNonNull(configurationProvider);
        this.keyValuePairsHolder = Objects.requireNonNull(keyValuePairsHolder);
        this.sdkConfiguration = Objects.requireNonNull(sdkConfiguration);
        this.schedulers = Objects.requireNonNull(schedulers);
    }

    /**
     * Each pair holds a value and its parameter name. The method returns true when any value is
     * null, meaning the request should not go ahead. Example: (null, "adSpaceId") and ("p",
     * "publisherId") log [adSpaceId] and return true.
     */
    public final boolean checkRequiredParameters(@NonNull final Pair<?, String>... pairs) {
        final List<String> missingParams = new ArrayList<>();
        for (Pair<?, String> pair :pairs) {
            if (pair.first() == null) {
                // The name itself must be non-null, or requireNonNull throws here.
                missingParams.add(Objects.requireNonNull(pair.second()));
            }
        }

        // No null values were found, so nothing is logged and the caller may continue.
        if(missingParams.isEmpty()){
            return false;
        }

        logger.error(LogDomain.UNIFIED_BIDDING, "Missing required parameter(s): %s", missingParams);
        return true;
    }

    public final void requestBids(@NonNull final String publisherId, @NonNull final String adSpaceId,
                     @NonNull final Class<? extends AdPresenter> adPresenterClass,
                     @NonNull final Set<AdFormat> adFormats,
                     @Nullable final UBBannerSize bannerSize,
                     @NonNull final UnifiedBidding.PrebidListener prebidListener) {
        // Returns at once without a result. The listener is passed only to PrebidRequestAction,
        // which also receives this requestor and the request parameters.
        Flow.fromCallable(new PrebidKeyCallable(bannerSize, publisherId, adSpaceId))
                .map(capabilities -> new ListKeyedAdTypeStrategy(Objects.requireNonNull(adPresenterClass), Objects.requireNonNull(capabilities)))
                .doOnNext(new PrebidRequestAction(this, publisherId, adSpaceId, adFormats, bannerSize, prebidListener))
                .subscribeOn(schedulers.io()).observeOn(this.schedulers.main())
                .subscribe();
    }

    /**
     * Maps a String to a BidRequestor; concrete subclasses supply the mapping.
     */
    public static abstract class BidRequestorFactory implements Function<String, BidRequestor> {
    }
}
