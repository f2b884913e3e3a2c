/*
 * Collects many small, unrelated callbacks behind one class: each static instance carries a fixed
 * variant number, and whichever interface method the caller invokes reads that number to choose
 * its behaviour. The Predicate test covers most variants, checking booleans, integer codes,
 * activities, a consent pair and result types, while apply concatenates two lists and the
 * no-argument extractor factory builds media extractors. The remaining methods ignore the variant
 * and just delegate or compute a value, so any instance gives the same result there. Instances
 * hold no state besides the final variant.
 */
package abtest;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.JsonReader;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.MutableFlags;

import ads.session.AdActivities;
import ads.session.AdsManagerImpl;
import analytics.AnalyticsIds;
import app.callbacks2.CallbackWrapper;
import config.TestConfig;
import app.consent.ConsentStatus2;
import app.consent.GdprConsentStateInfo;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.EmitterFailureListener;
import metrics.Metrics;
import results.Result;
import results.ResultWrapper;
import statecontrol.StateHolder;

import java.util.List;
import java.util.Map;

// One class backs many small callbacks; the variant picks which behaviour runs.
public final class FunctionalAdapter implements Predicate, BiFunction, SingleOnSubscribe, ListenerSet.IterationFinishedEvent, Consumer, ExtractorsFactory, Id3Decoder.FramePredicate, sf.f_2.a_2, ue.c_2.a_2 {
    /**
     * Shared instances; the number passed in is the variant that the switch statements below match
     * on, so renumbering one changes which branch it runs.
     */
    public static final FunctionalAdapter hasConfigEntries = new FunctionalAdapter(0);
    public static final FunctionalAdapter isActivityAlive = new FunctionalAdapter(1);
    public static final FunctionalAdapter booleanPassthrough = new FunctionalAdapter(2);
    public static final FunctionalAdapter requestCode101 = new FunctionalAdapter(3);
    public static final FunctionalAdapter isActivityPermitted = new FunctionalAdapter(4);
    public static final FunctionalAdapter requestCode101Alt = new FunctionalAdapter(5);
    public static final FunctionalAdapter booleanPassthroughAlt = new FunctionalAdapter(6);
    public static final FunctionalAdapter requestCode104 = new FunctionalAdapter(7);
    public static final FunctionalAdapter booleanPassthroughTwo = new FunctionalAdapter(8);
    public static final FunctionalAdapter requestCode101Two = new FunctionalAdapter(9);
    public static final FunctionalAdapter isRenderBroken = new FunctionalAdapter(10);
    public static final FunctionalAdapter stateBooleanPassthrough = new FunctionalAdapter(11);
    public static final FunctionalAdapter stateRequestCode101 = new FunctionalAdapter(12);
    public static final FunctionalAdapter mergeProductLists = new FunctionalAdapter(13);
    public static final FunctionalAdapter identityFilter = new FunctionalAdapter(14);
    public static final FunctionalAdapter dstrStateRequestCode101 = new FunctionalAdapter(15);
    public static final FunctionalAdapter stateInfoPairValid = new FunctionalAdapter(16);
    public static final FunctionalAdapter requestCode104Alt = new FunctionalAdapter(17);
    public static final FunctionalAdapter isPositiveLong = new FunctionalAdapter(18);
    public static final FunctionalAdapter isRewardedAdInstance = new FunctionalAdapter(19);
    public static final FunctionalAdapter extractorsForAdts = new FunctionalAdapter(20);
    public static final FunctionalAdapter extractorsForMatroska = new FunctionalAdapter(21);
    public static final FunctionalAdapter extractorsForMp4 = new FunctionalAdapter(22);
    public static final FunctionalAdapter extractorsForMpeg = new FunctionalAdapter(23);
    public static final FunctionalAdapter extractorsForMatroskaUri = new FunctionalAdapter(24);
    public static final FunctionalAdapter extractorsForMp4Uri = new FunctionalAdapter(25);
    public static final FunctionalAdapter extractorsForMpegUri = new FunctionalAdapter(26);
    public static final FunctionalAdapter extractorsForDefaultUri = new FunctionalAdapter(27);
    public static final FunctionalAdapter extractorsForAdtsUri = new FunctionalAdapter(28);

