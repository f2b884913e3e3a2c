/*
 * Like the other multiplexing callbacks, keeps an owner, an argument and an int `kind`, and routes
 * each interface method to one fixed target. Only `invoke(Object)` (4 or else), `apply(Object)` (7
 * or else) and `accept` (5, 9, 10, 11 or else) switch on `kind`; the other methods ignore it. An
 * unlisted kind takes the default branch: image-load failure, checked-function chaining and Linear
 * parsing, in that order. The Maybe subscription finds an activity from an int array, and the two
 * Rx completable and bi-function entries forward to SDK initialisation and consent header
 * building.
 */
package app.callbacks;

import app.bidding.factories.ListKeyedAdTypeStrategy;

import android.app.Activity;

import bidding.BidResponse;

import com.lorrafen.ads.fragmentation.TikTokFragment;
import com.lorrafen.consent2.ui.privacysettings.PrivacySettingsFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.MutableFlags;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.iahb.InAppBid;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import io.reactivex.functions.BiFunction;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import lifecycle.ActivityTracker;


import privacy.ConsentState;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.MaybeEmitter;

public final class TaggedCallback implements CompletableOnSubscribe, BiFunction, MaybeOnSubscribe, ListenerSet.IterationFinishedEvent, Action1, Consumer, Function1, CheckedFunction, NonNullConsumer {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public TaggedCallback(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void subscribe(MaybeEmitter callback) {
        final ActivityTracker tracker = (ActivityTracker) this.owner;
        final int[] array = (int[]) this.argument;

        // The tracker gets a copy of the array, so nothing it does can change the stored argument.
        // A null array throws NullPointerException when its length is read.
        final Activity activity = tracker.findActivity(Arrays.copyOf(array, array.length));
        if (activity != null) {
            callback.onSuccess(activity);
        }

        // Called whether or not an activity was found, so a lookup with no match completes the
        // Maybe empty.
        callback.onComplete();
    }

    @Override
    public void invoke(Object o) {
        switch (kind) {
            case 4:
                ((AdRepository.Listener) this.owner).onAdLoadError((AdTypeStrategy) this.argument, (AdLoaderException) (Throwable) o);
                break;
            default:
                ImageLoaderImpl.b_2 request = (ImageLoaderImpl.b_2) this.owner;
                ImageTarget imageTarget = (ImageTarget) this.argument;
                Throwable th = (Throwable) o;

                // Reports the failure to the target, passing the request's `a` field and the
                // throwable.
                imageTarget.onFailure(request.a, th);
                break;
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 7:
                com.smaato.sdk.ub.BidRequestor bidRequestor = (com.smaato.sdk.ub.BidRequestor) this.owner;
                Class adType = (Class) this.argument;
                List capabilities = (List) o;
                Objects.requireNonNull(bidRequestor);
                // The requestor is only null-checked and not used further. A null ad type or
                // capability list fails in the SDK's requireNonNull before the strategy is built.
                return new ListKeyedAdTypeStrategy(com.smaato.sdk.core.util.Objects.requireNonNull(adType), com.smaato.sdk.core.util.Objects.requireNonNull(capabilities));
            default:
                CheckedFunction first = (CheckedFunction) this.owner;
                CheckedFunction second = (CheckedFunction) this.argument;
                // Passes both stored checked functions and the input to `CheckedFunctionUtils.a`
                // and returns its result.
                return CheckedFunctionUtils.a(first, second, o);
        }
    }

    @Override
    public Object apply(Object o, Object o1) {
        // The first argument must be a String and the second an AdvertisingIdClient.Info; both go
        // with the fragment and consent state to the header builder.
        return PrivacySettingsFragment.buildRequestHeaders((PrivacySettingsFragment) this.owner, (ConsentState) this.argument, (String) o, (AdvertisingIdClient.Info) o1);
    }

    @Override
    public void subscribe(CompletableEmitter sink) {
        // The emitter is handed to the Pangle initialisation, which is expected to complete or
        // fail it.
        TikTokFragment.initPangleSdk((TikTokFragment) this.owner, (String) this.argument, sink);
    }

    @Override
    public void invoke(Object o, MutableFlags mutableFlags) {
        // For each listener in the set, forwards it with the player, and casts the flags to
        // AnalyticsListener.Events.
        AnalyticsCollector.d0((AnalyticsCollector) this.owner, (Player) this.argument, (AnalyticsListener) o, (AnalyticsListener.Events) mutableFlags);
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 5:
                // Kind 5 passes the bid response with an AtomicReference from argument. Kinds 9–11
                // and the default pass a builder and a List to the matching parser's handler.
                SmaatoSdkInAppBidding.a((InAppBid) this.owner, (AtomicReference) this.argument, (BidResponse) o);
                break;
            case 9:
                CreativeParser.b((Creative.Builder) this.owner, (List) this.argument, (ParseResult<Creative>) o);
                break;
            case 10:
                ExtensionParser.c((Extension.Builder) this.owner, (List) this.argument, (ParseResult<Extension>) o);
                break;
            case 11:
                InLineParser.l((InLine.Builder) this.owner, (List) this.argument, (com.smaato.sdk.video.vast.parser.ParseResult) o);
                break;
            default:
                LinearParser.f((Linear.Builder) this.owner, (List) this.argument, (ParseResult<Linear>) o);
                break;
        }
    }
}
