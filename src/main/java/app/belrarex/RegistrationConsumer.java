/*
 * Captures two objects and a kind, so one Consumer class can later perform one of eight calls that
 * combine the captured pair with the value handed to accept(). Most kinds pass the pair plus that
 * value to a static SDK method; kind 2 instead calls report on the value itself.
 */
package app.belrarex;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

public final class RegistrationConsumer implements Consumer {

    public final Object firstArg;
    public final Object secondArg;

    // Selects which captured call accept() performs
    public final int kind;

    /**
     * firstArg and secondArg are cast in accept(), not here, so a pair of the wrong types fails
     * only when accept() runs, with ClassCastException.
     */
    public RegistrationConsumer(Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes kind 4. The parameter order is reversed: the shaper is stored in secondArg and the
     * name in firstArg, which matches the casts in case 4.
     */
    public RegistrationConsumer(AdPresenterNameShaper secondArg, String firstArg) {
        kind = 4;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final void accept(Object value) {
        switch (kind){
            case 0: BannerCsmModuleInterface.i((BannerCsmModuleInterface) firstArg, (AdPresenterNameShaper) secondArg, (DiRegistry)value); break;
            case 1: AdLoader.e((AdLoader) firstArg, (AdRequestMapper.b_2) secondArg, (AdLoader.Listener)value); break;
            // Kind 2 expects value to be a UbErrorReporting, firstArg an AdLoaderException whose
            // error type is reported, and secondArg a UbErrorReporting.Param.
            case 2: ((UbErrorReporting)value).report( ((AdLoaderException)firstArg).getErrorType(), (UbErrorReporting.Param)secondArg ); break;
            case 3: InterstitialCsmModuleInterface.d((InterstitialCsmModuleInterface) firstArg, (AdPresenterNameShaper) secondArg, (DiRegistry) value); break;
            case 4: DiRichMediaAdLayer.c((AdPresenterNameShaper) this.secondArg, (String) firstArg, (DiRegistry) value); break;
            case 5: VideoModuleInterface.k((VideoModuleInterface) firstArg, (AdPresenterNameShaper) secondArg, (DiRegistry) value); break;
            case 6: DiPlayerLayer.w((String) this.firstArg, (String) this.secondArg, (DiRegistry) value); break;
            // Kind 7 and any unlisted kind land here, so the value must then be a
            // VastElementPresenter.Listener.
            default: VastElementPresenterImpl.b((VastElementPresenterImpl) firstArg, (VastElementException) secondArg, (VastElementPresenter.Listener) value); break;
        }

    }
}
