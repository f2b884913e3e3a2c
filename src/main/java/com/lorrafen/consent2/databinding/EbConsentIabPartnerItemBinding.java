/*
 * Wraps one inflated partner row so callers get its child views as typed fields instead of
 * repeated id lookups. The two inflate methods build the row's view tree from a layout resource
 * and hand it to bind. bind looks up sixteen required children by id and passes them, with the
 * root, to the private constructor. It fails on the first child it cannot find, so a binding
 * object exists only when every field is non-null, and the final fields never change afterwards.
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
import androidx.appcompat.R;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.buildware.widget.indeterm.IndeterminateCheckBox;

public final class EbConsentIabPartnerItemBinding implements ViewBinding {
  /**
   * Top-level view of the row; private so it is reached only through getRoot, the method the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndeterminateCheckBox checkbox;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView consentPurposes;

  @NonNull
  public final TextView consentPurposesLabel;

  @NonNull
  public final LinearLayout dropdownContent;

  @NonNull
  public final TextView features;

  @NonNull
  public final TextView featuresLabel;

  @NonNull
  public final TextView legIntPurposes;

  @NonNull
  public final TextView legIntPurposesLabel;

  @NonNull
  public final TextView legIntPurposesMessage;

  @NonNull
  public final SwitchCompat legIntSwitch;

  @NonNull
  public final LinearLayout legIntSwitchLayout;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView specialPurposes;

  @NonNull
  public final TextView specialPurposesLabel;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind, which checks every child first, is the only way to create an instance;
   * it stores the views it is given without any further lookup.
   */
  private EbConsentIabPartnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndeterminateCheckBox checkbox, @NonNull ImageView chevron,
      @NonNull TextView consentPurposes, @NonNull TextView consentPurposesLabel,
      @NonNull LinearLayout dropdownContent, @NonNull TextView features,
      @NonNull TextView featuresLabel, @NonNull TextView legIntPurposes,
      @NonNull TextView legIntPurposesLabel, @NonNull TextView legIntPurposesMessage,
      @NonNull SwitchCompat legIntSwitch, @NonNull LinearLayout legIntSwitchLayout,
      @NonNull TextView privacyPolicyLink, @NonNull TextView specialPurposes,
      @NonNull TextView specialPurposesLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.chevron = chevron;
    this.consentPurposes = consentPurposes;
    this.consentPurposesLabel = consentPurposesLabel;
    this.dropdownContent = dropdownContent;
    this.features = features;
    this.featuresLabel = featuresLabel;
    this.legIntPurposes = legIntPurposes;
    this.legIntPurposesLabel = legIntPurposesLabel;
    this.legIntPurposesMessage = legIntPurposesMessage;
    this.legIntSwitch = legIntSwitch;
    this.legIntSwitchLayout = legIntSwitchLayout;
    this.privacyPolicyLink = privacyPolicyLink;
    this.specialPurposes = specialPurposes;
    this.specialPurposesLabel = specialPurposesLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params against, so any layout_
   * attributes on the row's root element are dropped until the view is added somewhere.
   */
  @NonNull
  public static EbConsentIabPartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent even when attachToParent is false lets the inflater build layout params
   * matching that parent while leaving the add to this method.
   */
  @NonNull
  public static EbConsentIabPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.unity3d.player.R.layout.eb_consent_iab_partner_item, parent,
        false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a child is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static EbConsentIabPartnerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step sets it before searching so that, after a
    // break, it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only a run where all sixteen
    // lookups succeed reaches the return inside it.
    missingId: {
      // This id comes from the R class imported at the top, while the other lookups qualify their
      // R class in full; a lookup matches only if the id equals the one the inflated layout
      // assigned.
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

      id = com.unity3d.player.R.id.consentPurposes;
      TextView consentPurposes = ViewBindings.findChildViewById(rootView, id);
      if (consentPurposes == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.consentPurposesLabel;
      TextView consentPurposesLabel = ViewBindings.findChildViewById(rootView, id);
      if (consentPurposesLabel == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.dropdownContent;
      LinearLayout dropdownContent = ViewBindings.findChildViewById(rootView, id);
      if (dropdownContent == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.features;
      TextView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.featuresLabel;
      TextView featuresLabel = ViewBindings.findChildViewById(rootView, id);
      if (featuresLabel == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.legIntPurposes;
      TextView legIntPurposes = ViewBindings.findChildViewById(rootView, id);
      if (legIntPurposes == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.legIntPurposesLabel;
      TextView legIntPurposesLabel = ViewBindings.findChildViewById(rootView, id);
      if (legIntPurposesLabel == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.legIntPurposesMessage;
      TextView legIntPurposesMessage = ViewBindings.findChildViewById(rootView, id);
      if (legIntPurposesMessage == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.legIntSwitch;
      SwitchCompat legIntSwitch = ViewBindings.findChildViewById(rootView, id);
      if (legIntSwitch == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.legIntSwitchLayout;
      LinearLayout legIntSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (legIntSwitchLayout == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.privacyPolicyLink;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.specialPurposes;
      TextView specialPurposes = ViewBindings.findChildViewById(rootView, id);
      if (specialPurposes == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.specialPurposesLabel;
      TextView specialPurposesLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialPurposesLabel == null) {
        break missingId;
      }

      // Last lookup; title's id is taken from yet another R class, so the same matching rule
      // applies.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the row's root element is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new EbConsentIabPartnerItemBinding((ConstraintLayout) rootView, checkbox, chevron,
          consentPurposes, consentPurposesLabel, dropdownContent, features, featuresLabel,
          legIntPurposes, legIntPurposesLabel, legIntPurposesMessage, legIntSwitch,
          legIntSwitchLayout, privacyPolicyLink, specialPurposes, specialPurposesLabel, title);
    }
    // Reached only after a break. For example, if checkbox is found but chevron is not, id still
    // holds chevron's id and the message ends with that id's full resource name in
    // package:type/entry form; getResourceName itself throws if the id has no name in these
    // resources.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
