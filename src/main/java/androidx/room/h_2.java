/*
 * Collects many single-purpose adapters behind one class, so shared static instances can serve as
 * Room database callbacks, RxJava combiners and filters, ExoPlayer factories and predicates, a
 * JSON entry reader, a web view cache listener and a dependency provider. Only apply(Object), the
 * two-argument apply, createExtractors(), test(Object) and read branch on the index in b. The
 * other methods behave the same for every instance and mostly delegate to a library class. Each
 * branch casts its input to the type it expects, so an instance must be used only where that type
 * flows in.
 */
package androidx.room;

import android.app.Activity;
import android.net.Uri;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.mopub.common.UrlAction;
import com.mopub.mobileads.BaseWebView;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.MoPubWebViewController;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.inject.Provider;

import java.io.IOException;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;

import kotlin.jvm.internal.Intrinsics;

import gdpr.Region;
import app.session.Session;
import abtest.AbTestManager;
import ads.session.AdActivities;
import kotlin.Pair;
import app.config2.Metrics;
import config.Config;
import parsing.FrameAdapters;

// Several small callbacks share this class; the index in b selects the behaviour.
public final class h_2 implements Function, BiFunction, BiPredicate, Predicate, Consumer, Id3Decoder.FramePredicate, ExtractorsFactory, HlsPlaylistTracker.Factory, CacheKeyFactory, FrameAdapters.EntryReader, MoPubWebViewController.WebViewCacheListener, Provider {
    /**
     * Constants c through F carry indices 0 to 29 in order; for example r_3 (15) pairs a Region
     * with a Boolean, y (22) yields Ogg extractors and C (26) reads entries with readAlternate.
     */
    public static final h_2 c = new h_2(0);
    public static final h_2 d = new h_2(1);
    public static final h_2 e = new h_2(2);
    public static final h_2 f = new h_2(3);
    public static final h_2 g = new h_2(4);
    public static final h_2 h = new h_2(5);
    public static final h_2 i_3 = new h_2(6);
    public static final h_2 j = new h_2(7);
    public static final h_2 k = new h_2(8);
    public static final h_2 l = new h_2(9);
    public static final h_2 m = new h_2(10);
    public static final h_2 n = new h_2(11);
    public static final h_2 o = new h_2(12);
    public static final h_2 p = new h_2(13);
    public static final h_2 q = new h_2(14);
    public static final h_2 r_3 = new h_2(15);
    public static final h_2 s = new h_2(16);
    public static final h_2 t = new h_2(17);
    public static final h_2 u = new h_2(18);
    public static final h_2 v = new h_2(19);
    public static final h_2 w = new h_2(20);
    public static final h_2 x = new h_2(21);
    public static final h_2 y = new h_2(22);
    public static final h_2 z_3 = new h_2(23);
    public static final h_2 A = new h_2(24);
    public static final h_2 B = new h_2(25);
    public static final h_2 C = new h_2(26);
    public static final h_2 D = new h_2(27);
    public static final h_2 E = new h_2(28);
    public static final h_2 F = new h_2(29);
    public final int b;

    public h_2(int kind) {
        this.b = kind;
    }

    /**
     * Matches two objects when their runtime classes are identical, ignoring contents and
     * subclassing; for example two different Integers match, while an Integer and a Long don't.
     */
    @Override // functions.PairMatcher
    public boolean test(Object first, Object second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        return Intrinsics.areEqual(first.getClass(), second.getClass());
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object i) {
        // Indices 0, 1 and 2 read the database's schema version, page size and file path; any
        // other index executes the statement as an insert and returns the new row id, which is -1
        // when the insert fails.
        switch (this.b) {
            case 0:
                return Integer.valueOf(((SupportSQLiteDatabase) i).getVersion());
            case 1:
                return Long.valueOf(((SupportSQLiteDatabase) i).getPageSize());
            case 2:
                return ((SupportSQLiteDatabase) i).getPath();
            default:
                return Long.valueOf(((SupportSQLiteStatement) i).executeInsert());
        }
    }

