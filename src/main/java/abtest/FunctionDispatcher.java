/*
 * Packs two RxJava mapping functions into one class, and apply() chooses between them by kind.
 * Kind 0 recovers from an error while reading an A/B test group: it stores a fallback group and
 * returns the group read back. Any other kind gives a campaign resource URL a random cache file
 * name, records that mapping in a shared map and returns a Completable that performs the download.
 */
package abtest;

import android.content.Context;

import ads.mopub.ActivityUtils;

import campaignmodel.CampaignModel;

import campaigns.CampaignDownload;
import campaign.providers.OrientationAwareCampaignProvider;

import io.reactivex.Completable;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

/**
 * Several functions in one class; {@code kind} selects which one runs.
 */
public final class FunctionDispatcher implements Function {

    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Third captured value: the fallback group for kind 0, or the URL-to-file-name map for the
     * other kind.
     */
    public final Object extra;

    public FunctionDispatcher(final Object target, final Object argument, final Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object apply(final Object t) {
        switch (kind) {
            case 0: {
                final AbTestManager abTestManager = (AbTestManager) target;
                final String testName = (String) argument;
                final String outGroup = (String) extra;
                final Throwable e = (Throwable) t;
                Intrinsics.checkNotNullParameter(abTestManager, "this$0");
                Intrinsics.checkNotNullParameter(testName, "$testName");
                Intrinsics.checkNotNullParameter(outGroup, "$outGroup");
                Intrinsics.checkNotNullParameter(e, "it");
                // The error only has to be non-null. The fallback is written first and then read
                // back, so the result is whatever getGroup yields after the write, and
                // checkNotNull throws if that is null.
                abTestManager.setGroup(testName, outGroup);
                final String group = abTestManager.getGroup(testName);
                Intrinsics.checkNotNull(group);
                return group;
            }
            default: {
                final OrientationAwareCampaignProvider provider = (OrientationAwareCampaignProvider) target;
                final CampaignModel campaign = (CampaignModel) argument;
                final Map urlsToFileNames = (Map) extra;
                final String innerUrl = (String) t;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(campaign, "$campaign");
                Intrinsics.checkNotNullParameter(urlsToFileNames, "$urlsToFileNamesMap");
                Intrinsics.checkNotNullParameter(innerUrl, "innerUrl");
                final ActivityUtils activityUtils = provider.prefs;
                final Context context = provider.context;
                Objects.requireNonNull(activityUtils);
                Intrinsics.checkNotNullParameter(context, "context");
                final File cacheDir = activityUtils.getCacheDir(context, campaign);
                // A random UUID names the file, so different URLs cached in the same campaign
                // directory get distinct names.
                final File cacheFile = new File(cacheDir, UUID.randomUUID().toString());
                final String name = cacheFile.getName();
                Intrinsics.checkNotNullExpressionValue(name, "cacheFile.name");
                // The map is filled when apply runs, before the returned Completable is
                // subscribed, so the entry exists even if the download never runs or fails.
                urlsToFileNames.put(innerUrl, name);
                final CampaignDownload download = new CampaignDownload(cacheFile, provider, innerUrl);
                // fromAction defers the download itself until something subscribes.
                return Completable.fromAction(download);
            }
        }
    }
}
