/*
 * View binding for an overlay: a constraint-layout root plus two nested bindings, controls for the
 * close and back buttons and a footer, all fixed at construction; getRoot returns the root so the
 * whole overlay attaches as one View.
 */
package com.draratix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OverlayLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageButtonsBinding controls;
   @NonNull
   public final FooterBinding footer;

   public OverlayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButtonsBinding controls, @NonNull FooterBinding footer, @NonNull ConstraintLayout root) {
      this.rootView = rootView;
      this.controls = controls;
      this.footer = footer;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
