/*
 * Bundles many small RxJava callbacks behind one class, where a single target object and an
 * integer branch decide which handler runs and how the target is cast. The accept path updates
 * state on the target. The apply path maps a value into one of several results: a parsed object, a
 * bid result, a render-check flag, a filter verdict, a fallback number, a deferred task, a billing
 * stream, a consent snapshot, a region Single or a dialog event result. Both paths read the same
 * branch but expect different target types for it, so an instance only works in the role its
 * creator chose.
 */
package app.transform;

import analytics.batch.DelegatingCallable;

import analytics.batch.SessionStorageInitializer;

import analytics.batch.SessionTracking;

import ads.flow.DispatchFunction;

import ads.session.SessionEventAction;

import ads.settings2.AbGroupsStore;

import android.graphics.Bitmap;

import app.ads.render.JalriTixHolder;

import app.ads.render.AdWrapBannerController;

import app.bid.Bid2;

import app.bidding5.BidAdapter;

import app.bidding5.BidResult;

import app.bidding5.MissingBidPriceException;

import app.billing.BillingManager;

import app.config.EtsConfig;

import app.consent.ConsentManager;

import app.consent.ConsentStatus2;

import app.consent.GdprConsentStateInfo;

import app.module.bid.EasyBidManagerModule;

import app.network.EuidInterceptor;

import ads.safety2.SafetyModule;

import com.android.billingclient.api.BillingClient;

import com.lorrafen.lanvitec.ui.BaseWebViewDialog;

import filters.ConfigFilter;

import io.reactivex.BackpressureStrategy;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Function;

import gdpr.GdprRegionProviderImpl;

import java.io.UnsupportedEncodingException;

import java.util.NoSuchElementException;

import java.util.Objects;

import kotlin.Pair;

import kotlin.Result;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import logging.AdLogger;

import io.reactivex.Flowable;

import operators.ChainedTask;

import parsing.Provider2;

import prefs.MutableSetting;

import purchases.BillingAction;

import purchases.BillingRequest;

import purchases.ConnectRequest;

import io.reactivex.Single;


import io.reactivex.schedulers.Schedulers;

/**
 * Each branch casts target to its own type, so a target that does not match the branch throws
 * ClassCastException on first use.
 */
public final class ValueTransformer implements Consumer, Function {

    public final int branch;
    public final Object target;

