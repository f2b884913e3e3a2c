/*
 * Holds typed references to the views of the feature item layout, found once by bind. The inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, then bind.
 * bind fails with the resource name of the first required view it cannot find.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrafen.consent2.R;

/**
 * View binding for a feature row of the ad preferences list: title, chevron and the dropdown with
 * the description and its learn-more link.
 */
public final class EbConsentFeatureItemBinding implements ViewBinding {
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView descriptionLearnMore;
    @NonNull
    public final ConstraintLayout dropdownContent;
    @NonNull
    public final TextView title;
    /**
     * The layout root returned by getRoot; bind casts it to ConstraintLayout, so a root of another
     * type throws.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private EbConsentFeatureItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron, @NonNull TextView description, @NonNull TextView descriptionLearnMore, @NonNull ConstraintLayout dropdownContent, @NonNull TextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.description = description;
        this.descriptionLearnMore = descriptionLearnMore;
        this.dropdownContent = dropdownContent;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentFeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards returns the inflated
        // root itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.eb_consent_feature_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentFeatureItemBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so a failed lookup names the view that was
        // missing. If chevron and description are found but descriptionLearnMore is not, the
        // message names descriptionLearnMore.
        int id = R.id.chevron;
        ImageView chevron = ViewBindings.findChildViewById(rootView, id);
        if (chevron != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.descriptionLearnMore;
                TextView descriptionLearnMore = ViewBindings.findChildViewById(rootView, id);
                if (descriptionLearnMore != null) {
                    id = R.id.dropdownContent;
                    ConstraintLayout dropdownContent = ViewBindings.findChildViewById(rootView, id);
                    if (dropdownContent != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new EbConsentFeatureItemBinding((ConstraintLayout) rootView, chevron, description, descriptionLearnMore, dropdownContent, title);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
