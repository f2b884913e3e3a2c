/*
 * Gives typed access to the views of the eb_consent_activity layout so callers need not look them
 * up by id. inflate builds the layout and passes its root to bind. bind finds the background
 * image, the fragment container, the splash view and the placeholder, and wraps the two nested
 * layouts in their own binding classes. It stops at the first view it cannot find and throws an
 * exception naming it, so a returned binding always has every field set.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrafen.consent2.R;

public final class EbConsentActivityBinding implements ViewBinding {
    @NonNull
    public final ImageView bg;
    @NonNull
    public final EbConsentFragmentContainerBinding container;
    @NonNull
    public final EbConsentEasySplashBinding easyBg;
    @NonNull
    public final View placeholderBg;
    @NonNull
    private final ConstraintLayout rootView;

    private EbConsentActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg, @NonNull EbConsentFragmentContainerBinding container, @NonNull EbConsentEasySplashBinding easyBg, @NonNull View placeholderBg) {
        this.rootView = rootView;
        this.bg = bg;
        this.container = container;
        this.easyBg = easyBg;
        this.placeholderBg = placeholderBg;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the inflated root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater take layout parameters from parent without attaching the
        // view; attaching is done separately below.
        View root = inflater.inflate(R.layout.eb_consent_activity, parent, false);
        if (attachToParent) {
            // parent is used only here, so a null parent is accepted unless attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentActivityBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the error names the first missing
        // view. For example, if bg is found but container is not, id is R.id.container when the
        // exception is built.
        int id = R.id.bg;
        ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg);
        if (bg != null) {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container != null) {
                // The container's binding is built before easyBg is looked up, so a failure inside
                // the nested bind surfaces ahead of any later missing view.
                EbConsentFragmentContainerBinding bindContainer = EbConsentFragmentContainerBinding.bind(container);
                id = R.id.easyBg;
                View easyBg = ViewBindings.findChildViewById(rootView, R.id.easyBg);
                if (easyBg != null) {
                    EbConsentEasySplashBinding bindEasyBg = EbConsentEasySplashBinding.bind(easyBg);
                    id = R.id.placeholderBg;
                    View placeholderBg = ViewBindings.findChildViewById(rootView, R.id.placeholderBg);
                    if (placeholderBg != null) {
                        return new EbConsentActivityBinding((ConstraintLayout) rootView, bg, bindContainer, bindEasyBg, placeholderBg);
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing id, which is appended to the
        // fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
