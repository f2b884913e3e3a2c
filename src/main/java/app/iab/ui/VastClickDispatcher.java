/*
 * Forwards a click, with the stored target and argument, to one of six static handlers chosen by
 * the integer kind. Kinds 0 to 2 reach partner and feature row handlers. Kinds 3 and 4 reach the
 * VAST view controller with a String or a VideoView. Any other value reaches the footer handler
 * with a String.
 */
package app.iab.ui;

import android.view.View;
import android.widget.VideoView;

import com.lorrafen.consent2.ui.adpreferences.partners.PartnersListAdapter;
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersViewModel;
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposeGroupListAdapter;
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposesViewModel;
import com.draratix.android.sdk.activity.DraraTixVastViewController;
import com.draratix.android.sdk.footer.FooterFragment;

import purposes.FeatureItem;

/**
 * Routes a view click with an extra argument to one of several handlers, selected by {@code kind}.
 */
public final class VastClickDispatcher implements View.OnClickListener {

    public final Object target;

    public final Object argument;

    /**
     * Values above 4 or below 0 all fall to the footer branch.
     */
    public final int kind;

    public VastClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PartnersListAdapter.IabPartnerViewHolder.b((PartnersViewModel) target, (IabPartnerData) argument, view);
                break;
            case 1:
                PartnersListAdapter.OtherPartnerViewHolder.b((PartnersViewModel) target, (OtherPartnerData) argument, view);
                break;
            case 2:
                PurposeGroupListAdapter.FeatureViewHolder.b((PurposesViewModel) target, (FeatureItem) argument, view);
                break;
            case 3:
                // Cases 3 and 4 call the same method name. The compile-time type of the cast
                // argument, String or VideoView, picks which overload runs.
                DraraTixVastViewController.a((DraraTixVastViewController) target, (String) argument, view);
                break;
            case 4:
                DraraTixVastViewController.a((DraraTixVastViewController) target, (VideoView) argument, view);
                break;
            default:
                FooterFragment.c((FooterFragment) target, (String) argument, view);
                break;
        }
    }
}
