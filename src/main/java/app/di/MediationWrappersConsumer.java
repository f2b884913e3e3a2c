/*
 * Distributes each AdsConfig it is given to every ad network wrapper and to five controllers held
 * by AdComponents. accept reads one section per target from the config and hands it over in a
 * fixed order. That order is the Max, MoPub and ironSource wrappers, then the banner,
 * interstitial, rewarded, analytics and safety controllers, then the AdMob, Amazon, BidMachine,
 * Facebook, Smaato and Miterix wrappers, and finally Unity. Unity is the only target whose config
 * is stored by a direct field write instead of applyConfig.
 */
package app.di;

import adconfig.AdsConfig;

import initializer.MiterixWrapper;

import ads.bidmachine.BidMachineWrapper;

import app.smaato.SmaatoWrapper;

import app.events4.IronSourceWrapper;

import m3.Configurable;

import ads.AdMobWrapper;

import io.reactivex.functions.Consumer;

import ads.applovin.MaxWrapper;

import ads.unity.UnityWrapper;

import p6.UnityConfig;

import app.bidding3.FacebookWrapper;

import app.ads.listeners.MoPubWrapper;

import ads.amazon2.AmazonWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class MediationWrappersConsumer implements Consumer {
    public final MaxWrapper maxWrapper;
    public final MoPubWrapper moPubWrapper;
    public final IronSourceWrapper ironSourceWrapper;
    /**
     * Its controllers are read at every accept call, not captured at construction.
     */
    public final AdComponents owner;
    public final AdMobWrapper adMobWrapper;
    public final AmazonWrapper amazonWrapper;
    public final BidMachineWrapper bidMachineWrapper;
    public final FacebookWrapper facebookWrapper;
    public final SmaatoWrapper smaatoWrapper;
    public final MiterixWrapper miterixWrapper;
    public final UnityWrapper unityWrapper;

    public MediationWrappersConsumer(MaxWrapper maxWrapper, MoPubWrapper moPubWrapper, IronSourceWrapper ironSourceWrapper, AdComponents owner, AdMobWrapper adMobWrapper, AmazonWrapper amazonWrapper, BidMachineWrapper bidMachineWrapper, FacebookWrapper facebookWrapper, SmaatoWrapper smaatoWrapper, MiterixWrapper miterixWrapper, UnityWrapper unityWrapper) {
        this.maxWrapper = maxWrapper;
        this.moPubWrapper = moPubWrapper;
        this.ironSourceWrapper = ironSourceWrapper;
        this.owner = owner;
        this.adMobWrapper = adMobWrapper;
        this.amazonWrapper = amazonWrapper;
        this.bidMachineWrapper = bidMachineWrapper;
        this.facebookWrapper = facebookWrapper;
        this.smaatoWrapper = smaatoWrapper;
        this.miterixWrapper = miterixWrapper;
        this.unityWrapper = unityWrapper;
    }

    @Override // nl.Consumer2
    public final void accept(Object obj) {
        // Wrappers are held as Configurable so each is driven through applyConfig. Unity stays
        // typed as UnityWrapper because its config is assigned to a field.
        Configurable maxWrapper = this.maxWrapper;
        Configurable moPubWrapper = this.moPubWrapper;
        Configurable ironSourceWrapper = this.ironSourceWrapper;
        AdComponents owner = this.owner;
        Configurable adMobWrapper = this.adMobWrapper;
        Configurable amazonWrapper = this.amazonWrapper;
        Configurable bidMachineWrapper = this.bidMachineWrapper;
        Configurable facebookWrapper = this.facebookWrapper;
        Configurable smaatoWrapper = this.smaatoWrapper;
        Configurable miterixWrapper = this.miterixWrapper;
        UnityWrapper unityWrapper = this.unityWrapper;
        AdsConfig adsConfig = (AdsConfig) obj;
        // All null checks run before any section is applied, so a missing wrapper leaves every
        // target unchanged.
        Intrinsics.checkNotNullParameter(maxWrapper, "$maxWrapper");
        Intrinsics.checkNotNullParameter(moPubWrapper, "$moPubWrapper");
        Intrinsics.checkNotNullParameter(ironSourceWrapper, "$ironSourceWrapper");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(adMobWrapper, "$adMobWrapper");
        Intrinsics.checkNotNullParameter(amazonWrapper, "$amazonWrapper");
        Intrinsics.checkNotNullParameter(bidMachineWrapper, "$bidMachineWrapper");
        Intrinsics.checkNotNullParameter(facebookWrapper, "$facebookWrapper");
        Intrinsics.checkNotNullParameter(smaatoWrapper, "$smaatoWrapper");
        Intrinsics.checkNotNullParameter(miterixWrapper, "$miterixWrapper");
        Intrinsics.checkNotNullParameter(unityWrapper, "$unityWrapper");
        // Sections are applied one after another with no error handling. If one applyConfig
        // throws, the targets before it keep their new config and those after it keep their old
        // one.
        maxWrapper.applyConfig(adsConfig.getMaxConfig());
        moPubWrapper.applyConfig(adsConfig.getMoPubConfig());
        ironSourceWrapper.applyConfig(adsConfig.getIronSourceConfig());
        owner.bannerController.applyConfig(adsConfig.getBannerConfig());
        owner.interstitialController.applyConfig(adsConfig.getInterstitialConfig());
        owner.rewardedController.applyConfig(adsConfig.getRewardedConfig());
        owner.analyticsController.applyConfig(adsConfig.getAnalyticsConfig());
        owner.safetyController.applyConfig(adsConfig.getSafetyConfig());
        adMobWrapper.applyConfig(adsConfig.getAdMobConfig());
        amazonWrapper.applyConfig(adsConfig.getAmazonConfig());
        bidMachineWrapper.applyConfig(adsConfig.getBidMachineConfig());
        facebookWrapper.applyConfig(adsConfig.getFacebookConfig());
        smaatoWrapper.applyConfig(adsConfig.getSmaatoConfig());
        miterixWrapper.applyConfig(adsConfig.getMiterixConfig());
        UnityConfig unityConfig = adsConfig.getUnityConfig();
        // A null Unity section throws here, after every other target has already been updated.
        Intrinsics.checkNotNullParameter(unityConfig, "<set-?>");
        unityWrapper.config = unityConfig;
    }
}