    /**
     * Fixed at construction; each switch in this class branches on it, and methods without a
     * switch never read it.
     */
    public final int variant;

    public FunctionalAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public Object apply(Object first, Object second) {
        // Both branches concatenate the first list with the second into a new list, keeping order
        // and duplicates, so [a, b] and [b] give [a, b, b]; they differ only in the parameter
        // names reported when a null list trips the Kotlin null check.
        switch (variant) {
            case 13:
                List list = (List) first;
                List list2 = (List) second;
                Intrinsics.checkNotNullParameter(list, "products1");
                Intrinsics.checkNotNullParameter(list2, "products2");
                return CollectionsKt.plus((java.util.Collection) list, (Iterable) list2);
            default:
                List inapp = (List) first;
                List subs = (List) second;
                Intrinsics.checkNotNullParameter(inapp, "inapp");
                Intrinsics.checkNotNullParameter(subs, "subs");
                return CollectionsKt.plus((java.util.Collection) inapp, (Iterable) subs);
        }
    }

    /**
     * Ignores the variant. Calls getId() on the object returned by lf.e_2.f and attaches two
     * listeners to its result: completion goes to a CallbackWrapper built with the emitter and
     * code 10, failure to an EmitterFailureListener on the same emitter.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        // Static reads kept so the classes get initialized first.
        AnalyticsIds.DeviceInfoKeys deviceInfoKeys = AnalyticsIds.Companion;
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // A throw during the lookup or while attaching listeners is routed to emitter.onError, so
        // the Single fails instead of the exception escaping subscribe.
        try {
            Object installationsRef = lf.e_2.m;
            lf.e_2.f(ie.c_2.b()).getId().addOnCompleteListener(new CallbackWrapper(emitter, 10)).addOnFailureListener(new EmitterFailureListener(emitter));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Without a Uri, the variant decides which extractors are built.
     */
    @Override
    public Extractor[] createExtractors() {
        // Variant 24 gives the Matroska extractors, 25 the MP4 ones and 23 whatever b_2.b()
        // returns; every other variant, 20 to 22 and 26 to 28 included, gets the ADTS extractors.
        switch (variant) {
            case 23: return com.google.android.exoplayer2.extractor.b_2.b();
            case 24: return MatroskaExtractor.a();
            case 25: return Mp4Extractor.b();
            default: return AdtsExtractor.a();
        }
    }

