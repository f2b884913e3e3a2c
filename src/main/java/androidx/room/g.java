/*
 * Bundles many unrelated one-line callbacks behind one class, so each shared static instance can
 * be passed wherever one of its four interfaces is expected. The index in b picks the branch
 * inside apply(Object) and test(Object). subscribe and the two-argument apply ignore b and behave
 * the same for every instance. The database branches take a SupportSQLiteDatabase or
 * SupportSQLiteStatement, and the RxJava predicates filter ints, booleans, pairs, lists, strings,
 * purchases, activities and consent values. Each instance must receive the input type its branch
 * casts to, or the cast throws ClassCastException.
 */
package androidx.room;

import android.app.Activity;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.adjust.sdk.Adjust;
import com.android.billingclient.api.Purchase;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.BiFunction;

import consent4.ConsentStep;


import kotlin.jvm.internal.Intrinsics;

import ads.identity.AnalyticsIds;
import logging.AppLogger;
import abtest2.AbAutoDistributorConfig;
import adconfig.AdsConfig;
import ads.session.AdActivities;
import kotlin.Pair;
import app.config2.Metrics;
import consent.ConsentState;

// Several small callbacks share this class; the index in b selects the behaviour.
public final class g implements Function, BiFunction, Predicate, SingleOnSubscribe {
    /**
     * Constants c through F hold indices 0 to 29 in declaration order, so choosing a constant
     * chooses a branch; for example d carries 1 and its apply(Object) reports
     * yieldIfContendedSafely, while y carries 22 and its test checks that a List is non-empty.
     */
    public static final g c = new g(0);
    public static final g d = new g(1);
    public static final g e = new g(2);
    public static final g f = new g(3);
    public static final g g = new g(4);
    public static final g h = new g(5);
    public static final g i_3 = new g(6);
    public static final g j = new g(7);
    public static final g k = new g(8);
    public static final g l = new g(9);
    public static final g m = new g(10);
    public static final g n = new g(11);
    public static final g o = new g(12);
    public static final g p = new g(13);
    public static final g q = new g(14);
    public static final g r = new g(15);
    public static final g s = new g(16);
    public static final g t = new g(17);
    public static final g u = new g(18);
    public static final g v = new g(19);
    public static final g w = new g(20);
    public static final g x = new g(21);
    public static final g y = new g(22);
    public static final g z_3 = new g(23);
    public static final g A = new g(24);
    public static final g B = new g(25);
    public static final g C = new g(26);
    public static final g D = new g(27);
    public static final g E = new g(28);
    public static final g F = new g(29);
    /**
     * Branch selector set once at construction; any value without its own case falls to that
     * switch's default.
     */
    public final int b;

    public g(int kind) {
        this.b = kind;
    }

    /**
     * Emits the Adjust id when the SDK is enabled and already has a non-empty id, and otherwise
     * fails the Single, so a subscriber gets either one id or one error.
     */
    @Override // app.rx2.EmitterSource
    public void subscribe(SingleEmitter emitter) {
        AnalyticsIds.DeviceInfoKeys deviceInfoKeys = AnalyticsIds.deviceInfoKeys;
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // TextUtils.isEmpty treats null and an empty string alike, so a null id also takes the
        // error path.
        if (Adjust.isEnabled() && !TextUtils.isEmpty(Adjust.getAdid())) {
            String adjustId = Adjust.getAdid();
            AppLogger logger = AppLogger.instance;
            Intrinsics.stringPlus("AdjustId: ", adjustId);
            Objects.requireNonNull(logger);
            emitter.onSuccess(adjustId);
            return;
        }
        Throwable error = new Throwable("AdjustId not ready");
        emitter.onError(error);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object i) {
        // Index 0 lists the attached databases, and indices 1 and 2 both yield the connection if
        // another thread contends for it; every other index, 3 included, runs the statement as
        // UPDATE or DELETE and returns the affected row count.
        switch (this.b) {
            case 0:
                return ((SupportSQLiteDatabase) i).getAttachedDbs();
            case 1:
            case 2:
                return Boolean.valueOf(((SupportSQLiteDatabase) i).yieldIfContendedSafely());
            default:
                return Integer.valueOf(((SupportSQLiteStatement) i).executeUpdateDelete());
        }
    }

