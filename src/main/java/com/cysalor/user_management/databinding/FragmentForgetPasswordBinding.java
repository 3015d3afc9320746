/*
 * Holds typed references to the views of the fragment_forget_password layout: an email field, a
 * continue button, an error text, a blur view and a constraint container. bind checks five
 * children in a fixed order, stops at the first absent one and throws with its resource name. Only
 * if all five are found does it cast the root and return the binding. inflate wraps bind: it
 * inflates without attaching and adds the root to the parent only when asked.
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
import com.cysalor.customviews.ProgressButton;
import com.cysalor.user_management.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final ProgressButton pbContinue;

  @NonNull
  public final RealtimeBlurView toolBarBlur;

  @NonNull
  public final AppCompatTextView tvError;

  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPassword, @NonNull AppCompatEditText edtEmail,
      @NonNull ProgressButton pbContinue, @NonNull RealtimeBlurView toolBarBlur,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.clPassword = clPassword;
    this.edtEmail = edtEmail;
    this.pbContinue = pbContinue;
    this.toolBarBlur = toolBarBlur;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(LayoutInflater layoutInflaterContainer) {
    return inflate(layoutInflaterContainer, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the parent matters only when
    // attachToParent is true, and then it must be non-null because addView is called on it.
    View root = layoutInflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break out to one shared error path; id is
    // reassigned before each lookup so that path knows which one failed.
    missingId: {
      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.edt_email;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.pb_continue;
      ProgressButton pbContinue = ViewBindings.findChildViewById(rootView, id);
      if (pbContinue == null) {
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

      // The root is cast rather than looked up, so this assumes the layout's root element is a
      // ConstraintLayout.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, clPassword, edtEmail,
          pbContinue, toolBarBlur, tvError);
    }
    // For example, if cl_password is found but edt_email is absent, id holds R.id.edt_email, the
    // message ends with its full resource name, and pb_continue, toolBarBlur and tv_error are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
