/*
 * Gives typed access to the two text views of the eb_consent_ad_prefs_footer layout, the partners
 * label and the partners link. inflate creates the layout and hands it to bind. bind finds both
 * views under the ConstraintLayout root, or throws an exception naming the first one it cannot
 * find.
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

public final class EbConsentAdPrefsFooterBinding implements ViewBinding {
    @NonNull
    public final TextView partnersLabel;
    @NonNull
    public final TextView partnersLink;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind after both views are found.
     */
    private EbConsentAdPrefsFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView partnersLabel, @NonNull TextView partnersLink) {
        this.rootView = rootView;
        this.partnersLabel = partnersLabel;
        this.partnersLink = partnersLink;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentAdPrefsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentAdPrefsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view while still letting parent supply
        // layout parameters; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.eb_consent_ad_prefs_footer, parent, false);
        if (attachToParent) {
            // A null parent causes a NullPointerException here only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentAdPrefsFooterBinding bind(@NonNull View rootView) {
        // The views are checked in order, label first, then link. If the label exists but the link
        // does not, id is R.id.partnersLink when the error is raised.
        int id = R.id.partnersLabel;
        TextView partnersLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.partnersLabel);
        if (partnersLabel != null) {
            id = R.id.partnersLink;
            TextView partnersLink = (TextView) ViewBindings.findChildViewById(rootView, R.id.partnersLink);
            if (partnersLink != null) {
                // The root is cast to ConstraintLayout, so binding a view of another type throws
                // ClassCastException.
                return new EbConsentAdPrefsFooterBinding((ConstraintLayout) rootView, partnersLabel, partnersLink);
            }
        }
        // The message carries the full resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
