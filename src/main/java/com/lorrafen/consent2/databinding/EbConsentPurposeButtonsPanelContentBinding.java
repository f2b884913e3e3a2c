/*
 * Binds a button panel whose two required buttons become public fields. inflate builds the layout
 * and calls bind, which finds both by id and throws naming the first one absent. A returned
 * binding therefore always holds both buttons and its ConstraintLayout root.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.unity3d.player.R;

public final class EbConsentPurposeButtonsPanelContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptAllAndExit;

  @NonNull
  public final Button saveAndExit;

  private EbConsentPurposeButtonsPanelContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptAllAndExit, @NonNull Button saveAndExit) {
    this.rootView = rootView;
    this.acceptAllAndExit = acceptAllAndExit;
    this.saveAndExit = saveAndExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no params to apply to until it
   * is added to a container.
   */
  @NonNull
  public static EbConsentPurposeButtonsPanelContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentPurposeButtonsPanelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params without adding the view; the
    // add follows only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.eb_consent_purpose_buttons_panel_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentPurposeButtonsPanelContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before saveAndExit, so if both are missing the message names this one.
      id = R.id.acceptAllAndExit;
      Button acceptAllAndExit = ViewBindings.findChildViewById(rootView, id);
      if (acceptAllAndExit == null) {
        break missingId;
      }

      id = R.id.saveAndExit;
      Button saveAndExit = ViewBindings.findChildViewById(rootView, id);
      if (saveAndExit == null) {
        break missingId;
      }

      return new EbConsentPurposeButtonsPanelContentBinding((ConstraintLayout) rootView,
          acceptAllAndExit, saveAndExit);
    }
    // Reached only after a break, with id holding the failed lookup's id.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
