/*
 * Dispatches a click to one of three handlers by the integer kind. Kinds 0 and 1 go to two
 * partner-list handlers that receive the view model and a row data item. Every other kind goes to
 * the static image ad view handler, which receives another click listener as its argument.
 */
package app.iab.ui;

import android.view.View;

import com.lorrafen.consent2.ui.adpreferences.partners.PartnersListAdapter;
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersViewModel;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

/**
 * Routes a view click with an extra argument to one of several handlers, selected by {@code kind}.
 */
public final class StaticImageClickDispatcher implements View.OnClickListener {

    public final Object target;

    /**
     * Holds a View.OnClickListener rather than row data when the default branch is used.
     */
    public final Object argument;

    public final int kind;

    public StaticImageClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PartnersListAdapter.IabPartnerViewHolder.c((PartnersViewModel) target, (IabPartnerData) argument, view);
                break;
            case 1:
                PartnersListAdapter.PartnersHeaderViewHolder.a((PartnersViewModel) target, (PartnerHeaderData) argument, view);
                break;
            default:
                StaticImageAdContentView.a((StaticImageAdContentView) target, (View.OnClickListener) argument, view);
        }
    }
}
