/*
 * A single RxJava Function whose behavior is set by the kind code fixed at construction, with the
 * public constants as shared instances for codes 0 through 24. apply casts the incoming value to
 * the type its kind expects and hands it to one private helper, so a value of the wrong type fails
 * with ClassCastException. Several kinds share a helper: 0, 1, 3, 6, 16 and 18 all turn a Session
 * into its observable, and 4, 5, 7 and 8 all narrow a WaterfallEvent. Code 24 and any code outside
 * 0 to 23 fall to the default branch.
 */
package app.mapping2;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.lorrafen.billing.entity.ProductInfo;
import com.lorrafen.rate.unity.RateDialogPlugin;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import gdpr.Region;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.functions.Function;

import org.json.JSONException;

import waterfall.tracking.WaterfallEvent;

import session.Session;

import metrics.Metrics;

import analytics.AnalyticsIds;

import consent.vendorlist.ResponseWrapper;

import result.ResultWrapper;

public final class ResultMapper implements Function {
    public static final ResultMapper SESSION_DATA = new ResultMapper(0);
    public static final ResultMapper SESSION_DATA_RETRY = new ResultMapper(1);

    public static final ResultMapper RESULT_CODE_CHECK = new ResultMapper(2);

    public static final ResultMapper SESSION_CONTENT = new ResultMapper(3);


    public static final ResultMapper AD_RESULT = new ResultMapper(4);

    public static final ResultMapper AD_CONTENT = new ResultMapper(5);


    public static final ResultMapper SESSION_ID_MAP = new ResultMapper(6);

    public static final ResultMapper AD_TIMESTAMP = new ResultMapper(7);

    public static final ResultMapper AD_FRAME = new ResultMapper(8);

    public static final ResultMapper STATE_CHECK = new ResultMapper(9);
    public static final ResultMapper UNIT_RESULT = new ResultMapper(10);

    public static final ResultMapper SESSION_ERROR = new ResultMapper(11);
    public static final ResultMapper PRODUCT_INFO = new ResultMapper(12);

    public static final ResultMapper SESSION_SINGLE = new ResultMapper(13);

    public static final ResultMapper BANNER_WRAPPER = new ResultMapper(14);
    public static final ResultMapper AD_ID_INFO = new ResultMapper(15);


    public static final ResultMapper SESSION_COMPLETE = new ResultMapper(16);
    public static final ResultMapper AD_LOADED = new ResultMapper(17);
    public static final ResultMapper SESSION_FLOW = new ResultMapper(18);
    public static final ResultMapper LIST_PASS = new ResultMapper(19);
    public static final ResultMapper AD_ID_STRING = new ResultMapper(20);

    /**
     * This selects the branch in apply and is not validated, so an unknown value silently takes
     * the default branch and expects a Session.
     */
    public final int kind;

    public static final ResultMapper ACTIVITY_PAIR = new ResultMapper(21);

    public static final ResultMapper STATE_NOT_FOUND = new ResultMapper(22);
    public static final ResultMapper RATE_STATE_NAME = new ResultMapper(23);

