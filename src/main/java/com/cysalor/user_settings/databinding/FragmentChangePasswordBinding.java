/*
 * Binds the change-password layout: a ConstraintLayout root, also exposed as clContainer, holding
 * an inner container, three password text fields with their three TextInputLayouts, a StateView,
 * an error text and a save text. bind checks ten child IDs in a fixed order and throws with the
 * resource name of the first one missing; only when all are found does it return a binding with
 * eleven view references. inflate creates the tree, optionally attaches it, and binds it.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cysalor.customviews.StateView;
import com.cysalor.user_settings.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clChangePasswordContainer;

  public final ConstraintLayout clContainer;

  public final TextInputEditText etConfirmPassword;

  public final TextInputEditText etCurrentPassword;

  public final TextInputEditText etNewPassword;

  public final StateView svChangePassword;

  public final TextInputLayout tilConfirmPassword;

  public final TextInputLayout tilCurrentPassword;

  public final TextInputLayout tilNewPassword;

  public final AppCompatTextView tvError;

  public final AppCompatTextView tvSave;

  private FragmentChangePasswordBinding(ConstraintLayout rootView,
      ConstraintLayout clChangePasswordContainer,
      ConstraintLayout clContainer, TextInputEditText etConfirmPassword,
      TextInputEditText etCurrentPassword, TextInputEditText etNewPassword,
      StateView svChangePassword, TextInputLayout tilConfirmPassword,
      TextInputLayout tilCurrentPassword, TextInputLayout tilNewPassword,
      AppCompatTextView tvError, AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.clChangePasswordContainer = clChangePasswordContainer;
    this.clContainer = clContainer;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.svChangePassword = svChangePassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewPassword = tilNewPassword;
    this.tvError = tvError;
    this.tvSave = tvSave;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root returned is the layout itself; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChangePasswordBinding bind(View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings here, a child lookup runs before the root cast, so a root that
      // is not a ConstraintLayout first goes through this search and, if the inner container is
      // absent, reports it as missing instead of failing the cast.
      id = R.id.cl_change_password_container;
      ConstraintLayout clChangePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (clChangePasswordContainer == null) {
        break missingId;
      }

      // The root is reused as clContainer because child lookups never match the root view; the
      // cast fails with ClassCastException for any other root type.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The edit texts are checked confirm, current, new, following their field names
      // alphabetically rather than any on-screen order.
      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.sv_change_password;
      StateView svChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (svChangePassword == null) {
        break missingId;
      }

      // The input layouts are checked in the same confirm, current, new order as the edit texts,
      // each after the StateView.
      id = R.id.til_confirm_password;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_current_password;
      TextInputLayout tilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      // Example: a layout missing only tv_error passes eight checks, breaks here with id set to
      // R.id.tv_error, and tv_save is never looked up.
      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly; most neighbours share a
      // type, so swapping two would still compile but bind the wrong views.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView,
          clChangePasswordContainer, clContainer, etConfirmPassword, etCurrentPassword,
          etNewPassword, svChangePassword, tilConfirmPassword, tilCurrentPassword,
          tilNewPassword, tvError, tvSave);
    }
    // id holds the ID of the first failed lookup, so the message names exactly one missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
