/*
 * Pairs a bound target with the value passed to accept, and the case index decides what both are.
 * The pair is a presenter or helper plus a listener, a VAST model builder plus the field value to
 * set on it, or a surface plus a listener to notify. Because target is typed Object, the creator
 * must supply the type the chosen case casts to, or accept throws ClassCastException. This class
 * itself never changes state, but the builder cases mutate the bound builder on every call.
 */
package app.dispatch3;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class ObjectDispatchConsumer implements Consumer {
    public final int caseIndex;

    /**
     * Holds a different kind of object per case, ranging from presenters and builders to a byte
     * array or a SurfaceHolder.
     */
    public final Object target;

    public ObjectDispatchConsumer(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MraidInteractor.f((MraidOrientationProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 1:
                MraidPresenterImpl.h((MraidPresenterImpl) this.target, (Whatever) obj);
                return;
            case 2:
                MraidPresenterImpl.i((Whatever) this.target, (Consumer) obj);
                return;
            case 3:
                // The close button is fetched when accept runs, not when the consumer is built, so
                // the listener receives the one current at that moment.
                ResizeManager resizeManager = (ResizeManager) this.target;
                ((ResizeManager.Listener) obj).onResized(resizeManager.d.getCloseButton());
                return;
            case 4:
                // Case 4 turns the bound bytes into a String using the platform default charset
                // and reports it through onSuccess. A null array is still reported, as an empty
                // string, rather than skipped.
                byte[] bytes = (byte[]) this.target;
                com.smaato.sdk.ub.config.b_2.e_2 callback = (com.smaato.sdk.ub.config.b_2.e_2) obj;
                // value unused; the read only touches the config class
                int configValue = com.smaato.sdk.ub.config.b_2.k;
                String result = "";
                if (bytes != null) {
                    result = new String(bytes);
                }
                callback.onSuccess(result);
                return;
            case 5:
                InterstitialVideoAdPresenter.d((InterstitialVideoAdPresenter) this.target, (InterstitialAdPresenter.Listener) obj);
                return;
            case 6:
                RewardedVideoAdPresenter.l((RewardedVideoAdPresenter) this.target, (RewardedAdPresenter.Listener) obj);
                return;
            case 7:
                // Cases 7 to 15 each set one field on a bound VAST model builder from the incoming
                // value; for example, case 9 gives AdSystem.Builder its server name.
                AdParameters.Builder adParametersBuilder = (AdParameters.Builder) this.target;
                adParametersBuilder.setXmlEncoded((Boolean) obj);
                return;
            case 8:
                Ad.Builder adBuilder = (Ad.Builder) this.target;
                adBuilder.setConditionalAd((Boolean) obj);
                return;
            case 9:
                AdSystem.Builder adSystemBuilder = (AdSystem.Builder) this.target;
                adSystemBuilder.setServerName((String) obj);
                return;
            case 10:
                Creative.Builder creativeBuilder = (Creative.Builder) this.target;
                creativeBuilder.setAdId((String) obj);
                return;
            case 11:
                JavaScriptResource.Builder javaScriptResourceBuilder = (JavaScriptResource.Builder) this.target;
                javaScriptResourceBuilder.setUri((String) obj);
                return;
            case 12:
                Tracking.Builder trackingBuilder = (Tracking.Builder) this.target;
                trackingBuilder.setOffset((String) obj);
                return;
            case 13:
                VastBeacon.Builder vastBeaconBuilder = (VastBeacon.Builder) this.target;
                vastBeaconBuilder.setId((String) obj);
                return;
            case 14:
                Verification.Builder verificationBuilder = (Verification.Builder) this.target;
                verificationBuilder.setVendor((String) obj);
                return;
            case 15:
                ViewableImpression.Builder viewableImpressionBuilder = (ViewableImpression.Builder) this.target;
                viewableImpressionBuilder.setId((String) obj);
                return;
            case 16:
                // Case 16 reverses the usual roles: the bound object is the Surface, and the
                // incoming value is the player-side object.
                VideoPlayerView.l((Surface) this.target, (com.smaato.sdk.video.vast.player.b_2) obj);
                return;
            case 17:
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.target;
                VastSurfaceHolder.OnSurfaceDestroyedListener onSurfaceDestroyedListener = (VastSurfaceHolder.OnSurfaceDestroyedListener) obj;
                // When getSurface yields null the listener is skipped, so onSurfaceDestroyed is
                // only ever called with a non-null Surface.
                Surface surface = surfaceHolder.getSurface();
                if (surface != null) {
                    onSurfaceDestroyedListener.onSurfaceDestroyed(surface);
                    return;
                }
                return;
            // Index 18 and any index not handled above reach this branch.
            default:
                VastElementPresenterImpl.d((VastElementPresenterImpl) this.target, (VastElementView) obj);
                return;
        }
    }
}
