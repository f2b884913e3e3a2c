/*
 * Gives typed access to the views of the eb_consent_ad_prefs_fragment layout: a nested buttons
 * panel, a RecyclerView list, a progress bar with its guideline, and a toolbar. inflate creates
 * the layout and passes its root to bind. bind looks the views up one at a time in a fixed order
 * and binds the panel through its own binding class. It throws on the first missing view, naming
 * it, so a returned binding has every field set.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrafen.consent2.R;

public final class EbConsentAdPrefsFragmentBinding implements ViewBinding {
    @NonNull
    public final EbConsentPurposeButtonsPanelContentBinding buttonsPanelContent;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Guideline progressBarGuideline;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; the only caller is bind, once every view has been found.
     */
    private EbConsentAdPrefsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EbConsentPurposeButtonsPanelContentBinding buttonsPanelContent, @NonNull RecyclerView list, @NonNull ProgressBar progressBar, @NonNull Guideline progressBarGuideline, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonsPanelContent = buttonsPanelContent;
        this.list = list;
        this.progressBar = progressBar;
        this.progressBarGuideline = progressBarGuideline;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentAdPrefsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentAdPrefsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout parameters while attaching
        // stays under this method's control.
        View root = inflater.inflate(R.layout.eb_consent_ad_prefs_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentAdPrefsFragmentBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so when the chain stops the exception names the first
        // absent view. For example, if the list is missing, id is R.id.list.
        int id = R.id.buttonsPanelContent;
        View buttonsPanelContent = ViewBindings.findChildViewById(rootView, R.id.buttonsPanelContent);
        if (buttonsPanelContent != null) {
            // The nested panel is bound before the remaining views are looked up, so an error
            // inside it comes first.
            EbConsentPurposeButtonsPanelContentBinding bindButtonsPanelContent = EbConsentPurposeButtonsPanelContentBinding.bind(buttonsPanelContent);
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
            if (list != null) {
                // The progressBar id constant comes from another package's R class. The same
                // constant is used for both the lookup and the error message.
                id = com.smaato.sdk.R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.smaato.sdk.R.id.progressBar);
                if (progressBar != null) {
                    // The Guideline is looked up like any other child and must be present for
                    // binding to succeed.
                    id = R.id.progressBarGuideline;
                    Guideline progressBarGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.progressBarGuideline);
                    if (progressBarGuideline != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            // rootView is cast to ConstraintLayout; a root of another type throws
                            // ClassCastException.
                            return new EbConsentAdPrefsFragmentBinding((ConstraintLayout) rootView, bindButtonsPanelContent, list, progressBar, progressBarGuideline, toolbar);
                        }
                    }
                }
            }
        }
        // The full resource name of the missing id is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
