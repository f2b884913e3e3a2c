/*
 * Collects fourteen required views of one layout under a ConstraintLayout root. These include the
 * scroll container, its content and indicator views, a barrier, buttons and text views. The
 * inflate overloads create the tree and call bind. bind finds each child in a fixed order and
 * builds the instance only when all are present. Otherwise it throws a NullPointerException naming
 * the first id it failed to find. The same bind is also reached through the fragment binding,
 * which hands it the included subtree instead of inflating this layout directly.
 */
package com.lorrafen.consent2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.unity3d.player.R;

public final class EbConsentRequestContentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind requires it to be a ConstraintLayout because of its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout buttonBar;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button messageAction;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final ConstraintLayout popupContent;

  @NonNull
  public final Button positiveAction;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Held only as a plain View, so callers get no type-specific methods on it without casting.
   */
  @NonNull
  public final View scrollContentBottomExtraSpace;

  @NonNull
  public final View scrollIndicatorDown;

  @NonNull
  public final View scrollIndicatorUp;

  @NonNull
  public final TextView title;

  /**
   * Fifteen positional arguments, several of the same type: messageAction and positiveAction are
   * both Buttons; the three extra-space and indicator views are plain Views; message and title are
   * TextViews. A swap between same-typed arguments compiles silently and binds the wrong views, so
   * the order must match bind's call exactly.
   */
  private EbConsentRequestContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Barrier bottomBarrier,
      @NonNull ConstraintLayout buttonBar, @NonNull TextView message, @NonNull Button messageAction,
      @NonNull LinearLayout navigationBar, @NonNull ConstraintLayout popupContent,
      @NonNull Button positiveAction, @NonNull NestedScrollView scroll,
      @NonNull LinearLayout scrollContent, @NonNull View scrollContentBottomExtraSpace,
      @NonNull View scrollIndicatorDown, @NonNull View scrollIndicatorUp, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomBarrier = bottomBarrier;
    this.buttonBar = buttonBar;
    this.message = message;
    this.messageAction = messageAction;
    this.navigationBar = navigationBar;
    this.popupContent = popupContent;
    this.positiveAction = positiveAction;
    this.scroll = scroll;
    this.scrollContent = scrollContent;
    this.scrollContentBottomExtraSpace = scrollContentBottomExtraSpace;
    this.scrollIndicatorDown = scrollIndicatorDown;
    this.scrollIndicatorUp = scrollIndicatorUp;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbConsentRequestContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbConsentRequestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root stays detached until the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eb_consent_request_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbConsentRequestContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: id is set before each lookup, so breaking out leaves it holding the id of the
    // view that was not found.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches only below the root and returns null on no match.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      ConstraintLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = com.draratix.android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageAction;
      Button messageAction = ViewBindings.findChildViewById(rootView, id);
      if (messageAction == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.popupContent;
      ConstraintLayout popupContent = ViewBindings.findChildViewById(rootView, id);
      if (popupContent == null) {
        break missingId;
      }

      id = R.id.positiveAction;
      Button positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If both scroll and title are missing, only scroll is
      // reported, because it is checked earlier.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scrollContentBottomExtraSpace;
      View scrollContentBottomExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentBottomExtraSpace == null) {
        break missingId;
      }

      id = com.draratix.android.R.id.scrollIndicatorDown;
      View scrollIndicatorDown = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorDown == null) {
        break missingId;
      }

      id = com.draratix.android.R.id.scrollIndicatorUp;
      View scrollIndicatorUp = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorUp == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached after all fourteen lookups succeed. A root of another type makes this cast throw
      // ClassCastException.
      return new EbConsentRequestContentBinding((ConstraintLayout) rootView, backButton,
          bottomBarrier, buttonBar, message, messageAction, navigationBar, popupContent,
          positiveAction, scroll, scrollContent, scrollContentBottomExtraSpace, scrollIndicatorDown,
          scrollIndicatorUp, title);
    }
    // For example, if scrollIndicatorUp is the first missing view, the message ends with its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
