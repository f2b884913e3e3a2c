/*
 * Wraps a target object and an integer id so that one class can serve as a load listener, a close
 * listener, an RxJava Function and an RxJava Action. Each callback casts target to the type its id
 * expects and forwards to it. The id and target are fixed at construction, and the creator must
 * pair them correctly, since a mismatch shows up as a ClassCastException only when the callback
 * fires. apply covers session passthrough, config mapping, purchase processing and merging, and
 * vendor-list download. run covers a bid timeout, subscriptions, timer completion, cleanup and
 * response release, and onClose always forwards to a CloseHandler.
 */
package com.my.target;

import android.webkit.WebView;

import com.android.billingclient.api.Purchase;
import com.lorrafen.ads.consent.AdsSplashConsentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import quanofen.config.AdsConfigDto;
import app.billing.BillingManager;
import bidlog.BidLogger;
import clicklog.ClickLogger;
import app.events6.AdConsentManager;
import app.flow.AbstractBidCache;
import core.PurchaseAction;
import consent.splash.SplashFlow;
import io.tasks.EventInfoConfig;
import events.EventDispatcher;
import events2.EventRouter;
import ads.session.IndexedConsumer;
import ads.rules.AdConfigMapper;
import ads.flow2.MediationAdManager;
import purchase.PurchaseMapper;
import billing.purchase.PurchaseInfo;
import app.session.Session;
import steps.PurchaseStep;
import billing.storage.PurchaseStorage;
import app.timer.CountdownTimer;
import ad.click.BaseAdTracker;
import app.transform.ValueTransformer;
import consent.vendorlist.VendorListRepository;
import web.WebViewHolder;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

// Dispatches each callback to one of several handlers, selected by id.
public final class DispatchAdapter implements ContentLoader.OnLoadListener, CloseNotifier.OnCloseListener, Function, Action {
    /**
     * Picks the branch in each switch; any value outside a switch's listed cases falls to its
     * default branch.
     */
    public final int id;
    public final Object target;

