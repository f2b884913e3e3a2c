/*
 * Wraps the eb_consent_easy_splash layout, which exposes only its ConstraintLayout root and no
 * child views. inflate builds the layout and bind casts the root directly, with no child lookups.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrafen.consent2.R;

import java.util.Objects;

public final class EbConsentEasySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private EbConsentEasySplashBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentEasySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentEasySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout parameters without attaching; attaching is done only
        // when asked.
        View root = inflater.inflate(R.layout.eb_consent_easy_splash, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentEasySplashBinding bind(@NonNull View rootView) {
        // Rejects a null view with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new EbConsentEasySplashBinding((ConstraintLayout) rootView);
    }
}
