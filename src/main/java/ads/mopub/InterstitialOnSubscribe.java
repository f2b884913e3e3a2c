/*
 * Loads one MoPub interstitial as an RxJava Single. Each subscribe call builds a new
 * MoPubInterstitial for the configured ad unit and routes waterfall events to the owning provider.
 * It then applies keywords and local extras taken from the bid payload, hands the emitter to a
 * MoPubInterstitialLoader listener, and starts the load. The loading flag is shared between that
 * listener and the disposal action.
 */
package ads.mopub;

import android.app.Activity;

import app.ads.interstitial.AdLoadResult;
import app.bid.Bid2;

import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubInterstitial;

import io.reactivex.disposables.Disposables;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import ads.impression.ImpressionId;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.listeners.Keywords;

import app.auction3.ProviderSettings;

import waterfall.tracking.WaterfallTracker;

public final class InterstitialOnSubscribe implements SingleOnSubscribe<AdLoadResult> {
  public final Activity activity;

  public final ProviderSettings config;

  public final MoPubProvider owner;

  public final Bid2 targeting;

  public final ImpressionId impressionId;

  public final long timestamp;

  public InterstitialOnSubscribe(Activity activity, ProviderSettings config, MoPubProvider owner,
      Bid2 targeting, ImpressionId impressionId, long timestamp) {
    this.activity = activity;
    this.config = config;
    this.owner = owner;
    this.targeting = targeting;
    this.impressionId = impressionId;
    this.timestamp = timestamp;
  }

  @Override
  public final void subscribe(SingleEmitter emitter) {

    // Starts true and is handed to both the listener and the disposal action below, so disposing
    // the Single destroys the interstitial only while this flag is still set.
    final AtomicBoolean loading = new AtomicBoolean(true);

    final MoPubInterstitial interstitial = new MoPubInterstitial(activity,config.getAdUnitId());
    AdViewController mAdViewController = interstitial.getAdViewController();
    // The tracker hook is optional: with no controller or no tracker, no provider bridge is
    // attached and loading still proceeds.
    WaterfallTracker mWaterfallTracker = mAdViewController == null ? null : mAdViewController.mWaterfallTracker;
    if (mWaterfallTracker != null) mWaterfallTracker.setListener(new ProviderEventBridge(owner));
    Keywords.KeywordsBuilder builder = new Keywords.KeywordsBuilder();
      // Without a bid, no payload keywords are added before the builder is built.
      if (targeting!=null) builder.addKeywords(targeting.getPayload());
    Keywords listenerConfig = builder.build();
    interstitial
        .setKeywords(listenerConfig.getKeywords());
    interstitial
        .setLocalExtras(listenerConfig.getKeyValues());
    MoPubInterstitialLoader adapt = new MoPubInterstitialLoader(
        impressionId,
        timestamp,
        owner,
        targeting,
        loading,
        emitter
    );
    interstitial.setInterstitialAdListener(adapt);

    // Registered before load() so that a dispose arriving while the load is in flight can still
    // reach the interstitial.
    emitter.setDisposable(
        Disposables.fromAction(() -> { if (loading.get()) interstitial.destroy(); })
    );
    interstitial.load();
  }
}
