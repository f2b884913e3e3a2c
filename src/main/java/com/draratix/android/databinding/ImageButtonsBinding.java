/*
 * View binding that holds a constraint-layout root and two image buttons, close and back, all
 * passed in ready-made and fixed after construction; getRoot hands back that root as the single
 * View a host attaches.
 */
package com.draratix.android.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageButton closeButton;
   @NonNull
   public final ImageButton backButton;

   public ImageButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton, @NonNull ImageButton backButton) {
      this.rootView = rootView;
      this.closeButton = closeButton;
      this.backButton = backButton;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
