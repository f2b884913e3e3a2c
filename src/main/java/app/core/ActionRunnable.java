/*
 * Runs one of several deferred setup routines as an RxJava Action, chosen by the kind code given
 * at construction and applied to the single target object. Each branch casts target to the type it
 * expects, so a kind paired with the wrong target fails with a ClassCastException when run is
 * called. Several branches build and subscribe Rx chains that keep running after run returns, with
 * the work moved to the io scheduler. The metrics branch also stores its config-sync subscription
 * on the target, so a later run can tell whether that sync is still active. Kinds outside 0 to 5
 * dismiss a dialog instead.
 */
package app.core;

import android.os.SystemClock;

import com.lorrafen.lanvitec.ui.BaseDialog;
import com.mopub.common.MoPub;
import com.mopub.common.privacy.PersonalInfoManager;

import java.util.Objects;

import ads.config2.ConfigModule;
import ads.lanvitec4.LanviTecConfigHandler;
import ads.lanvitec4.LanviTecLoaderFactory;
import ads.lanvitec4.LanviTecMapper;
import ads.lanvitec4.LanviTecRepository;
import ads.lanvitec4.RetryFunction;
import ads.lanvitec4.RetryHandler;
import ads.mopub.ActivityUtils;
import ads.registry.EasyAdsNetwork;
import app.callbacks.AdNetworkModule;
import app.events6.AdConsentManager;
import app.events6.LogEventConsumer;
import app.mapping2.ResultMapper;
import callbacks2.DispatchingCallback;
import config.AppConfig;
import events2.EventConsumer;
import events2.EventTracker;
import handlers.RequestHandlers;
import metrics.Metrics;
import state.AdsState;
import unity.UnityCallback;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Action {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int opSize = this.kind;
        switch (opSize) {
            case 0: {
                SessionTimer sessionTimer = (SessionTimer) this.target;
                // Each value from the target's context is mapped through RESULT_CODE_CHECK, and
                // repeats are dropped, so StateConsumer kind 1 only sees changes. That consumer
                // writes each value into the session's foreground flag, and observeOn makes this
                // happen on the io scheduler.
                sessionTimer.context.asObservable(true).observeOn(Schedulers.io()).map(ResultMapper.RESULT_CODE_CHECK).distinctUntilChanged().subscribe(new StateConsumer(sessionTimer, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                return;
            }
            case 1: {
                AdConsentManager adConsentManager = (AdConsentManager) this.target;
                Intrinsics.checkNotNullParameter(adConsentManager, "this$0");
                PersonalInfoManager manager = MoPub.getPersonalInformationManager();
                Intrinsics.checkNotNull(manager);
                Observable ch3 = adConsentManager.consentApi.observeConsent();
                // combineLatest emits only after both the consent stream and the source built
                // around the MoPub manager have emitted at least once. After that it emits again
                // whenever either one does.
                Observable mergedChain = Observable.combineLatest(ch3, new ObservableCreate(new com.adjust.sdk.c_2(manager, 0)), androidx.room.f_2.i_3);
                // Each combined value goes to a callback bound to the same manager, and
                // subscribeOn starts the upstream work on the io scheduler.
                mergedChain.doOnNext(new com.adjust.sdk.b_2(manager, 6)).subscribeOn(Schedulers.io()).subscribe();
                return;
            }
            case 2: {
                AdNetworkModule adModelFragment = (AdNetworkModule) this.target;
                Intrinsics.checkNotNullParameter(adModelFragment, "$fragment");
                EasyAdsNetwork easyAdsNetwork = EasyAdsNetwork.INSTANCE;
                Objects.toString(adModelFragment.getAdNetwork());
                Objects.requireNonNull(easyAdsNetwork);
                return;
            }
            case 3: {
                EventTracker eventTracker = (EventTracker) this.target;
                Intrinsics.checkNotNullParameter(eventTracker, "this$0");
                Subject subject = eventTracker.eventSubject;
                DispatchingCallback dispatchingCallback = new DispatchingCallback(eventTracker, 5);
                Objects.requireNonNull(subject);
                // Only events on the tracker's subject that pass the DispatchingCallback predicate
                // reach the dispatcher below.
                Observable ch4 = new ObservableFilter(subject, dispatchingCallback);
                com.adjust.sdk.c_2 callbackDispatcher = new com.adjust.sdk.c_2(eventTracker, 21);
                ch4.doOnNext(callbackDispatcher).subscribe();
                return;
            }
            case 4: {
                Metrics metrics = (Metrics) this.target;
                Metrics.MetricsEntry metricsEntry = Metrics.COMPANION;
                Intrinsics.checkNotNullParameter(metrics, "this$0");
                // The flag and the initSubject signal come first, so anything waiting for
                // initialization is released before either sync chain is built.
                metrics.initialized = true;
                metrics.initSubject.onNext(Unit.INSTANCE);
                // The adid sync is only attempted while adidSynced is false.
                if (!metrics.adidSynced) {
                    Completable g = metrics.appState.waitForReady();
                    LanviTecRepository repository = metrics.repository;
                    Objects.requireNonNull(repository);
                    SingleJust adidKey = new SingleJust("adid");
                    LanviTecMapper lanviTecMapper = new LanviTecMapper(repository, 0);
                    // The value under the "adid" key is looked up on the io scheduler. It is then
                    // loaded through the repository, mapped, and logged on success or error.
                    Single ch5 = new SingleFlatMap(adidKey, lanviTecMapper).subscribeOn(Schedulers.io());
                    LanviTecLoaderFactory lanviTecLoaderFactory = new LanviTecLoaderFactory(repository, 1);
                    SingleMap mapped = new SingleMap(new SingleFlatMap(ch5, lanviTecLoaderFactory), LogEventConsumer.MAP_RESPONSE);
                    SingleDoOnSuccess logged = new SingleDoOnSuccess(mapped, RequestHandlers.LOG_SUCCESS);
                    Single withErrorLog = new SingleDoOnError(logged, EventConsumer.LOG_ERROR);
                    // retryWhen resubscribes the whole upstream chain, so each retry repeats both
                    // repository steps, with the timing decided by RetryFunction over
                    // RETRY_DELAYS.
                    Single b = withErrorLog.retryWhen(new RetryFunction(ActivityUtils.RETRY_DELAYS));
                    // The fetch starts only after waitForReady completes. A final error is first
                    // passed to UnityCallback with the metrics object, then swallowed by
                    // onErrorComplete, so subscribe only ever sees completion.
                    new CompletableAndThenCompletable(g, new CompletableFromSingle(b)).doOnError(new UnityCallback(metrics, 6)).onErrorComplete().subscribe();
                } else {
                    Objects.requireNonNull(ConfigModule.INSTANCE);
                }
                Disposable m = metrics.syncDisposable;
                // Starts a new sync unless one is still running.
                if (!(m != null && !m.isDisposed())) {
                    LanviTecRepository repository2 = metrics.repository;
                    Objects.requireNonNull(repository2);
                    // Taken just before the fetch chain is built and subscribed, then handed with
                    // the repository to LanviTecConfigHandler, which runs when the fetch succeeds.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Single w = repository2.fetchConfig();
                    LanviTecMapper lanviTecMapper2 = new LanviTecMapper(repository2, 1);
                    Single ch6 = new SingleFlatMap(w, lanviTecMapper2).subscribeOn(Schedulers.io());
                    LanviTecLoaderFactory lanviTecLoaderFactory2 = new LanviTecLoaderFactory(repository2, 2);
                    SingleDoOnSuccess timed = new SingleDoOnSuccess(new SingleFlatMap(ch6, lanviTecLoaderFactory2), new LanviTecConfigHandler(repository2, elapsedRealtime));
                    Single withErrorLog2 = new SingleDoOnError(timed, RequestHandlers.LOG_ERROR);
                    // As in the adid chain, a retry resubscribes fetchConfig and both flat-map
                    // steps.
                    Single retried = withErrorLog2.retryWhen(new RetryHandler(ActivityUtils.RETRY_DELAYS));
                    Disposable m2 = new CompletableFromSingle(retried).doOnComplete(LogEventConsumer.LOG_COMPLETE).subscribe();
                    // Storing it lets the check above treat this sync as running until it finishes
                    // or is disposed.
                    metrics.syncDisposable = m2;
                    metrics.disposables.add(m2);
                    return;
                }
                return;
            }
            case 5: {
                AppConfig newConfig = (AppConfig) this.target;
                Intrinsics.checkNotNullParameter(newConfig, "$newConfig");
                AdsState adsState = AdsState.INSTANCE;
                Intrinsics.stringPlus("Config updated: ", newConfig);
                Objects.requireNonNull(adsState);
                return;
            }
        }
        // Reached for any kind not matched above, including negative values.
        BaseDialog.dismissDialog((BaseDialog) this.target);
    }

    /**
     * Nothing is checked here; a target of the wrong type only fails when run reaches the cast.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
