/*
 * Gives typed access to the description and title text views of the eb_consent_iab_partner_header
 * layout. inflate builds the layout and passes its root to bind. bind finds the description, then
 * the title, under the ConstraintLayout root. It throws on the first one missing, naming its
 * resource.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrafen.consent2.R;

public final class EbConsentIabPartnerHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so a binding exists only once bind has found both text views.
     */
    private EbConsentIabPartnerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentIabPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentIabPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout parameters; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.eb_consent_iab_partner_header, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentIabPartnerHeaderBinding bind(@NonNull View rootView) {
        // id holds the id being looked up. If description is found but title is not, the exception
        // names the title id.
        int id = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
        if (description != null) {
            // The title id constant comes from androidx.media's R class. The same constant is used
            // for both the lookup and the error message.
            id = androidx.media.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
            if (title != null) {
                // rootView is cast to ConstraintLayout, so another root type throws
                // ClassCastException.
                return new EbConsentIabPartnerHeaderBinding((ConstraintLayout) rootView, description, title);
            }
        }
        // The full resource name of the first missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
