/*
 * Binds a screen layout with a ProgressBar, a Toolbar and a WebView. The layout resource comes
 * from one R class, while two of the three child ids come from the R class imported at the top.
 * bind checks the three in that order before constructing the wrapper, and the first absent one
 * ends the search with an exception naming it.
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

import com.smaato.sdk.R;

public final class EbConsentPrivacySettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private EbConsentPrivacySettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbConsentPrivacySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentPrivacySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the next lines add it to parent, which then
    // must be non-null.
    View root = inflater.inflate(com.unity3d.player.R.layout.eb_consent_privacy_settings_fragment,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentPrivacySettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a missing progress bar is reported even if the other two are also
      // missing.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only this id is qualified with the same R class that supplies the layout.
      id = com.unity3d.player.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All three lookups have succeeded; the cast needs a ConstraintLayout root.
      return new EbConsentPrivacySettingsFragmentBinding((ConstraintLayout) rootView, progressBar,
          toolbar, webView);
    }
    // Converts the failed id to its full resource name; getResourceName throws its own not-found
    // exception if no name exists.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
