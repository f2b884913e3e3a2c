/*
 * Runs one of nine callbacks from a single RxJava Consumer, chosen by the int type fixed at
 * construction. The two captured objects are cast to the types that branch expects, and the value
 * passed to accept is the emitted item. The branches record tracker time, push ad consent to the
 * networks, count banner and mediation ad events and revenue, report immediate-event send results,
 * start the Facebook SDK, publish billing failures, forward campaign HTTP response codes, and move
 * session state on lifecycle events. The caller must pair each type with matching first and second
 * objects.
 */
package ads.session;

import android.content.Context;

import com.android.billingclient.api.BillingFlowParams;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.lorrafen.ads.AdNetwork;
import com.lorrafen.lanvitec.model.Campaign;
import com.facebook.FacebookSdk;
import com.unity3d.ads.metadata.MetaData;

import app.billing.BillingManager;
import app.callbacks.AdNetworkModule;
import app.callbacks2.BannerController;
import app.callbacks2.BannerLayout;
import app.events6.AdConsentManager;
import app.facebook.FacebookAnalyticsTracker;
import app.mapping.ConnectionOwner;
import app.session.SessionManager;
import analytics.batch.SessionStorageInitializer;
import ads.banner2.AdController;
import ads.flow2.AdInstance;
import ads.flow2.BannerStateController;
import ads.flow2.MediationAdManager;
import ads.flow2.VisibilityView;
import billing3.BillingEvent;
import billing3.PaymentTransactionFailed;
import billing4.BillingException;
import calendar.AnalyticsTracker;
import consent4.ConsentInfo;
import bratazo.CampaignListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.ActivityTracker;
import logging.AdLogger;
import rewarded.events.RewardedEventListener;
import state.StateChanger;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import okhttp3.Response;

import java.util.Objects;

