/*
 * Gives typed access to the views of the eb_consent_browser_fragment layout: a nested error panel,
 * a progress bar, a toolbar and a WebView. inflate builds the layout and hands it to bind. bind
 * looks the views up in order and binds the error panel through
 * EbConsentBrowserErrorContentBinding. It throws on the first missing view, naming it, so a
 * returned binding has every field set.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrafen.consent2.R;

public final class EbConsentBrowserFragmentBinding implements ViewBinding {
    @NonNull
    public final EbConsentBrowserErrorContentBinding errorContent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webview;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; instances come only from bind, once all four views are found.
     */
    private EbConsentBrowserFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EbConsentBrowserErrorContentBinding errorContent, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull WebView webview) {
        this.rootView = rootView;
        this.errorContent = errorContent;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EbConsentBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbConsentBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout parameters while attaching stays under this method's
        // control.
        View root = inflater.inflate(R.layout.eb_consent_browser_fragment, parent, false);
        if (attachToParent) {
            // A null parent throws NullPointerException here when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbConsentBrowserFragmentBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress. If the toolbar is absent, id is R.id.toolbar when the
        // exception is built.
        int id = R.id.errorContent;
        View errorContent = ViewBindings.findChildViewById(rootView, R.id.errorContent);
        if (errorContent != null) {
            // The nested bind runs before the remaining lookups. If the panel lacks errorMessage
            // or retryAction, its own exception is thrown before the progress bar is checked.
            EbConsentBrowserErrorContentBinding bindErrorContent = EbConsentBrowserErrorContentBinding.bind(errorContent);
            // The progressBar id constant is taken from another package's R class. That same
            // constant is reported if the view is missing.
            id = com.smaato.sdk.R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.smaato.sdk.R.id.progressBar);
            if (progressBar != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.webview;
                    WebView webview = (WebView) ViewBindings.findChildViewById(rootView, R.id.webview);
                    if (webview != null) {
                        // The cast to ConstraintLayout throws ClassCastException for a root of
                        // another type.
                        return new EbConsentBrowserFragmentBinding((ConstraintLayout) rootView, bindErrorContent, progressBar, toolbar, webview);
                    }
                }
            }
        }
        // The full resource name of the missing id is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
