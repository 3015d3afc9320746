/*
 * Binds the layout_courses_app_bar layout to a FrameLayout and to cart and profile images. Its
 * root is a Material AppBarLayout, not a ConstraintLayout. inflate builds the tree and passes it
 * to bind. bind finds each view by id and throws a NullPointerException naming the first missing
 * one; otherwise it casts the root to AppBarLayout.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cysalor.practice.R;

public final class LayoutCoursesAppBarBinding implements ViewBinding {
  /**
   * Typed as AppBarLayout, so getRoot returns that type to callers without a cast.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgProfile;

  private LayoutCoursesAppBarBinding(@NonNull AppBarLayout rootView, @NonNull FrameLayout frame, @NonNull ImageView imgCart, @NonNull ImageView imgProfile) {
    this.rootView = rootView;
    this.frame = frame;
    this.imgCart = imgCart;
    this.imgProfile = imgProfile;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoursesAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoursesAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_courses_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoursesAppBarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // frame is checked first, so a layout missing every view reports frame.
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The AppBarLayout cast is the last step. It throws ClassCastException if the layout's root
      // is of another class.
      return new LayoutCoursesAppBarBinding((AppBarLayout) rootView, frame, imgCart, imgProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
