package com.draratix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the DraraTix SDK's footer view binding, held by OverlayLayoutBinding.
 */
public final class FooterBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public FooterBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
