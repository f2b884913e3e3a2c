/*
 * Wraps one partner row with five required children. inflate builds the row from its layout and
 * calls bind, which looks the children up in a fixed order and stops at the first one absent. Only
 * when all five are found does it call the private constructor, so every public field of a
 * returned binding is non-null.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.unity3d.player.R;

public final class EbConsentOtherPartnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout dropdownContent;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView title;

  private EbConsentOtherPartnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView description,
      @NonNull LinearLayout dropdownContent, @NonNull TextView privacyPolicyLink,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.description = description;
    this.dropdownContent = dropdownContent;
    this.privacyPolicyLink = privacyPolicyLink;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbConsentOtherPartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentOtherPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the next lines add it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.eb_consent_other_partner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentOtherPartnerItemBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for, so the throw after a break names the first missing child
    // rather than a later one.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dropdownContent;
      LinearLayout dropdownContent = ViewBindings.findChildViewById(rootView, id);
      if (dropdownContent == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      // title's id is read from a different R class than the other four; the lookup succeeds only
      // if it matches the id in the inflated layout.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new EbConsentOtherPartnerItemBinding((ConstraintLayout) rootView, chevron,
          description, dropdownContent, privacyPolicyLink, title);
    }
    // For example, if chevron and description are found but dropdownContent is not, id holds
    // dropdownContent's id and its resource name ends the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