    @Override // functions.PairFunction
    public Object apply(Object state, Object isLatEnabled) {
        // Zips two values into a Pair. Index 15 expects a Region and a Boolean, and every other
        // index expects two Config objects, checked as the old and the new config, whatever the
        // parameter names say.
        switch (this.b) {
            case 15:
                Intrinsics.checkNotNullParameter((Region) state, "region");
                Intrinsics.checkNotNullParameter((Boolean) isLatEnabled, "isLatEnabled");
                return new Pair((Region) state, (Boolean) isLatEnabled);
            default:
                Intrinsics.checkNotNullParameter((Config) state, "oldConfig");
                Intrinsics.checkNotNullParameter((Config) isLatEnabled, "newConfig");
                return new Pair((Config) state, (Config) isLatEnabled);
        }
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Hands the frame-id check to Mp3Extractor.b, the same for every index.
        return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Index 22 builds Ogg extractors; every other index builds transport stream extractors.
        switch (this.b) {
            case 22:
                return OggExtractor.a();
            default:
                return TsExtractor.a();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // Both branches pass this factory, the uri and the headers to b_2.a, so the result doesn't
        // depend on the index.
        switch (this.b) {
            case 22:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, responseHeaders);
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, responseHeaders);
        }
    }

    /**
     * Delegates key building to a_2.a for every index.
     */
    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    @Override // functions.Condition
    public boolean test(Object i) {
        // Java matches labelled cases before default wherever default sits, so indices 8, 9, 10,
        // 12, 13, 14, 16 and 17 still reach their own case; only unlabelled indices (0 to 3, 7,
        // 11, 15 and 18 to 29) reach the default event check.
        switch (this.b) {
            case 4:
                Session session = (Session) i;
                AbTestManager.Companion2 companion2 = AbTestManager.companion;
                Intrinsics.checkNotNullParameter(session, "session");
                // Reads the session's state and keeps the session only when that state equals 101.
                return session.getState() == 101;
            case 5:
                Intrinsics.checkNotNullParameter((Integer) i, "it");
                return ((Integer) i).intValue() == 101;
            case 6:
                Intrinsics.checkNotNullParameter((Boolean) i, "it");
                // Inverts the flag, so only false values pass.
                return !((Boolean) i).booleanValue();
            default:
                Intrinsics.checkNotNullParameter((Integer) i, "event");
                return ((Integer) i).intValue() == 101;
            case 8:
                Intrinsics.checkNotNullParameter((Integer) i, "it");
                return ((Integer) i).intValue() == 5;
            case 9:
                Intrinsics.checkNotNullParameter((Pair) i, "it");
                // Filters on the Activity in the pair's second slot and ignores the first.
                return AdActivities.isNotAdActivity((Activity) ((Pair) i).getSecond());
            case 10:
                Intrinsics.checkNotNullParameter((Pair) i, "$dstr$state$activity");
                int intValue = ((Number) ((Pair) i).getFirst()).intValue();
                Activity activity = (Activity) ((Pair) i).getSecond();
                // Passes when isAdActivity holds with state 101, or when isNotAdActivity holds
                // with state 102; for example state 103 fails with any activity.
                return (AdActivities.isAdActivity(activity) && intValue == 101) || (AdActivities.isNotAdActivity(activity) && intValue == 102);
            case 12:
                Intrinsics.checkNotNullParameter((List) i, "list");
                return !((List) i).isEmpty();
            case 14:
                Metrics.MetricsEntry metricsEntry = Metrics.entry;
                Intrinsics.checkNotNullParameter((String) i, "config");
                // An empty string is dropped; any non-empty one passes.
                return ((String) i).length() > 0;
            case 16:
                Intrinsics.checkNotNullParameter((Integer) i, "it");
                return ((Integer) i).intValue() != -1;
            case 17:
                Intrinsics.checkNotNullParameter((Pair) i, "$dstr$isMovedToEu$_u24__u24");
                // Passes on the Boolean in the pair's first slot; the second is not read.
                return ((Boolean) ((Pair) i).getFirst()).booleanValue();
            case 13:
                Intrinsics.checkNotNullParameter((Set) i, "iterable");
                return !((Set) i).isEmpty();
        }
    }

    @Override // com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker.Factory
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        // Every index builds a fresh DefaultHlsPlaylistTracker from the three supplied parts.
        return new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }

    /**
     * Notifies the dispatcher's listeners that DRM keys were restored; the argument must be a
     * DrmSessionEventListener.EventDispatcher.
     */
    @Override // com.google.android.exoplayer2.util.Consumer
    public void accept(Object eventDispatcher) {
        ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmKeysRestored();
    }

    @Override // parsing.FrameAdapters.EntryReader
    public Object read(JsonReader jsonReader) throws IOException {
        // Index 26 parses with readAlternate and every other index with readDefault; an
        // IOException from the reader passes through to the caller.
        switch (this.b) {
            case 26:
                return FrameAdapters.readAlternate(jsonReader);
            default:
                return FrameAdapters.readDefault(jsonReader);
        }
    }

    @Override // com.mopub.mobileads.MoPubWebViewController.WebViewCacheListener
    public void onReady(BaseWebView baseWebView) {
        EnumSet<UrlAction> enumSet = FullscreenAdController.x;
    }

    /**
     * Returns SmaatoSdkBase.c() on each call, for every index.
     */
    @Override // com.smaato.sdk.inject.Provider
    public Object get() {
        return SmaatoSdkBase.c();
    }
}
