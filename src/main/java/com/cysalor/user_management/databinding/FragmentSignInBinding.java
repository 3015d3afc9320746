/*
 * Holds typed references to the views of the fragment_sign_in layout: an email field, a password
 * field, a TextInputLayout, a progress button, an error text, a forgot-password text, a blur view
 * and a container. bind looks up eight children in a fixed order and throws with the resource name
 * of the first one absent. inflate inflates without attaching, adds the root to the given parent
 * when asked, and then defers to bind.
 */
package com.cysalor.user_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cysalor.customviews.ProgressButton;
import com.cysalor.user_management.R;

@SuppressWarnings("ALL")
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnProgress;

  @NonNull
  public final ConstraintLayout clFieldsParent;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  /**
   * Bound from R.id.til_confirm_password, the same id that the password confirmation layout
   * binding uses.
   */
  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final RealtimeBlurView toolBarBlur;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  /**
   * Private constructor; bind is the only place that creates instances, after all eight views were
   * found.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnProgress, @NonNull ConstraintLayout clFieldsParent,
      @NonNull AppCompatEditText edtEmail, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull RealtimeBlurView toolBarBlur,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnProgress = btnProgress;
    this.clFieldsParent = clFieldsParent;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.toolBarBlur = toolBarBlur;
    this.tvError = tvError;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(LayoutInflater layoutInflaterContainer) {
    return inflate(layoutInflaterContainer, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView instead, which
    // needs a non-null parent.
    View root = layoutInflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and break out on the first null; id always holds the id of the
    // view being looked up, so it names the failure.
    missingId: {
      id = R.id.btn_progress;
      ProgressButton btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.cl_fields_parent;
      ConstraintLayout clFieldsParent = ViewBindings.findChildViewById(rootView, id);
      if (clFieldsParent == null) {
        break missingId;
      }

      id = R.id.edt_email;
      // The email field is an AppCompatEditText while the password field below is a
      // TextInputEditText, so callers must use the matching types.
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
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

      id = R.id.tv_forgot_password;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast rather than
      // searched for and must be a ConstraintLayout.
      return new FragmentSignInBinding((ConstraintLayout) rootView, btnProgress, clFieldsParent,
          edtEmail, edtPassword, tilConfirmPassword, toolBarBlur, tvError, tvForgotPassword);
    }
    // For example, with btn_progress and cl_fields_parent present but edt_email absent, id holds
    // R.id.edt_email and the message names it; the remaining five ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
