/*
 * Binds a layout made of a ConstraintLayout root, an IndeterminateCheckBox and a title TextView,
 * giving callers typed references instead of repeated view lookups. Both inflate overloads end in
 * bind, which finds each child by id and fails if one is absent.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.buildware.widget.indeterm.IndeterminateCheckBox;

public final class EbConsentSelectAllLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndeterminateCheckBox checkbox;

  @NonNull
  public final TextView title;

  private EbConsentSelectAllLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndeterminateCheckBox checkbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbConsentSelectAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentSelectAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added afterwards instead, so with attachToParent true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(com.unity3d.player.R.layout.eb_consent_select_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentSelectAllLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. The exception below therefore names the first absent child, and the checkbox is
    // checked before the title.
    missingId: {
      id = R.id.checkbox;
      IndeterminateCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EbConsentSelectAllLayoutBinding((ConstraintLayout) rootView, checkbox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
