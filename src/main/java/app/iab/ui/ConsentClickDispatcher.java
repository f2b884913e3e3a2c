/*
 * Forwards a click to one of six handlers, picked by an integer kind that is set at construction.
 * Kinds 0 to 4 call static handlers with the stored target, the stored argument and the clicked
 * view. Any other value treats the target as a Consumer and hands it the argument as a String.
 */
package app.iab.ui;

import android.view.View;

import com.lorrafen.consent2.ui.adpreferences.partners.PartnersListAdapter;
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersViewModel;
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposeGroupListAdapter;
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposeViewHolder;
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposesViewModel;
import com.my.target.cd_2;
import com.my.target.eg_2;
import com.smaato.sdk.util.Consumer;

import purposes.PurposeGroupData;
import purposes.PurposeItem;
import purposes.SpecialPurposeItem;

/**
 * Routes a view click with an extra argument to one of several handlers, selected by {@code kind}.
 */
public final class ConsentClickDispatcher implements View.OnClickListener {

    public final Object target;

    public final Object argument;

    /**
     * Selects the branch in onClick. Values 0 to 4 map to fixed handlers, and all others, negative
     * ones included, reach the Consumer branch.
     */
    public final int kind;

    public ConsentClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PartnersListAdapter.OtherPartnerHeaderViewHolder.a((PartnersViewModel) target, (OtherPartnerHeaderData) argument, view);
                break;
            case 1:
                PurposeGroupListAdapter.PurposeGroupViewHolder.a((PurposesViewModel) target, (PurposeGroupData) argument, view);
                break;
            case 2:
                PurposeGroupListAdapter.SpecialPurposeViewHolder.b((PurposesViewModel) target, (SpecialPurposeItem) argument, view);
                break;
            case 3:
                PurposeViewHolder.c((PurposesViewModel) target, (PurposeItem) argument, view);
                break;
            case 4:
                eg_2.a((eg_2) target, (cd_2) argument, view);
                break;
            // The clicked view is not passed on here. The target must be a Consumer and the
            // argument a String, or the casts throw ClassCastException.
            default:
                ((Consumer) target).accept((String) argument);
        }
    }
}