public final class ActionConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 through 8 each have their own case, and every other value
     * falls to the default session-manager branch.
     */
    public final int type;
    /**
     * Untyped on purpose so one class serves every branch; a wrong pairing surfaces only as a
     * ClassCastException when accept runs, not when the consumer is built.
     */
    public final Object first;
    public final Object second;

    /**
     * Note the argument order: the two captured objects come first and the type comes last, unlike
     * the field order.
     */
    public ActionConsumer(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                SessionTimeRange timeRange = (SessionTimeRange) this.first;
                AnalyticsTracker calendar = (AnalyticsTracker) this.second;
                // The emitted value is ignored; every emission overwrites timeMs with the
                // tracker's current time.
                timeRange.timeMs = calendar.getTimeMs();
                return;
            }
            case 1: {
                AdConsentManager manager = (AdConsentManager) this.first;
                Context context = (Context) this.second;
                ConsentInfo consentAds = (ConsentInfo) obj;
                // The Unity decision is computed once and written under both the gdpr.consent and
                // privacy.consent keys, and commit is what applies the MetaData to the Unity SDK.
                boolean unityConsent = manager.hasConsent(consentAds, AdNetwork.UNITY);
                MetaData data = new MetaData(context);
                data.set("gdpr.consent", unityConsent);
                data.set("privacy.consent", unityConsent);
                data.commit();
                AppLovinPrivacySettings.setHasUserConsent(manager.hasConsent(consentAds, AdNetwork.APPLOVIN), context);
                // Each module is asked about its own network through getAdNetwork; modules without
                // a boolean consent consumer are passed over rather than failing.
                for (AdNetworkModule module : manager.modules) {
                    Function1<Boolean, Unit> boolConsentConsumer = module.getBoolConsentConsumer();
                    if (boolConsentConsumer == null) {
                        continue;
                    }
                    boolConsentConsumer.invoke(manager.hasConsent(consentAds, module.getAdNetwork()));
                }
                return;
            }
            case 2: {
                BannerController controller = (BannerController) this.first;
                AdController ad = (AdController) this.second;
                Integer state = (Integer) obj;
                // State 1 counts an impression and emits that ad's revenue, state 2 counts a
                // click, and null or any other state changes nothing.
                if (state != null && state.intValue() == 1) {
                    BannerLayout layout = controller.bannerLayout;
                    layout.setImpressionCount(layout.getImpressionCount() + 1);
                    controller.revenueSubject.onNext(ad.getImpressionData().getRevenue());
                } else if (state != null && state.intValue() == 2) {
                    BannerLayout layout = controller.bannerLayout;
                    layout.setClickCount(layout.getClickCount() + 1);
                }
                return;
            }
            case 3: {
                MediationAdManager manager = (MediationAdManager) this.first;
                AdInstance ad = (AdInstance) this.second;
                Integer state = (Integer) obj;
                // State 3 is an impression: the count is raised before the listener reads it, so
                // the listener sees the new total, for example 1 after the first impression.
                if (state != null && state.intValue() == 3) {
                    RewardedEventListener listener = manager.eventListener;
                    VisibilityView view = manager.visibilityView;
                    view.setImpressionCount(view.getImpressionCount() + 1);
                    listener.onImpressionCount(view.getImpressionCount());
                    manager.revenueSubject.onNext(ad.getImpressionData().getRevenue());
                    manager.stateController.setState(state);
                } else if (state != null
                        && (state.intValue() == 1 || state.intValue() == 4 || state.intValue() == 7)) {
                    // For states 1, 4 and 7 the current ad is cleared before the state is set and
                    // onCurrentAdFinished runs, so the finish handling never sees the old ad.
                    manager.setCurrentAd(null);
                    BannerStateController stateController = manager.stateController;
                    stateController.setState(state);
                    manager.onCurrentAdFinished();
                } else if (state == null || state.intValue() != 8) {
                    BannerStateController stateController = manager.stateController;
                    stateController.setState(state);
                } else if (manager.loadRequest == null) {
                    manager.stateController.setState(state);
                }
                return;
            }
            case 4: {
                SessionStorageInitializer initializer = (SessionStorageInitializer) this.first;
                Long eventId = (Long) this.second;
                // Only result codes 0, 1, 2 and 4 are matched; 3, null or anything else does
                // nothing, and requireNonNull throws if the initializer has no logger.
                Integer result = (Integer) obj;
                // the messages are built but not written anywhere
                if (result != null && result.intValue() == 0) {
                    AdLogger logger = initializer.logger;
                    Intrinsics.stringPlus("[IMM] Immediate event sent successfully, id: ", eventId);
                    Objects.requireNonNull(logger);
                } else if (result != null && result.intValue() == 1) {
                    AdLogger logger = initializer.logger;
                    Intrinsics.stringPlus("[IMM] Immediate event send skipped, no Ad ID, id: ", eventId);
                    Objects.requireNonNull(logger);
                } else if (result != null && result.intValue() == 2) {
                    AdLogger logger = initializer.logger;
                    Intrinsics.stringPlus("[IMM] Immediate event send skipped, no connection, id: ", eventId);
                    Objects.requireNonNull(logger);
                } else if (result != null && result.intValue() == 4) {
                    AdLogger logger = initializer.logger;
                    Intrinsics.stringPlus("[IMM] Immediate event send skipped, server not available, ", eventId);
                    Objects.requireNonNull(logger);
                }
                return;
            }
            case 5: {
                Context context = (Context) this.first;
                FacebookAnalyticsTracker tracker = (FacebookAnalyticsTracker) this.second;
                // Auto-logging and full initialization run inside the SDK's init callback, and
                // initCompletable completes last, so anything waiting on it resumes only after
                // both.
                FacebookSdk.sdkInitialize(context, () -> {
                    FacebookSdk.setAutoLogAppEventsEnabled(true);
                    FacebookSdk.fullyInitialize();
                    tracker.initCompletable.onComplete();
                });
                return;
            }
            case 6: {
                BillingManager manager = (BillingManager) this.first;
                BillingFlowParams params = (BillingFlowParams) this.second;
                Throwable throwable = (Throwable) obj;
                PublishSubject<BillingEvent> events = manager.eventSubject;
                String sku = params.getSku();
                // The raw error is turned into a BillingException and published with the SKU from
                // the flow params, so subscribers learn which purchase failed.
                BillingException error = BillingException.Companion.fromThrowable(throwable);
                events.onNext(new PaymentTransactionFailed(sku, error));
                return;
            }
            case 7: {
                ConnectionOwner owner = (ConnectionOwner) this.first;
                Campaign campaign = (Campaign) this.second;
                Response response = (Response) obj;
                // The body is closed when one is present; the status code can still be read
                // afterwards because code() does not touch the body.
                if (response.body() != null) {
                    response.close();
                }
                ((CampaignListener) owner.listener).onCampaignResponse(campaign, response.code(), 0);
                return;
            }
            case 8: {
                ActivityTracker activityTracker = (ActivityTracker) this.first;
                StateChanger stateChanger = (StateChanger) this.second;
                Pair event = (Pair) obj;
                int eventType = ((Number) event.getFirst()).intValue();
                // Event 101 changes state to 101 only when exactly one activity is started, and
                // event 201 changes it to 100 only when none are; all other events are ignored.
                if (eventType == 101) {
                    if (activityTracker.getStartedCount() == 1) {
                        stateChanger.changeState(101);
                    }
                } else if (eventType == 201 && activityTracker.getStartedCount() == 0) {
                    stateChanger.changeState(100);
                }
                return;
            }
            default: {
                ActivityTracker activityTracker = (ActivityTracker) this.first;
                SessionManager sessionManager = (SessionManager) this.second;
                Pair event = (Pair) obj;
                int eventType = ((Number) event.getFirst()).intValue();
                // Event 100 with exactly one created activity cancels any pending 100501 message
                // and creates a pending session only if none exists, so repeats keep the first
                // one.
                if (eventType == 100) {
                    if (activityTracker.getCreatedCount() == 1) {
                        sessionManager.handler.removeMessages(100501);
                        if (sessionManager.pendingSession == null) {
                            sessionManager.pendingSession = sessionManager.sessionFactory.create();
                        }
                    }
                } else if (eventType == 101) {
                    sessionManager.changeState(101);
                } else if (eventType == 201) {
                    // Event 201 moves to state 102 only when no activity is started and the
                    // tracker is not in a transition.
                    if (activityTracker.getStartedCount() == 0 && !activityTracker.isInTransition()) {
                        sessionManager.changeState(102);
                    }
                } else if (eventType == 202 && activityTracker.getCreatedCount() == 0) {
                    // Removing before sending keeps a single 100501 message queued; with timeoutMs
                    // of 30000 the message fires 33000 ms later.
                    long delay = sessionManager.timeoutMs + 3000L;
                    sessionManager.handler.removeMessages(100501);
                    sessionManager.handler.sendEmptyMessageDelayed(100501, delay);
                }
                return;
            }
        }
    }
}
