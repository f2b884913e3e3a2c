/*
 * Forwards a click to one static handler chosen by an integer kind that is fixed at construction,
 * passing the stored target, the stored argument and the clicked view. Kinds 0 to 2 go to the
 * partner-row, purpose-header and required-information handlers. Every other value, negatives
 * included, falls to the default branch. Each branch casts the target and the argument to the
 * types it expects.
 */
package app.iab.ui;

import android.view.View;

import com.lorrafen.consent2.ui.adpreferences.partners.PartnersListAdapter;
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersViewModel;
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposeGroupListAdapter;
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposesViewModel;
import com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity;
import com.my.target.an_2;
import com.my.target.ci;

import consent.vendorlist.VendorData;
import purposes.AdPrefsHeaderData;

import java.util.List;

/**
 * Routes a view click with an extra argument to one of several handlers, selected by {@code kind}.
 */
public final class ClickDispatcherWithArg implements View.OnClickListener {

    /**
     * Receiver of the handler call. Its runtime type must match the branch that kind selects, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public final Object argument;

    public final int kind;

    public ClickDispatcherWithArg(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PartnersListAdapter.IabPartnerViewHolder.d((PartnersViewModel) target, (VendorData) argument, view);
                break;
            case 1:
                PurposeGroupListAdapter.PurposeGroupHeaderViewHolder.a((PurposesViewModel) target, (AdPrefsHeaderData) argument, view);
                break;
            case 2:
                DraraTixRequiredInformationActivity.a((DraraTixRequiredInformationActivity) target, (List) argument, view);
                break;
            default:
                an_2.a((an_2) target, (ci) argument, view);
                break;
        }
    }
}
