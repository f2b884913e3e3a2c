/*
 * Wraps the eb_consent_ad_prefs_label layout, whose root is itself the single TextView. Both
 * getRoot and listLabel return that same view. inflate creates it and bind casts it without any
 * child lookups.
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

public final class EbConsentAdPrefsLabelBinding implements ViewBinding {
    @NonNull
    public final TextView listLabel;
    @NonNull
    private final TextView rootView;

    private EbConsentAdPrefsLabelBinding(@NonNull TextView rootView, @NonNull TextView listLabel) {
        this.rootView = rootView;
        this.listLabel = listLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentAdPrefsLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentAdPrefsLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout parameters without attaching; attaching is done only
        // when asked.
        View root = inflater.inflate(R.layout.eb_consent_ad_prefs_label, parent, false);
        if (attachToParent) {
            // A null parent throws NullPointerException here when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentAdPrefsLabelBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is "rootView".
        // There is no id lookup, so there is no missing-view message.
        Objects.requireNonNull(rootView, "rootView");
        TextView listLabel = (TextView) rootView;
        // The same TextView serves as both root and listLabel.
        return new EbConsentAdPrefsLabelBinding(listLabel, listLabel);
    }
}