    /**
     * Ignores the variant; casts the argument to Context, so any other type throws
     * ClassCastException, and derives a form-factor label from the package manager's system
     * features.
     */
    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        // The SDK level gates the later checks: automotive is tested only from API 23 and embedded
        // only from API 26, so on API 22 an automotive device that is neither tv nor watch gets an
        // empty string.
        int i = Build.VERSION.SDK_INT;
        // Checks run in order and the first match wins, so a device declaring both the television
        // and watch features reports tv.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public boolean test(Object value) {
        // Each case casts the argument to the type its variant expects, so a wrong type throws
        // ClassCastException, and the Kotlin check throws on null before any comparison runs.
        switch (variant) {
            case 0: {
                TestConfig config = (TestConfig) value;
                AbTests.Companion companion = AbTests.Companion;
                Intrinsics.checkNotNullParameter(config, "config");
                return !config.getEntries().isEmpty();
            }
            case 1: {
                Activity activity = (Activity) value;
                List<String> list = AdActivities.ACTIVITY_CLASS_NAMES;
                Intrinsics.checkNotNullParameter(activity, "it");
                // The double negation equals isNotAdActivity(activity) && !activity.isFinishing():
                // it passes only activities that helper accepts and that are not finishing.
                return !(!AdActivities.isNotAdActivity(activity) || activity.isFinishing());
            }
            case 2: {
                Boolean bool = (Boolean) value;
                AdsManagerImpl.Companion2 companion = AdsManagerImpl.Companion;
                Intrinsics.checkNotNullParameter(bool, "it");
                return bool.booleanValue();
            }
            // Variants 3, 5, 9, 12 and 15 pass only the integer 101, and variants 7 and 17 pass
            // only 104; an Integer of 102 fails all of them.
            case 3: {
                Integer num = (Integer) value;
                Intrinsics.checkNotNullParameter(num, "it");
                return num.intValue() == 101;
            }
            case 4: {
                Activity activity = (Activity) value;
                Intrinsics.checkNotNullParameter(activity, "it");
                return AdActivities.isAdActivity(activity);
            }
            case 5: {
                Integer num = (Integer) value;
                Intrinsics.checkNotNullParameter(num, "it");
                return num.intValue() == 101;
            }
            case 6: {
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter(bool, "it");
                return bool.booleanValue();
            }
            case 7: {
                Integer num = (Integer) value;
                Intrinsics.checkNotNullParameter(num, "it");
                return num.intValue() == 104;
            }
            case 8: {
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter(bool, "it");
                return bool.booleanValue();
            }
            case 9: {
                Integer num = (Integer) value;
                Intrinsics.checkNotNullParameter(num, "it");
                return num.intValue() == 101;
            }
            case 10: {
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter(bool, "isRenderBroken");
                return bool.booleanValue();
            }
            case 11: {
                Boolean bool = (Boolean) value;
                StateHolder.Companion companion = StateHolder.Companion;
                Intrinsics.checkNotNullParameter(bool, "state");
                return bool.booleanValue();
            }
            case 12: {
                Integer num = (Integer) value;
                Intrinsics.checkNotNullParameter(num, "state");
                return num.intValue() == 101;
            }
            case 15: {
                Integer num = (Integer) value;
                Metrics.MetricsEntry entry = Metrics.Companion;
                Intrinsics.checkNotNullParameter(num, "state");
                return num.intValue() == 101;
            }
            case 16: {
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(pair, "$dstr$state$info");
                ConsentStatus2 gdprState = (ConsentStatus2) pair.getFirst();
                GdprConsentStateInfo gdprInfo = (GdprConsentStateInfo) pair.getSecond();
                // Passes only when the state is not UNKNOWN and both list infos are present, so a
                // known state with a null vendorListStateInfo fails; a null second element throws
                // NullPointerException at the field read.
                return ((gdprState == ConsentStatus2.UNKNOWN) || gdprInfo.vendorListStateInfo == null || gdprInfo.adsPartnerListStateInfo == null) ? false : true;
            }
            case 17: {
                Integer num = (Integer) value;
                Intrinsics.checkNotNullParameter(num, "it");
                return num.intValue() == 104;
            }
            case 18: {
                Long num = (Long) value;
                Intrinsics.checkNotNullParameter(num, "it");
                // Zero and negatives fail, so 0L is rejected while 1L passes.
                return num.longValue() > 0;
            }
            // Every variant without its own case, 14 and 19 among them, lands here and passes only
            // ResultWrapper instances.
            default: {
                Result result = (Result) value;
                Intrinsics.checkNotNullParameter(result, "it");
                return result instanceof ResultWrapper;
            }
        }
    }

    /**
     * Ignores the variant: any instance used as this Consumer tells the given DRM event dispatcher
     * that keys were loaded.
     */
    @Override
    public void accept(Object dispatcher) {
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysLoaded();
    }

    @Override
    public Object c(JsonReader jsonReader) {
        // Ignores the variant and hands the reader straight to ue.c_2.b.
        return ue.c_2.b(jsonReader);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (variant) {
            // Every branch makes the same call, passing this instance along with the Uri and
            // response map to b_2.a.
            case 23: return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 24: return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 25: return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            default: return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Ignores the variant; the frame decision comes entirely from Id3Decoder.a with the same
        // five arguments.
        return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public void invoke(Object listener, MutableFlags flags) {
        // The flags object is cast to AnalyticsListener.Events, so a plain MutableFlags that is
        // not Events throws ClassCastException before the collector is reached.
        AnalyticsCollector.k((AnalyticsListener) listener, (AnalyticsListener.Events) flags);
    }
}
