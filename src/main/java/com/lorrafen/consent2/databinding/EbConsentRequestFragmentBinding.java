/*
 * Binds a layout whose CardView root holds a single included subtree found by id. That subtree is
 * bound in turn by the request content binding, so the result exposes the nested binding rather
 * than separate views. The inflate overloads create the tree and call bind. Failure can come from
 * two levels. If the included view is absent, the message names its id. If it is present but one
 * of its own fourteen children is missing, the nested bind throws with that inner id instead.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratix.android.R;

public final class EbConsentRequestFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding for the included subtree. Its views are reached through this field, for example
   * content.title.
   */
  @NonNull
  public final EbConsentRequestContentBinding content;

  /**
   * Called only from bind after the included view was found and bound without error.
   */
  private EbConsentRequestFragmentBinding(@NonNull CardView rootView,
      @NonNull EbConsentRequestContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EbConsentRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView root has no container layout params until added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching, when requested, is done by addView next
    // and requires a non-null parent.
    View root = inflater.inflate(com.unity3d.player.R.layout.eb_consent_request_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentRequestFragmentBinding bind(@NonNull View rootView) {
    // The included content layout is bound through its own binding class.
    int id;
    missingId: {
      // Only the included view's id is looked up here. Its descendants are resolved by the nested
      // bind.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind casts the included view to ConstraintLayout and checks all its children.
      // Any missing one ends with that binding's own NullPointerException, so execution never
      // reaches the line below.
      EbConsentRequestContentBinding binding_content = EbConsentRequestContentBinding.bind(content);

      // Throws ClassCastException if the inflated root is not a CardView.
      return new EbConsentRequestFragmentBinding((CardView) rootView, binding_content);
    }
    // Only a missing included view reaches this point. Missing inner views fail earlier, inside
    // the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
