/*
 * Implements the consent flow with RxJava. A BehaviorSubject holds the latest step, nextStep()
 * derives a step from the easy and GDPR stores, and advance() and finish() publish into the
 * subject. The constructor starts two long-lived subscriptions, one on every session start and one
 * on region updates. Each runs through ConsentStateMapper, ConsentStatePredicate and
 * ConsentEventConsumer with a mode number. ConsentComponent reads the stores and the region stream
 * from here.
 */
package consent4;

import app.consent.ConsentStatus2;
import app.consent.GdprConsent;
import app.consent.easy.EasyConsent;
import app.consent.easy.EasyConsentState;
import app.network.NetworkState;
import app.session.Session;
import app.session.SessionState;
import app.session.SessionTracker;
import consent.ccpa.CcpaConsent;
import eventrouting.ConsentEventRouter;
import gdpr.GdprRegionProvider;
import gdpr.GdprRegionProviderImpl;
import gdpr.Region;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import lat.AppStorage;
import lifecycle.ActivityTracker;

/**
 * Decides the consent steps from the stores, publishes them, and on every session start opens the
 * consent dialog where a step is still needed.
 */
public final class ConsentFlowController implements ConsentFlow {
    public final ConsentSettings consentSettings;
    public final ConsentEventRouter router;
    public final EasyConsent userConsentHandler;
    public final GdprConsent gdprHelper;
    /** Whether ads may use personal data; the GDPR store decides. */
    public final GdprConsent adsConsentChecker;
    public final CcpaConsent adapterSettings;
    public final GdprRegionProvider regionProvider;
    public final GdprRegionProvider regionStore;
    public final AppStorage latStorage;
    public final ActivityTracker adsSdk;
    public final ConsentComponent consentComponent;
    public final NetworkState network;
    /**
     * Replays the latest step to each new subscriber and is empty until the first publish.
     */
    public final BehaviorSubject<ConsentStep> stepSubject = BehaviorSubject.create();
    /**
     * Gives the step already held, or waits for the first one if none has been published yet.
     */
    private final StepProvider stepProvider = () -> stepSubject.firstOrError();

    public ConsentFlowController(ConsentSettings consentSettings, ConsentEventRouter router,
                                 EasyConsent userConsentHandler, GdprConsent gdprHelper,
                                 CcpaConsent adapterSettings, GdprRegionProvider regionProvider,
                                 AppStorage latStorage, SessionTracker sessionTracker,
                                 ActivityTracker activityTracker, ConsentComponent consentComponent,
                                 NetworkState network) {
        // All fields are assigned before the subscriptions below, because those receive this and
        // regionObservable() reads regionProvider.
        this.consentSettings = consentSettings;
        this.router = router;
        this.userConsentHandler = userConsentHandler;
        this.gdprHelper = gdprHelper;
        // The same object as gdprHelper under a second name; regionStore below repeats
        // regionProvider in the same way.
        this.adsConsentChecker = gdprHelper;
        this.adapterSettings = adapterSettings;
        this.regionProvider = regionProvider;
        this.regionStore = regionProvider;
        this.latStorage = latStorage;
        this.adsSdk = activityTracker;
        this.consentComponent = consentComponent;
        this.network = network;

        // Each started session detects the region, publishes the next step, and opens the consent
        // dialog on the current activity while a step is left.
        sessionTracker.sessionObservable()
                .flatMap(Session::stateObservable)
                .filter(state -> state == SessionState.STARTED)
                .flatMapSingle(state -> (Single<ConsentStep>) new ConsentStateMapper(this, 1).apply(state))
                .filter(new ConsentStatePredicate(this, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsentEventConsumer(this, 1), error -> { });
        // In California the CCPA choice defaults to accepted until the user opts out.
        regionObservable()
                .filter(new ConsentStatePredicate(this, 0))
                .subscribe(new ConsentEventConsumer(this, 0), error -> { });
    }

    public Observable<Region> regionObservable() {
        // The cast throws ClassCastException for any other GdprRegionProvider implementation, both
        // here and in the constructor that calls it.
        return ((GdprRegionProviderImpl) regionProvider).getRegionObservable();
    }

    /** The easy consent state: the current one, then each change. */
    public Observable<EasyConsentState> observeChanges() {
        // startWith lets a new subscriber get the current state at once; each later change signal
        // reads getState() again.
        return userConsentHandler.observeChanges().startWith(kotlin.Unit.INSTANCE).map(unit -> userConsentHandler.getState());
    }

    /** The step the stores call for now. */
    public ConsentStep nextStep() {
        // Terms come first: any state other than ACCEPTED yields TERMS, whatever the GDPR store
        // holds. Example: terms accepted, GDPR applied and its status UNKNOWN gives ADS. Once that
        // status is anything else, or GDPR does not apply, the result is FINISH.
        if (userConsentHandler.getState() != EasyConsentState.ACCEPTED) {
            return ConsentStep.TERMS;
        }
        if (gdprHelper.isApplied() && gdprHelper.getState() == ConsentStatus2.UNKNOWN) {
            return ConsentStep.ADS;
        }
        return ConsentStep.FINISH;
    }

    /** A region that could not be detected counts as EU, so the consent rules apply. */
    public void onRegionUpdated(Region region) {
        // Only UNKNOWN is replaced; any region that was detected stays as it is.
        if (region == Region.UNKNOWN) {
            regionStore.setRegion(Region.EU);
        }
    }

    @Override
    public EasyConsent getUserConsentHandler() {
        return userConsentHandler;
    }

    @Override
    public GdprConsent getGdprHelper() {
        return gdprHelper;
    }

    @Override
    public CcpaConsent getAdapterSettings() {
        return adapterSettings;
    }

    @Override
    public StepProvider getStepProvider() {
        return stepProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Completable start() {
        // Runs the same mapping that the session chain uses for a started session, then drops the
        // step and keeps only success or error.
        return ((Single<ConsentStep>) new ConsentStateMapper(this, 1).apply(SessionState.STARTED)).ignoreElement();
    }

    @Override
    public Observable<ConsentStep> observeConsentStep() {
        return stepSubject;
    }

    @Override
    public void advance() {
        // Reads the stores at call time, so the published step reflects only choices already
        // saved.
        stepSubject.onNext(nextStep());
    }

    @Override
    public void finish() {
        // Publishes FINISH without consulting nextStep(), so it ends the flow even while terms or
        // ads consent are still open. The passed flag is set only where GDPR applies.
        // router.send() runs before subscribers see FINISH.
        if (gdprHelper.isApplied()) {
            consentSettings.getGdprPassed().set(true);
        }
        router.send();
        stepSubject.onNext(ConsentStep.FINISH);
    }
}
