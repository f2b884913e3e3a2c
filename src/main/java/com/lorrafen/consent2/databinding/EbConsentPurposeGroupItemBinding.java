/*
 * Gives typed, final references to the views of one inflated layout so callers can reach each
 * child without their own id lookups. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up seven required descendants and stores them,
 * with the root, in a new instance. bind can also be called on a tree inflated elsewhere, as long
 * as its root is a ConstraintLayout. The first required child that cannot be found stops binding
 * with a NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.buildware.widget.indeterm.IndeterminateCheckBox;

public final class EbConsentPurposeGroupItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ConstraintLayout type rather
   * than a plain View.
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
  public final RecyclerView purposesList;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * instance is ever null.
   */
  private EbConsentPurposeGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndeterminateCheckBox checkbox, @NonNull ImageView chevron,
      @NonNull TextView description, @NonNull TextView descriptionLearnMore,
      @NonNull ConstraintLayout dropdownContent, @NonNull RecyclerView purposesList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.chevron = chevron;
    this.description = description;
    this.descriptionLearnMore = descriptionLearnMore;
    this.dropdownContent = dropdownContent;
    this.purposesList = purposesList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbConsentPurposeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentPurposeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that suit
    // the parent's type while leaving the root detached. Attaching is then done explicitly below.
    View root = inflater.inflate(com.unity3d.player.R.layout.eb_consent_purpose_group_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentPurposeGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, where id still holds
    // the id of that failed lookup.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id.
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

      id = com.unity3d.player.R.id.dropdown_content;
      ConstraintLayout dropdownContent = ViewBindings.findChildViewById(rootView, id);
      if (dropdownContent == null) {
        break missingId;
      }

      id = com.unity3d.player.R.id.purposesList;
      RecyclerView purposesList = ViewBindings.findChildViewById(rootView, id);
      if (purposesList == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new EbConsentPurposeGroupItemBinding((ConstraintLayout) rootView, checkbox, chevron,
          description, descriptionLearnMore, dropdownContent, purposesList, title);
    }
    // For example, if the chevron lookup fails, id still holds the chevron id, and the message
    // ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
