/*
 * Sends a click, with the stored target and argument, to one of six static handlers selected by
 * the integer kind. Kinds 0 and 1 serve partner rows, and kinds 2 to 4 serve feature,
 * purpose-group and special-purpose rows. Every other value goes to the footer handler with a
 * String argument. Target, argument and kind must therefore be set consistently, because each
 * branch casts to its own types.
 */
package app.iab.ui;

import android.view.View;

import com.lorrafen.consent2.ui.adpreferences.partners.PartnersListAdapter;
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersViewModel;
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposeGroupListAdapter;
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposesViewModel;
import com.draratix.android.sdk.footer.FooterFragment;

import purposes.FeatureItem;
import purposes.PurposeGroupData;
import purposes.SpecialPurposeItem;

/**
 * Routes a view click with an extra argument to one of several handlers, selected by {@code kind}.
 */
public final class PartnerClickDispatcher implements View.OnClickListener {

    public final Object target;

    /**
     * Data item for the row that was clicked, or a String for the footer branch. It is cast only
     * when a click arrives.
     */
    public final Object argument;

    public final int kind;

    public PartnerClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PartnersListAdapter.IabPartnerViewHolder.a((PartnersViewModel) target, (IabPartnerData) argument, view);
                break;
            case 1:
                PartnersListAdapter.OtherPartnerViewHolder.a((PartnersViewModel) target, (OtherPartnerData) argument, view);
                break;
            case 2:
                PurposeGroupListAdapter.FeatureViewHolder.a((PurposesViewModel) target, (FeatureItem) argument, view);
                break;
            case 3:
                PurposeGroupListAdapter.PurposeGroupViewHolder.b((PurposesViewModel) target, (PurposeGroupData) argument, view);
                break;
            case 4:
                PurposeGroupListAdapter.SpecialPurposeViewHolder.a((PurposesViewModel) target, (SpecialPurposeItem) argument, view);
                break;
            default:
                FooterFragment.b((FooterFragment) target, (String) argument, view);
        }
    }
}
