/*
 * Binds a screen layout holding a RecyclerView and a Toolbar: inflate builds it, bind requires
 * both children by id before building the wrapper with final fields, and getRoot returns the
 * ConstraintLayout at its top.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.unity3d.player.R;

public final class EbConsentPartnersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  private EbConsentPartnersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbConsentPartnersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentPartnersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; adding happens below when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.eb_consent_partners_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentPartnersFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked before the toolbar, so if both are missing the error names the list.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both were found; the root cast throws if the top element is not a
      // ConstraintLayout.
      return new EbConsentPartnersFragmentBinding((ConstraintLayout) rootView, list, toolbar);
    }
    // id is whichever lookup failed, turned into its resource name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