    public DispatchAdapter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        switch (id) {
            case 0:
                // Id 0 ignores the input and emits the held session.
                return (Session) target;
            case 1:
                return ((AdConfigMapper) target).map((AdsConfigDto) obj);
            case 2:
                {
                    BillingManager manager = (BillingManager) target;
                    Purchase purchase = (Purchase) obj;
                    // Builds a one-shot pipeline: the purchase is mapped, passed through a
                    // ValueTransformer bound to the manager, and the first result taken; if
                    // nothing comes out, firstOrError fails with NoSuchElementException.
                    Flowable purchaseSource = Flowable.just(purchase);
                    PurchaseMapper mapper = PurchaseMapper.INSTANCE;
                    Single single = purchaseSource.map(mapper).flatMap(new ValueTransformer(manager, 6)).firstOrError();
                    PurchaseStep step = new PurchaseStep(manager, purchase, 4);
                    // Failure goes to a PurchaseStep and success to a PurchaseAction, both bound
                    // to this manager and purchase; ignoreElement then drops the value and
                    // completes once it has passed through.
                    Single chained = single.doOnError(step);
                    PurchaseAction action = new PurchaseAction(manager, purchase, 3);
                    Single completing = chained.doOnSuccess(action);
                    return completing.ignoreElement();
                }
            case 3:
                {
                    PurchaseStorage storage = (PurchaseStorage) target;
                    List list = (List) obj;
                    // Seeds the merge with the purchases the storage currently holds, blocking
                    // until its subject yields a value; insertion order is kept, but a replaced
                    // entry moves to the end.
                    LinkedHashSet set = new LinkedHashSet<>();
                    set.addAll(storage.purchaseInfoSubject.blockingFirst());
                    // Null entries in the incoming list are dropped before merging.
                    for (PurchaseInfo purchaseInfo : (ArrayList<PurchaseInfo>) CollectionsKt.filterNotNull(list)) {
                        // indexOf compares with equals, so a non-negative index means an equal
                        // purchase is already stored.
                        int index = CollectionsKt.indexOf(set, purchaseInfo);
                        if (index >= 0) {
                            boolean isList = set instanceof List;
                            Object element;
                            // Fetches the stored element at that index; a LinkedHashSet has no
                            // positional access, so the else path walks the iterator counting
                            // positions until it reaches the index.
                            found: {
                                if (isList) {
                                    element = ((List) set).get(index);
                                } else {
                                    Function1<Integer, Object> onMissing = i -> { throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + i + "."); };
                                    if (!isList) {
                                        if (index < 0) {
                                            onMissing.invoke(index);
                                            throw null;
                                        }
                                        Iterator iterator = set.iterator();
                                        int position = 0;
                                        while (iterator.hasNext()) {
                                            element = iterator.next();
                                            int next = position + 1;
                                            if (index == position) {
                                                break found;
                                            }
                                            position = next;
                                        }
                                        onMissing.invoke(index);
                                        throw null;
                                    }
                                    List setAsList = (List) set;
                                    if (index < 0 || index > CollectionsKt.getLastIndex(setAsList)) {
                                        onMissing.invoke(index);
                                        throw null;
                                    }
                                    element = setAsList.get(index);
                                }
                            }
                            PurchaseInfo existing = (PurchaseInfo) element;
                            // Carries an existing acknowledgement onto the incoming copy, so
                            // replacing the entry keeps it acknowledged.
                            if (existing.acknowledged) {
                                purchaseInfo.acknowledged = true;
                            }
                            // The old entry must go first, because the new one equals it and add
                            // would otherwise keep the old object. Example: stored
                            // [A(acknowledged), B] with incoming [A'] equal to A gives [B, A']
                            // with A' acknowledged.
                            set.remove(existing);
                        }
                        set.add(purchaseInfo);
                    }
                    return set;
                }
            default:
                // Any id other than 0 to 3 downloads the vendor list.
                return ((VendorListRepository) target).downloadVendorList();
        }
    }

    @Override
    public void run() {
        switch (id) {
            case 0:
                {
                    AbstractBidCache cache = (AbstractBidCache) target;
                    BidLogger logger = BidLogger.INSTANCE;
                    Intrinsics.stringPlus(cache.cacheKey, " FirstSessionAttempt timeout triggered");
                    Objects.requireNonNull(logger);
                    // Id 0 ends the cache's pending bid request with a timeout reason.
                    cache.finishRequest("Bid timeout.");
                    return;
                }
            case 1:
                {
                    AdConsentManager manager = (AdConsentManager) target;
                    // Id 1 subscribes to consent updates and hands each to an IndexedConsumer
                    // bound to the manager.
                    manager.consentApi.observeConsent().subscribe(new IndexedConsumer(manager, 4));
                    return;
                }
            case 2:
                AdsSplashConsentActivity.completeAdsInitFlow((SplashFlow) target);
                return;
            case 3:
                {
                    CountdownTimer timer = (CountdownTimer) target;
                    Objects.requireNonNull(timer.logger);
                    // The timer is marked stopped and completed before clockProvider runs, so that
                    // code already sees the final state.
                    timer.started.set(false);
                    timer.completed.set(true);
                    timer.clockProvider.invoke();
                    return;
                }
            case 4:
                ((MediationAdManager) target).startLoadCycle();
                return;
            case 5:
                {
                    BaseAdTracker tracker = (BaseAdTracker) target;
                    ClickLogger logger = ClickLogger.INSTANCE;
                    Intrinsics.stringPlus(tracker.tag, " click ignore detected");
                    Objects.requireNonNull(logger);
                    // Id 5 responds to an ignored click by calling onShow on the tracker.
                    tracker.onShow();
                    return;
                }
            case 6:
                {
                    EventDispatcher dispatcher = (EventDispatcher) target;
                    EventDispatcher.Companion companion = EventDispatcher.Companion;
                    // Id 6 moves event handling onto the computation scheduler, filters and maps
                    // with helpers bound to the dispatcher, routes each result to an EventRouter
                    // and subscribes.
                    Observable source = dispatcher.eventStream.observeOn(Schedulers.computation());
                    androidx.media2.session.a_2 mapper = new androidx.media2.session.a_2(dispatcher, 5);
                    Observable mapped = source.filter(mapper).map(new com.adjust.sdk.b_2(dispatcher, 5));
                    EventRouter router = new EventRouter(dispatcher, 1);
                    mapped.doOnNext(router).subscribe();
                    return;
                }
            case 7:
                ((EventInfoConfig) target).disposables.onComplete();
                return;
            case 8:
                {
                    WebViewHolder holder = (WebViewHolder) target;
                    WebView webView = holder.webView;
                    // The null check lets this run more than once; clearing the field after
                    // destroy makes later calls skip the view.
                    if (webView != null) {
                        webView.destroy();
                    }
                    holder.webView = null;
                    return;
                }
            default:
                {
                    Response response = (Response) target;
                    // Any id other than 0 to 8 closes the held HTTP response, releasing its body.
                    response.close();
                    return;
                }
        }
    }

    @Override
    public void onClose() {
        ((CloseHandler) target).handleClose();
    }

    @Override
    public void onLoad(boolean loaded) {
        // Id 0 reports to an AdLoadHandler, every other id to an AdLoadObserver.
        switch (id) {
            case 0:
                AdLoadHandler.onLoadResult((AdLoadHandler) target, loaded);
                return;
            default:
                AdLoadObserver.onLoadResult((AdLoadObserver) target, loaded);
                return;
        }
    }
}
