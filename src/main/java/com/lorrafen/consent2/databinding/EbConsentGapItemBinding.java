/*
 * Binds the gap item layout, whose single view is its root, and inflates it with the same attach
 * steps as the other bindings.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrafen.consent2.R;

import java.util.Objects;

/**
 * Binding whose layout root is itself the gap view between list sections.
 */
public final class EbConsentGapItemBinding implements ViewBinding {
    @NonNull
    public final View gap;
    @NonNull
    private final View rootView;

    private EbConsentGapItemBinding(@NonNull View rootView, @NonNull View gap) {
        this.rootView = rootView;
        this.gap = gap;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentGapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentGapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eb_consent_gap_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentGapItemBinding bind(@NonNull View rootView) {
        // The only check made: no child lookup happens, so any non-null view is accepted as the
        // gap.
        Objects.requireNonNull(rootView, "rootView");
        // The same view fills both fields, so gap and getRoot return one object.
        return new EbConsentGapItemBinding(rootView, rootView);
    }
}
