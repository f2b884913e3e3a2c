/*
 * Gives typed access to the browser error panel of the eb_consent_browser_error_content layout:
 * its ConstraintLayout container, an error message text and a retry button. inflate creates the
 * layout and hands it to bind. bind treats the root itself as the container, then finds the two
 * children. It throws on the first one it cannot find, naming it.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrafen.consent2.R;

public final class EbConsentBrowserErrorContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout errorContainer;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final Button retryAction;
    @NonNull
    private final ConstraintLayout rootView;

    private EbConsentBrowserErrorContentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout errorContainer, @NonNull TextView errorMessage, @NonNull Button retryAction) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.errorMessage = errorMessage;
        this.retryAction = retryAction;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentBrowserErrorContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentBrowserErrorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout parameters without attaching the view; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.eb_consent_browser_error_content, parent, false);
        if (attachToParent) {
            // A null parent throws NullPointerException here only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentBrowserErrorContentBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing-view check.
        ConstraintLayout errorContainer = (ConstraintLayout) rootView;
        // id records the current lookup, so if errorMessage is found but retryAction is not, the
        // exception names R.id.retryAction.
        int id = R.id.errorMessage;
        TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorMessage);
        if (errorMessage != null) {
            id = R.id.retryAction;
            Button retryAction = (Button) ViewBindings.findChildViewById(rootView, R.id.retryAction);
            if (retryAction != null) {
                return new EbConsentBrowserErrorContentBinding(errorContainer, errorContainer, errorMessage, retryAction);
            }
        }
        // The full resource name of the first missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