    @Override // functions.PairFunction
    public Object apply(Object value, Object flag) {
        // Same rule for every index: true only when value is 102 and flag is false; for example
        // (102, false) gives TRUE, while (102, true) or (101, false) give FALSE.
        return (((Integer) value).intValue() == 102 && !((Boolean) flag).booleanValue()) ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override // functions.Condition
    public boolean test(Object i) {
        // Each case null-checks its input and then tests one property; indices with no case here
        // (0 to 3, 7 and 27 to 29) reach the default ConsentState check.
        switch (this.b) {
            case 4:
                Intrinsics.checkNotNullParameter((AbAutoDistributorConfig) i, "config");
                return !((AbAutoDistributorConfig) i).tests.isEmpty();
            case 5:
                List<String> list = AdActivities.ACTIVITY_CLASS_NAMES;
                Intrinsics.checkNotNullParameter((Activity) i, "it");
                return !((Activity) i).isFinishing();
            case 6:
                Intrinsics.checkNotNullParameter((Integer) i, "it");
                return ((Integer) i).intValue() == 4;
            case 8:
                Intrinsics.checkNotNullParameter((AdsConfig) i, "it");
                return ((AdsConfig) i).isEnabled();
            case 9:
                Intrinsics.checkNotNullParameter((Integer) i, "it");
                return ((Integer) i).intValue() == 101;
            case 10:
                Intrinsics.checkNotNullParameter((Integer) i, "state");
                return ((Integer) i).intValue() == 202;
            case 11:
                Intrinsics.checkNotNullParameter((Boolean) i, "it");
                return ((Boolean) i).booleanValue();
            case 12:
                Intrinsics.checkNotNullParameter((Integer) i, "it");
                return ((Integer) i).intValue() == 101;
            case 13:
                Intrinsics.checkNotNullParameter((Boolean) i, "it");
                return ((Boolean) i).booleanValue();
            case 14:
                Intrinsics.checkNotNullParameter((Integer) i, "it");
                return ((Integer) i).intValue() == 5;
            case 15:
                Intrinsics.checkNotNullParameter((Pair) i, "it");
                // Cases 15 and 16 read the pair's first element as a Number, so any boxed numeric
                // type works, and they ignore the second element.
                return ((Number) ((Pair) i).getFirst()).intValue() == 102;
            case 16:
                Intrinsics.checkNotNullParameter((Pair) i, "it");
                return ((Number) ((Pair) i).getFirst()).intValue() == 102;
            case 17:
                // Only the Activity in the second slot is tested; the first element is never read.
                Intrinsics.checkNotNullParameter((Pair) i, "$dstr$_u24__u24$activity");
                return AdActivities.isAdActivity((Activity) ((Pair) i).getSecond());
            case 18:
                Intrinsics.checkNotNullParameter((Boolean) i, "it");
                return ((Boolean) i).booleanValue();
            case 19:
                Intrinsics.checkNotNullParameter((Integer) i, "state");
                // Accepts either of two states, 101 or 103; for instance 102 gives false.
                return ((Integer) i).intValue() == 101 || ((Integer) i).intValue() == 103;
            case 20:
                Intrinsics.checkNotNullParameter((Boolean) i, "isActive");
                return ((Boolean) i).booleanValue();
            case 21:
                Intrinsics.checkNotNullParameter((Purchase) i, "purchase");
                // Play Billing reports 1 for PURCHASED, so pending or unspecified purchases are
                // filtered out.
                return ((Purchase) i).getPurchaseState() == 1;
            case 22:
                Intrinsics.checkNotNullParameter((List) i, "iterable");
                return !((List) i).isEmpty();
            case 23:
                Metrics.MetricsEntry metricsEntry = Metrics.entry;
                Intrinsics.checkNotNullParameter((String) i, "it");
                return ((String) i).length() > 0;
            case 24:
                Metrics.MetricsEntry metricsEntry2 = Metrics.entry;
                Intrinsics.checkNotNullParameter((Boolean) i, "connected");
                return ((Boolean) i).booleanValue();
            case 25:
                Intrinsics.checkNotNullParameter((ConsentStep) i, "it");
                return ((ConsentStep) i) == ConsentStep.FINISH;
            case 26:
                Intrinsics.checkNotNullParameter((Integer) i, "it");
                return ((Integer) i).intValue() != -1;
            default:
                Intrinsics.checkNotNullParameter((ConsentState) i, "state");
                return ((ConsentState) i) != ConsentState.UNKNOWN;
        }
    }
}
