/*
 * Routes a click to one of eleven branches chosen by the integer kind, casting the stored target
 * to the type each branch expects. Kinds 0 to 6 pass the target and the clicked view to static
 * handlers on consent, browser, footer and header screens. Kinds 7 and 9 instead call instance
 * methods on an ad controller or a VAST video view and ignore the view. The default branch calls a
 * native component and uses only the view's context.
 */
package app.iab.ui;

import android.view.View;

import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment;
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposeGroupListAdapter;
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposesViewModel;
import com.lorrafen.consent2.ui.browser.BrowserFragment;
import com.lorrafen.consent2.ui.consentrequest.ConsentRequestFragment;
import com.lorrafen.consent2.ui.privacysettings.PrivacySettingsFragment;
import com.draratix.android.sdk.footer.FooterFragment;
import com.draratix.android.sdk.header.WebTrafficHeaderFragment;
import com.mopub.mobileads.FullscreenAdController;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.verizon.ads.Logger;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.verizonnativecontroller.VerizonNativeComponent;

/**
 * Routes a view click to one of several handlers, selected by {@code kind}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * This dispatcher has no argument field: everything a handler needs comes from the target or
     * from the clicked view.
     */
    public final Object target;
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PartnersFragment.c((PartnersFragment) target, view);
                break;
            case 1:
                PurposeGroupListAdapter.PurposeGroupFooterViewHolder.a((PurposesViewModel) target, view);
                break;
            case 2:
                BrowserFragment.b((BrowserFragment) target, view);
                break;
            case 3:
                ConsentRequestFragment.a((ConsentRequestFragment) target, view);
                break;
            case 4:
                PrivacySettingsFragment.g((PrivacySettingsFragment) target, view);
                break;
            case 5:
                FooterFragment.d((FooterFragment) target, view);
                break;
            case 6:
                WebTrafficHeaderFragment.a((WebTrafficHeaderFragment) target, view);
                break;
            case 7:
                // The arguments come from the controller's own fields, read at click time, so the
                // clicked view plays no part.
                FullscreenAdController fc = (FullscreenAdController) target;
                fc.b(fc.a, fc.d);
                break;
            case 8:
                RewardedInterstitialAdActivity.a((RewardedInterstitialAdActivity) target, view);
                break;
            case 9:
                VASTVideoView videoView = (VASTVideoView) target;
                Logger logger = VASTVideoView.O;
                videoView.s();
                break;
            default:
                VerizonNativeComponent component = (VerizonNativeComponent) target;
                Logger componentLogger = VerizonNativeComponent.h;
                // Passes the view's context, the fixed action string "tap" and a null third
                // argument. This branch also catches every kind above 9 and below 0.
                component.k(view.getContext(), "tap", null);
                break;
        }
    }
}
