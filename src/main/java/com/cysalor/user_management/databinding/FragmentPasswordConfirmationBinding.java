/*
 * Holds typed references to the views of the fragment_password_confirmation layout: two password
 * fields, a TextInputLayout, a continue button, an error text, a blur view, a LinearLayout and a
 * constraint container. bind searches eight children by id in a fixed order, throws at the first
 * absent one with its resource name, and builds the binding only when all of them exist. inflate
 * inflates the layout without attaching it, adds the root to the parent only on request, then
 * calls bind.
 */
package com.cysalor.user_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cysalor.customviews.ProgressButton;
import com.cysalor.user_management.R;

public final class FragmentPasswordConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtCreatePassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final ProgressButton pbContinue;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final RealtimeBlurView toolBarBlur;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Private, so every instance comes through bind with all eight views already found.
   */
  private FragmentPasswordConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPassword, @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputEditText edtCreatePassword, @NonNull LinearLayout llPassword,
      @NonNull ProgressButton pbContinue, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull RealtimeBlurView toolBarBlur, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.clPassword = clPassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCreatePassword = edtCreatePassword;
    this.llPassword = llPassword;
    this.pbContinue = pbContinue;
    this.tilConfirmPassword = tilConfirmPassword;
    this.toolBarBlur = toolBarBlur;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordConfirmationBinding inflate(LayoutInflater layoutInflaterContainer) {
    return inflate(layoutInflaterContainer, null, false);
  }

  @NonNull
  public static FragmentPasswordConfirmationBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = layoutInflater.inflate(R.layout.fragment_password_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break the shared error path below knows
    // which view failed; the order here is the order of checking.
    missingId: {
      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      // The two password fields are looked up separately, with the confirmation field checked
      // before the create field, so finding one says nothing about the other.
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_create_password;
      TextInputEditText edtCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCreatePassword == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.pb_continue;
      ProgressButton pbContinue = ViewBindings.findChildViewById(rootView, id);
      if (pbContinue == null) {
        break missingId;
      }

      id = R.id.til_confirm_password;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.toolBarBlur;
      RealtimeBlurView toolBarBlur = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBlur == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout rather than checked, so a layout whose root element
      // has another type fails here with a ClassCastException.
      return new FragmentPasswordConfirmationBinding((ConstraintLayout) rootView, clPassword,
          edtConfirmPassword, edtCreatePassword, llPassword, pbContinue, tilConfirmPassword,
          toolBarBlur, tvError);
    }
    // For example, if til_confirm_password is absent, the five earlier lookups succeed, id holds
    // R.id.til_confirm_password, and the NullPointerException message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
