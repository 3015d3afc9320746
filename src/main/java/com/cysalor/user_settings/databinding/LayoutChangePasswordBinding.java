/*
 * Binds the change-password layout: inflate builds the tree from R.layout.layout_change_password,
 * and bind looks up the button under the root, throwing if it is absent. The container field is
 * not looked up; it is the root ConstraintLayout itself, so rootView and clChangePasswordContainer
 * refer to one object.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_settings.R;

public final class LayoutChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnChangePassword;

  @NonNull
  public final ConstraintLayout clChangePasswordContainer;

  private LayoutChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnChangePassword, @NonNull ConstraintLayout clChangePasswordContainer) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.clChangePasswordContainer = clChangePasswordContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_change_password;
      AppCompatTextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-id error.
      ConstraintLayout clChangePasswordContainer = (ConstraintLayout) rootView;

      return new LayoutChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword, clChangePasswordContainer);
    }
    // Reached only by the break; getResourceName turns the kept id into its full resource name,
    // ending in id/btn_change_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
