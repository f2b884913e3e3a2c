package ads.unity2;

import adparams.AdLoadParams;

import com.unity3d.ads.UnityAds;

import il.w_2;
import il.y_2;

import zm.i;

public final class UnityAdsLoader implements y_2 {
    public final String placement;
    public final UnityFetcher owner;
    public final AdLoadParams params;
    public final double price;
    public final long timestamp;

    public UnityAdsLoader(String placement, UnityFetcher owner, AdLoadParams params, double price, long timestamp) {
        this.placement = placement;
        this.owner = owner;
        this.params = params;
        this.price = price;
        this.timestamp = timestamp;
    }

    @Override
    public final void b(w_2 emitter) {
        String placement = this.placement;
        UnityFetcher owner = this.owner;
        AdLoadParams params = this.params;
        double price = this.price;
        long timestamp = this.timestamp;
        i.e(placement, "$placement");
        i.e(owner, "this$0");
        i.e(params, "$params");
        i.e(emitter, "emitter");
        // One UnityAds load request is made for every subscription to this source.
        UnityAds.load(placement, new UnityLoadListener(owner, params, price, timestamp, placement, emitter));
    }
}
