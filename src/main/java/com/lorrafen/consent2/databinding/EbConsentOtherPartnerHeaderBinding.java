/*
 * Binds a header layout with a single required TextView: inflate builds the tree, and bind checks
 * that child before wrapping it with the ConstraintLayout root.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.unity3d.player.R;

public final class EbConsentOtherPartnerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  private EbConsentOtherPartnerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbConsentOtherPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentOtherPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the add, if asked for, happens on the next lines,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.eb_consent_other_partner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentOtherPartnerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id is set only on the failure path, just before the break, rather than
      // ahead of each search.
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }
      // The root must be a ConstraintLayout or the cast throws.
      return new EbConsentOtherPartnerHeaderBinding((ConstraintLayout) rootView, description);
    }
    // Only reached when description is missing; the message then names its resource, or
    // getResourceName throws if the id has no name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
