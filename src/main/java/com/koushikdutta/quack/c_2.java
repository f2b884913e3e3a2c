/*
 * One instance holds three captured values in b, c and d. Each interface method casts them to its
 * own target's types and runs one piece of work: finishing a prebid load, storing a presenter,
 * reacting to native-ad state changes, handling a load result, a blocking call or a JavaObject
 * lookup. Only the entry point that matches what the fields hold can run without a
 * ClassCastException.
 */
package com.koushikdutta.quack;

import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.n_2;
import com.smaato.sdk.sys.Lifecycle;
import com.smaato.sdk.ub.prebid.PrebidLoader;
import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.util.Pair;

import filters.TrackerFilters;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import mappers.TrackerMappers;

import nativeflow.BeaconTrackFunction;
import nativeflow.NativeAdLoadResult;

import presenters.PresenterRegistry;

// Forwards three captured values plus the callback argument to the matching handler.
public final class c_2 implements MemoizeFunc, Action0, NullableSupplier,
        Consumer, Action1, PrebidLoader.b_2 {

    public final Object b;
    public final Object c;
    public final Object d;

    public c_2(Object receiver, Object firstArg, Object secondArg) {
        this.b = receiver;
        this.c = firstArg;
        this.d = secondArg;
    }

    @Override
    public void a(Either arg) {
        Set set = (Set) b;
        PrebidLoader loader = (PrebidLoader) c;
        PrebidLoader.b_2 listener = (PrebidLoader.b_2) d;
        // The loader is removed from the shared set before the listener runs, so the listener
        // never sees it still pending.
        set.remove(loader);
        listener.a(arg);
    }

    @Override
    public Object get() {
        PresenterRegistry registry = (PresenterRegistry) b;
        UUID uuid = (UUID) c;
        InterstitialAdPresenter presenter = (InterstitialAdPresenter) d;
        // Registers the presenter under the UUID and hands back the result of put to the
        // supplier's caller.
        return registry.presenters.put(uuid, presenter);
    }

    @Override
    public void invoke(Object arg) {

        com.smaato.sdk.nativead.g owner = (com.smaato.sdk.nativead.g) b;
        NativeAd.Listener listener = (NativeAd.Listener) c;
        NativeAd ad = (NativeAd) d;
        Pair p = (Pair) arg;
        Map<SomaException.Type, NativeAdError> j = com.smaato.sdk.nativead.g.j;


        NativeAd nativeAd = ad;
        // Fails here with a NullPointerException if no owner was captured, before any listener is
        // called.
        Objects.requireNonNull(owner);
        // The pair holds the state left as first and the state entered as second; only the case
        // that checks the previous state uses first.
        NativeAd.b_2 first = (NativeAd.b_2) p.first();
        // Reacts to the ordinal of the state the ad moved into
        switch (((NativeAd.b_2) p.second()).ordinal()) {
            case 1: {
                // The loaded ad gets a fresh presenter from owner.g and is attached before the
                // listener sees it. The presenter is then added to owner.a, and owner.i.a() runs
                // last.
                n_2 presenter = owner.g.get();
                presenter.h = nativeAd;
                listener.onAdLoaded(nativeAd, presenter);
                owner.a.add(presenter);
                owner.i.a();
            }
            break;
            case 3: {
                // Only the response's trackers that pass IS_IMPRESSION are turned into beacons; an
                // empty tracker list fires nothing but still notifies the listener.
                Flow pixels = Flow
                        .fromIterable(nativeAd.response().g())
                        .filter(TrackerFilters.IS_IMPRESSION)
                        .map(TrackerMappers.TO_BEACON);
                BeaconTracker beaconTracker = owner.d;
                Objects.requireNonNull(beaconTracker);

                // Beacons are sent on owner.b.comp()'s scheduler and the subscription is kept in
                // owner.a. The listener call below does not wait for them.
                pixels.flatMap(new BeaconTrackFunction(beaconTracker))
                        .subscribeOn(owner.b.comp())
                        .subscribe()
                        .addTo(owner.a);

                listener.onAdImpressed(nativeAd);
            }
            break;
            case 4: {
                // Click trackers fire only if the ad's current state is CLICKED or later in
                // NativeAd.b_2's declaration order.
                if (((NativeAd.b_2) nativeAd.states().currentState()).compareTo(NativeAd.b_2.CLICKED) >= 0) {
                    owner.d.track(nativeAd.response().e().a()).subscribe().addTo(owner.a);
                }
            }
            break;
            case 6: {

                // Expiry is reported only when the previous state passes first.b(PRESENTED);
                // otherwise the switch exits with no listener call and no owner.i.a().
                if (!first.b(NativeAd.b_2.PRESENTED)) {
                    break;
                }

                // The listener is null-checked only here; owner.i.a() still runs when it is null.
                if (listener != null) {
                    listener.onTtlExpired(nativeAd);
                }

                owner.i.a();
            }
            break;
        }
    }

    @Override
    public void accept(Object arg) {
        NativeAd.b((Lifecycle) b,
                (NativeAdRequest) c,
                (NativeAd.Listener) d,
                (NativeAdLoadResult) arg);
    }

    @Override
    public void invoke() {
        BlockingUtils.a((AtomicReference) b,
                (NullableSupplier) c,
                (CountDownLatch) d);
    }

    @Override
    public Object process() {
        // The class and name come from the captured fields, since process takes no argument.
        return JavaObject.c((JavaObject) b,
                (Class) c,
                (String) d);
    }
}