    public static final ResultMapper SESSION_SUBSCRIPTION = new ResultMapper(24);

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The return type is Object because kinds yield different types: Observable, Boolean, Unit,
     * String, List, Activity, ProductInfo, ResultWrapper or a narrowed event.
     */
    @Override
    public Object apply(Object value) throws JSONException {
        // The helpers compare boxed Integer inputs against int literals, which unboxes them, so a
        // null Integer for kinds 2, 9 or 22 throws NullPointerException.
        switch (kind) {
            case 0: {
                final Session session = (Session) value;
                return map0(session);
            }
            case 1: {
                final Session session = (Session) value;
                return map0(session);
            }
            case 2: {
                final Integer integer = (Integer) value;
                return map1(integer);
            }
            case 3: {
                final Session session = (Session) value;
                return map0(session);
            }
            case 4: {
                final WaterfallEvent event = (WaterfallEvent) value;
                return map2(event);
            }
            case 5: {
                final WaterfallEvent event = (WaterfallEvent) value;
                return map2(event);
            }
            case 6: {
                final Session session = (Session) value;
                return map0(session);
            }
            case 7: {
                final WaterfallEvent event = (WaterfallEvent) value;
                return map2(event);
            }
            case 8: {
                final WaterfallEvent event = (WaterfallEvent) value;
                return map2(event);
            }
            case 9: {
                final Integer integer = (Integer) value;
                return map3(integer);
            }
            case 10: {
                final Integer integer = (Integer) value;
                return map4(integer);
            }
            case 11: {
                final Session session = (Session) value;
                return map5(session);
            }
            case 12: {
                final SkuDetails details = (SkuDetails) value;
                return map6(details);
            }
            case 13: {
                final Session session = (Session) value;
                return map7(session);
            }
            case 14: {
                final ResponseWrapper responseWrapper = (ResponseWrapper) value;
                return map8(responseWrapper);
            }
            case 15: {
                final AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) value;
                return map9(info);
            }
            case 16: {
                final Session session = (Session) value;
                return map0(session);
            }
            case 17: {
                final Region region = (Region) value;
                return map10(region);
            }
            case 18: {
                final Session session = (Session) value;
                return map0(session);
            }
            case 19: {
                final List list = (List) value;
                return map11(list);
            }
            case 20: {
                final AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) value;
                return map12(info);
            }
            case 21: {
                final Pair pair = (Pair) value;
                return map13(pair);
            }
            case 22: {
                final Integer integer = (Integer) value;
                return map14(integer);
            }
            case 23: {
                // Casting Object to int unboxes through Integer, so only a non-null Integer is
                // accepted here.
                final int typeInt = (int) value;
                return map15(typeInt);
            }
            // This covers kind 24 and every unlisted code, including negatives.
            default: {
                final Session session = (Session) value;
                return map24(session);
            }
        }
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private Object map24(Session session) {
        // Returns the session's observable with a side-effect action attached for each emitted
        // item; the items themselves pass through unchanged.
        return session.asObservable()
                .doOnNext(new com.adjust.sdk.a_2(session, 16));
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private String map15(int typeInt) {
        final RateDialogPlugin plugin = RateDialogPlugin.INSTANCE;
        String result;
        // Codes 1 to 4 map to fixed event names; for example, 3 yields "rated", while 0, 5 or any
        // other value yields "UNKNOWN".
        switch (typeInt) {
            default: {
                result = "UNKNOWN";
                break;
            }
            case 1: {
                result = "shown";
                break;
            }
            case 2: {
                result = "closed";
                break;
            }
            case 3: {
                result = "rated";
                break;
            }
            case 4: {
                result = "canceled";
                break;
            }
        }

        return result;
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private Boolean map14(Integer integer) {
        // Returns true for every code except 104, so 102 gives true here, unlike in map3.
        return integer != 104;
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private Activity map13(Pair pair) {
        // Only the second element is used, and it must be an Activity or the cast fails.
        return (Activity) pair.getSecond();
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private String map12(AdvertisingIdClient.Info adInfo) {
        // The companion is read but its value is not used
        final AnalyticsIds.Companion companion = AnalyticsIds.Companion;
        final String adInfoId = adInfo.getId();
        // A null id is replaced by the literal "unknown", so callers always get a non-null string.
        return adInfoId == null ? "unknown" : adInfoId;
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private List map11(List list) {
        // This is an identity mapping: the same list instance is passed through.
        return list;
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private Unit map10(Region region) {
        // The region is ignored; the result only signals that a value arrived.
        return Unit.INSTANCE;
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private Boolean map9(AdvertisingIdClient.Info advertisingIdInfo) {
        // Passes the limit-ad-tracking flag straight through.
        return advertisingIdInfo.isLimitAdTrackingEnabled();
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private ResultWrapper<Exception, ResponseWrapper> map8(ResponseWrapper responseWrapper) {
        // Wraps the response in a ResultWrapper whose other type parameter is Exception; no error
        // case is produced here.
        return new ResultWrapper<>(responseWrapper);
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private Observable map7(Session session) {
        // The companion is read but its value is not used
        final Metrics.Companion companion = Metrics.ENTRY;
        return session.asObservable();
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private ProductInfo map6(SkuDetails skuDetails) {
        return new ProductInfo(skuDetails);
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private Observable map5(Session session) {
        return session.asObservable();
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private Unit map4(Integer integer) {
        // Discards the integer and returns Unit, so only the arrival of a value matters.
        return Unit.INSTANCE;
    }

    /**
     * Returns a primitive boolean, which apply boxes into its Object result.
     */
    @SuppressWarnings({"unchecked", "Unchecked"})
    private boolean map3(Integer stateId) {
        // Returns false only for 104 and 102; for example, 101 or 103 gives true.
        return stateId != 104
                && stateId != 102;
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private WaterfallEvent.WaterfallAttemptStartEvent map2(WaterfallEvent event) {
        // This narrowing cast throws ClassCastException for any WaterfallEvent other than a
        // WaterfallAttemptStartEvent, so only that subtype may reach these kinds.
        return (WaterfallEvent.WaterfallAttemptStartEvent) event;
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private Boolean map1(Integer integer) {
        // Returns true only for exactly 101; for example, 100 or 102 gives false.
        return integer == 101;
    }

    @SuppressWarnings({"unchecked", "Unchecked"})
    private Observable map0(Session session) {
        // Six kinds share this helper, which returns the session's observable with nothing added.
        return session.asObservable();
    }
}
