/*
 * Binds a layout whose root view is itself the only bound TextView, so the binding needs no child
 * lookups. The inflate overloads create that single view and pass it to bind, which casts it and
 * stores it twice: as the root and as text. There is no missing-id path. A null root gives a
 * NullPointerException, and a root of another type gives a ClassCastException.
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

public final class EbConsentPurposeLearnMoreHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  /**
   * rootView and text receive the same object from bind.
   */
  private EbConsentPurposeLearnMoreHeaderItemBinding(@NonNull TextView rootView,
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
  public static EbConsentPurposeLearnMoreHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentPurposeLearnMoreHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching, if asked for, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.eb_consent_purpose_learn_more_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentPurposeLearnMoreHeaderItemBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime, so this check fails early
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so no findChildViewById search is needed.
    TextView text = (TextView) rootView;

    return new EbConsentPurposeLearnMoreHeaderItemBinding((TextView) rootView, text);
  }
}
