/*
 * Wraps the eb_consent_fragment_container layout, whose root is a single FragmentContainerView.
 * That view is exposed both as the root and as fragmentContainer. inflate creates it and bind
 * casts the root directly, with no child lookups. The activity binding reuses bind for its nested
 * container.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrafen.consent2.R;

import java.util.Objects;

public final class EbConsentFragmentContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Takes the same view twice; bind passes one FragmentContainerView for both fields.
     */
    private EbConsentFragmentContainerBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout parameters without attaching the view.
        View root = inflater.inflate(R.layout.eb_consent_fragment_container, parent, false);
        if (attachToParent) {
            // A null parent throws NullPointerException here only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentFragmentContainerBinding bind(@NonNull View rootView) {
        // Rejects a null view with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a FragmentContainerView throws ClassCastException.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
        return new EbConsentFragmentContainerBinding(fragmentContainerView, fragmentContainerView);
    }
}
