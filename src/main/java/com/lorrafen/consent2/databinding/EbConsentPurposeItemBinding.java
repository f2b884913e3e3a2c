/*
 * Binds the nine required child views of one inflated layout, among them a SwitchCompat and three
 * labels, into an immutable holder next to its ConstraintLayout root. Either inflate overload
 * creates the tree from the layout resource and then calls bind. bind can also be used alone on an
 * existing tree. Lookups run in a fixed order, and the first child not found ends binding with a
 * NullPointerException naming that id. Callers can therefore treat every public field as present
 * once an instance exists.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.buildware.widget.indeterm.IndeterminateCheckBox;

public final class EbConsentPurposeItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is a ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndeterminateCheckBox checkbox;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLearnMore;

  @NonNull
  public final ConstraintLayout dropdownContent;

  @NonNull
  public final TextView legIntLabel;

  @NonNull
  public final SwitchCompat legIntSwitch;

  @NonNull
  public final TextView legIntSwitchLabel;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional, and several share a type: legIntLabel, legIntSwitchLabel,
   * description, descriptionLearnMore and title are all TextViews. Swapping two of them in the
   * call from bind would still compile but would wire the wrong views to the fields.
   */
  private EbConsentPurposeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndeterminateCheckBox checkbox, @NonNull ImageView chevron,
      @NonNull TextView description, @NonNull TextView descriptionLearnMore,
      @NonNull ConstraintLayout dropdownContent, @NonNull TextView legIntLabel,
      @NonNull SwitchCompat legIntSwitch, @NonNull TextView legIntSwitchLabel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.chevron = chevron;
    this.description = description;
    this.descriptionLearnMore = descriptionLearnMore;
    this.dropdownContent = dropdownContent;
    this.legIntLabel = legIntLabel;
    this.legIntSwitch = legIntSwitch;
    this.legIntSwitchLabel = legIntSwitchLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbConsentPurposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentPurposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching is
    // left to the addView call below, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(com.unity3d.player.R.layout.eb_consent_purpose_item, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentPurposeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each step stores its id before the lookup, so a break from this labeled block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.checkbox;
      IndeterminateCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.descriptionLearnMore;
      TextView descriptionLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLearnMore == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.dropdownContent;
      ConstraintLayout dropdownContent = ViewBindings.findChildViewById(rootView, id);
      if (dropdownContent == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.legIntLabel;
      TextView legIntLabel = ViewBindings.findChildViewById(rootView, id);
      if (legIntLabel == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.legIntSwitch;
      // The SwitchCompat lookup follows the same rule: no match under the root means null and a
      // jump to the error path.
      SwitchCompat legIntSwitch = ViewBindings.findChildViewById(rootView, id);
      if (legIntSwitch == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.legIntSwitchLabel;
      TextView legIntSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (legIntSwitchLabel == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reachable once all nine lookups have returned non-null. A root that is not a
      // ConstraintLayout causes a ClassCastException here.
      return new EbConsentPurposeItemBinding((ConstraintLayout) rootView, checkbox, chevron,
          description, descriptionLearnMore, dropdownContent, legIntLabel, legIntSwitch,
          legIntSwitchLabel, title);
    }
    // For example, if legIntSwitch is absent but legIntSwitchLabel is present, the loop stops at
    // legIntSwitch, and the message names only legIntSwitch's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