    public ValueTransformer(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (this.branch) {
            case 0:
                // The timestamp is ignored; each tick triggers one refresh.
                PeriodicRefresher owner = (PeriodicRefresher) this.target;
                Long timestamp = (Long) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.refresh();
                return;
            default:
                EuidInterceptor interceptor = (EuidInterceptor) this.target;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(interceptor, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Stores the latest string, replacing any earlier payload; a null string throws at
                // the check instead of being stored.
                interceptor.payload = it;
                return;
        }
    }

    @Override
    public Object apply(Object value) throws UnsupportedEncodingException, MissingBidPriceException {
        boolean result = false;
        switch (this.branch) {
            case 0:
                AbGroupsStore store = (AbGroupsStore) this.target;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(store, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                return ((Provider2) store.gsonHelper).parse(it);
            case 1:
                BidAdapter adapter = (BidAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(value, "it");
                Bid2 bid = adapter.createBid(value);
                // Bids with no positive price fail the stream. A price of 0.0 throws
                // MissingBidPriceException, while 0.25 yields a Success carrying the adapter's id
                // and the bid.
                if (bid.price <= 0.0f) {
                    throw new MissingBidPriceException();
                }
                EasyBidManagerModule easyBidManagerModule = EasyBidManagerModule.instance;
                adapter.getId();
                // Throws if the bid manager module instance is unset, so no result is returned in
                // that case.
                Objects.requireNonNull(easyBidManagerModule);
                return new BidResult.Success(adapter.getId(), bid);
            case 2:
                AdWrapBannerController adWrapBannerController = (AdWrapBannerController) this.target;
                Bitmap bitmap = (Bitmap) value;
                Intrinsics.checkNotNullParameter(adWrapBannerController, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                JalriTixHolder jalriTixHolder = adWrapBannerController.loaderConfig;
                // A missing loader config throws here, outside the try, so the exception
                // propagates rather than being turned into false.
                Objects.requireNonNull(jalriTixHolder);
                // Downscales the bitmap and checks whether all of its pixels share one colour.
                checked: {
                    Object outcome;
                    try {
                        int width = bitmap.getWidth();
                        int pixelCount = bitmap.getHeight() * width;
                        double scale;
                        // Bitmaps above 12544 pixels are scaled so the area falls near that count.
                        // A 448x224 bitmap has 100352 pixels, giving a scale of sqrt(0.125), about
                        // 0.3536, and ceil rounding gives 159x80 = 12720 pixels. Smaller bitmaps
                        // keep the -1 marker and are read unscaled.
                        if (pixelCount > 12544) {
                            scale = Math.sqrt((double) 12544 / pixelCount);
                        } else {
                            scale = -1.0;
                        }
                        Bitmap scaled;
                        if (scale <= 0.0) {
                            scaled = bitmap;
                        } else {
                            scaled = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
                                    (int) Math.ceil(bitmap.getHeight() * scale), false);
                            Intrinsics.checkNotNullExpressionValue(scaled, "{\n            Bitmap.cre\u2026e\n            )\n        }");
                        }
                        Objects.requireNonNull(jalriTixHolder.adConfig);
                        int scaledWidth = scaled.getWidth();
                        int height = scaled.getHeight();
                        int size = scaledWidth * height;
                        int[] pixels = new int[size];
                        scaled.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, height);
                        // Only a scaled copy is recycled here; the original is recycled after the
                        // block.
                        if (scaled != bitmap) {
                            scaled.recycle();
                        }
                        // An empty bitmap leaves the block early, so result stays false.
                        if (size == 0) {
                            break checked;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        int first = pixels[0];
                        int index = 0;
                        int pixel;
                        // The loop stops at the first pixel that differs from the first one,
                        // leaving result false; result becomes true only when every pixel matched.
                        // For example, 5,5,5 gives true and 5,5,7 gives false.
                        do {
                            if (index >= size) {
                                result = true;
                                break;
                            }
                            pixel = pixels[index];
                            index++;
                        } while (pixel == first);
                        outcome = result;
                    } catch (Throwable th) {
                        // Any exception inside the check, such as a missing ad config or a scaling
                        // error, makes the result false.
                        outcome = ResultKt.createFailure(th);
                    }
                    Boolean fallback = Boolean.FALSE;
                    result = (Boolean) (outcome instanceof Result.Failure ? fallback : outcome);
                }
                // The input bitmap is recycled on every path that reaches here, so callers must
                // not draw it again after passing it in.
                bitmap.recycle();
                SafetyModule safetyModule = SafetyModule.INSTANCE;
                Intrinsics.stringPlus("[BrokenRender] broken render checked, result=", result);
                Objects.requireNonNull(safetyModule);
                return result;
            case 3:
                Function1 predicate = (ConfigFilter) this.target;
                EtsConfig etsConfig = (EtsConfig) value;
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                // Delegates to the filter's invoke, so the verdict is whatever Boolean that
                // function returns.
                return (Boolean) predicate.invoke(etsConfig);
            case 4:
                SessionTracking tracking = (SessionTracking) this.target;
                Throwable e = (Throwable) value;
                Intrinsics.checkNotNullParameter(tracking, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                AdLogger adLogger = tracking.logger;
                e.getMessage();
                Objects.requireNonNull(adLogger);
                // Every error maps to -1 once the logger is confirmed present, so the result is
                // the same whatever the error.
                return -1;
            case 5:
                SessionStorageInitializer initializer = (SessionStorageInitializer) this.target;
                Long eventId = (Long) value;
                Intrinsics.checkNotNullParameter(initializer, "this$0");
                Intrinsics.checkNotNullParameter(eventId, "eventId");
                DelegatingCallable delegatingCallable = new DelegatingCallable(initializer, eventId, 0);
                // Nothing runs yet: the callable executes on the io scheduler only when the
                // returned task's Single is subscribed, and its value is then mapped through the
                // dispatch function.
                Single task = Single.fromCallable(delegatingCallable).subscribeOn(Schedulers.io()).map(new DispatchFunction(initializer, eventId, 2));
                SessionEventAction action = new SessionEventAction(initializer, eventId, 4);
                // The session action is paired with the task rather than run here.
                return new ChainedTask<>(task, action);
            case 6:
                BillingManager billingManager = (BillingManager) this.target;
                BillingAction billingAction = (BillingAction) value;
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(billingAction, "action");
                // The flatMap turns each billing client emitted by the manager's flow into the
                // action's result stream.
                return billingManager.billingClientFlow.flatMap(new com.adjust.sdk.c_2(billingAction, 7));
            case 7:
                BillingRequest request = (ConnectRequest) this.target;
                BillingClient billingClient = (BillingClient) value;
                Objects.requireNonNull(request);
                Intrinsics.checkNotNullParameter(billingClient, "billingClient");
                // The client is stored on the request before the Flowable is created, because the
                // request itself is passed in as the Flowable's source. LATEST keeps only the
                // newest item when the downstream falls behind.
                request.billingClient = billingClient;
                int bufferSize = Flowable.bufferSize();
                return Flowable.create(request, BackpressureStrategy.LATEST);
            case 8:
                ConsentManager consentManager = (ConsentManager) this.target;
                Boolean it3 = (Boolean) value;
                Intrinsics.checkNotNullParameter(consentManager, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                // The boolean is ignored; the state and the GDPR info are read at call time and
                // returned together.
                ConsentStatus2 state = consentManager.getState();
                GdprConsentStateInfo stateInfo = consentManager.getGdprConsentStateInfo();
                return new Pair<>(state, stateInfo);
            case 9:
                GdprRegionProviderImpl gdprRegionProviderImpl = (GdprRegionProviderImpl) this.target;
                Unit it4 = (Unit) value;
                Intrinsics.checkNotNullParameter(gdprRegionProviderImpl, "this$0");
                Intrinsics.checkNotNullParameter(it4, "it");
                // The preference is read when apply runs, not at subscription, because Single.just
                // wraps an already computed value.
                return Single.just(((MutableSetting) gdprRegionProviderImpl.regionPref).get());
            default:
                // Any other branch treats the target as a dialog and the value as a Unit event.
                return BaseWebViewDialog.handleEvent((BaseWebViewDialog) this.target, (Unit) value);
        }
    }
}
