/*
 * Holds typed references to the views of the activity_user_management layout. inflate creates the
 * layout, optionally attaches it to a parent, and hands the root to bind. bind looks up each
 * required child by id, wraps the included user management layout in its own binding and builds
 * the object. A missing child ends the lookup and raises an exception naming that id.
 */
package com.cysalor.user_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.CustomImageSwitcher;
import com.cysalor.user_management.R;

@SuppressWarnings("ALL")
public final class ActivityUserManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomImageSwitcher imgBackground;

  @NonNull
  public final LayoutUserManagementBinding layoutUserManagement;

  private ActivityUserManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CustomImageSwitcher imgBackground,
      @NonNull LayoutUserManagementBinding layoutUserManagement) {
    this.rootView = rootView;
    this.container = container;
    this.imgBackground = imgBackground;
    this.layoutUserManagement = layoutUserManagement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagementBinding inflate(LayoutInflater layoutInflaterContainer) {
    return inflate(layoutInflaterContainer, null, false);
  }

  @NonNull
  public static ActivityUserManagementBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout parameters, and
    // the view is added by hand when requested, so a non-null parent is required when
    // attachToParent is true.
    View root = layoutInflater.inflate(R.layout.activity_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the container view, so this cast fails if the layout's root
      // element is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_background;
      CustomImageSwitcher imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.layout_user_management;
      View layoutUserManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserManagement == null) {
        break missingId;
      }
      // The included layout gets its own binding object, built from the view found just above.
      LayoutUserManagementBinding binding_layoutUserManagement = LayoutUserManagementBinding.bind(layoutUserManagement);

      return new ActivityUserManagementBinding((ConstraintLayout) rootView, container, imgBackground,
          binding_layoutUserManagement);
    }
    // id still holds the last id assigned, which is the one whose lookup failed, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
