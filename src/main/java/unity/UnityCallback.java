/*
 * One class serves many small callbacks, chosen by kind, with target holding the object each case
 * acts on. Target is cast to the type its kind expects without checks, so a mismatched pair throws
 * ClassCastException when called. As a Consumer, kind 0 opens the help center for an activity with
 * the received Configuration, and any other kind stores a received URL on DeviceInfo. As an
 * Action, kinds 0 to 7 and the default case each run a separate setup or completion step on their
 * target.
 */
package unity;

import analytics.batch.SessionEventDispatcher;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import app.ads.listeners.RewardedAdOwner;
import app.auction.AdResult;
import app.auction.AuctionRunner;
import app.core.CrashHandler;
import app.core.SessionTimer;
import app.deviceinfo.DeviceInfo;
import app.events6.AdConsentManager;
import app.events6.MiterixConsentSetter;
import ads.session.AdsManagerImpl;
import ads.session.InitAction;
import adconfig.AdsConfigRepository;
import zendesk.configurations.Configuration;
import consent.webview.WebViewStateBinder;
import com.lorrafen.lanvitec.ui.BaseRewardedWebDialog;
import com.mopub.mobileads.MoPubRewardedAdManager;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import metrics.Metrics;
import dalvavel.DalvaVelModule;
import zendesk.support.guide.HelpCenterActivity;

import java.util.Objects;

public final class UnityCallback implements Consumer, Action {

    public final int kind;
    public final Object target;

    public UnityCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object t) {
        switch (kind) {
            case 0: {
				AppCompatActivity activity = (AppCompatActivity)target;
				Configuration uiConfig = (Configuration)t;
			
				HelpCenterActivity.builder().show(activity, uiConfig);
			break;
			}
            default: {
				DeviceInfo deviceInfo = (DeviceInfo)target;
				String requestUrl = (String)t;
			
				deviceInfo.requestUrl = requestUrl;
			break;
			}
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
				AdsManagerImpl adsManager = (AdsManagerImpl)target;
			
				Metrics m = Metrics.Companion.getInstance();
				// Gives the ads manager a new privacy controller built from the shared Metrics
				// instance.
				adsManager.privacyController = new AdsConfigRepository(m);
			break;
			}
            case 1: {
				SessionTimer timer = (SessionTimer)target;
			
				// Captures the current default handler and passes it, together with the timer, to
				// the new CrashHandler; running this case twice would wrap the previous wrapper.
				Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
				Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(timer, defaultExceptionHandler));
			break;
			}
            case 2: {
				AdConsentManager consentManager = (AdConsentManager)target;
			
				Context context = consentManager.context;
				// Three separate subscriptions to observeConsent. The first runs an InitAction on
				// the computation scheduler, the second sends the transformed stream to
				// MiterixConsentSetter, and the third passes each emission to a c_2 action of kind
				// 9.
				consentManager.consentApi.observeConsent().doOnNext(new InitAction(consentManager, context, 1)).subscribeOn(Schedulers.computation()).subscribe();
				consentManager.consentStream.transform(consentManager.consentApi.observeConsent()).subscribe(MiterixConsentSetter.INSTANCE::invoke);
				consentManager.consentApi.observeConsent().doOnNext(new com.adjust.sdk.c_2(consentManager, 9)).subscribe();
			break;
			}
            case 3: {
				RewardedAdOwner owner = (RewardedAdOwner)target;
			
				// Gives the static rewarded-ad manager the owner's listener and then the activity
				// currently tracked by the owner.
				MoPubRewardedAdManager.setRewardedAdListener(owner.rewardedListener);
				MoPubRewardedAdManager.updateActivity(owner.activityTracker.getActivity());
				break;
			}
            case 4: {
				AuctionRunner auctionRunner = (AuctionRunner)target;
			
				AdResult result = auctionRunner.getResult();
				Objects.toString(auctionRunner.request);
				result.toString();
				DalvaVelModule.INSTANCE.getClass();
				// Completes resultSubject with the runner's current result.
				auctionRunner.resultSubject.onSuccess(result);
				break;
			}
            case 5: {
				SessionEventDispatcher dispatcher = (SessionEventDispatcher)target;
			
				dispatcher.storage.flush();
				break;
			}
            case 6: {
				Metrics metrics = (Metrics)target;
				Metrics.Companion companion = Metrics.Companion;
			
				// Marks this metrics instance as ready.
				metrics.ready = true;
				break;
			}
            case 7: {
				BaseRewardedWebDialog dialog = (BaseRewardedWebDialog)target;
			
				BaseRewardedWebDialog.onActionCompleted(dialog);
				break;
			}
            default: {
				// Any kind above 7 completes the binder's tickSubject, which ends that stream for
				// its subscribers.
				WebViewStateBinder binder = (WebViewStateBinder)target;
			
				binder.tickSubject.onComplete();
				break;
			}
        }
    }
}
