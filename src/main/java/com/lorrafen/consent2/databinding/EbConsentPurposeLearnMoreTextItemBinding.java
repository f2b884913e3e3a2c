/*
 * Binds a layout that consists of a single TextView: that view serves as both the root and the
 * text field. Inflation creates the view and hands it to bind, which only checks for null and
 * casts. Nothing is looked up by id, so binding cannot fail on a missing child. A root of another
 * type fails with a ClassCastException.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class EbConsentPurposeLearnMoreTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  /**
   * Both parameters are the same view when constructed by bind.
   */
  private EbConsentPurposeLearnMoreTextItemBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EbConsentPurposeLearnMoreTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it has no container layout params until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentPurposeLearnMoreTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the view matching layout params. Attaching
    // happens in the next step only when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.eb_consent_purpose_learn_more_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentPurposeLearnMoreTextItemBinding bind(@NonNull View rootView) {
    // Runtime null check, because the NonNull annotation does not enforce anything by itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No descendant search is needed: the root is itself the TextView being bound.
    TextView text = (TextView) rootView;

    return new EbConsentPurposeLearnMoreTextItemBinding((TextView) rootView, text);
  }
}
