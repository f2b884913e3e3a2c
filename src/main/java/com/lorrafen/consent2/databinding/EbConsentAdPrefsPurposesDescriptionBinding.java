/*
 * Wraps the eb_consent_ad_prefs_purposes_description layout, whose root is a single TextView. That
 * view is exposed both as the root and as headerDescription. inflate builds the view and bind
 * casts it directly, with no child lookups.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrafen.consent2.R;

import java.util.Objects;

public final class EbConsentAdPrefsPurposesDescriptionBinding implements ViewBinding {
    @NonNull
    public final TextView headerDescription;
    @NonNull
    private final TextView rootView;

    private EbConsentAdPrefsPurposesDescriptionBinding(@NonNull TextView rootView, @NonNull TextView headerDescription) {
        this.rootView = rootView;
        this.headerDescription = headerDescription;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentAdPrefsPurposesDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentAdPrefsPurposesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, while parent can still supply layout
        // parameters.
        View root = inflater.inflate(R.layout.eb_consent_ad_prefs_purposes_description, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentAdPrefsPurposesDescriptionBinding bind(@NonNull View rootView) {
        // Rejects a null view with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // Casting a root that is not a TextView throws ClassCastException.
        TextView headerDescription = (TextView) rootView;
        // One view fills both constructor arguments, so getRoot() and headerDescription are the
        // same object.
        return new EbConsentAdPrefsPurposesDescriptionBinding(headerDescription, headerDescription);
    }
}
