/*
 * Holds typed references to the views of the fragment_verification layout: a continue button, a
 * blur view, the error, resend and timer texts, and the code input view. inflate inflates the
 * layout and hands the root to bind, and bind can also be called on a root that is already
 * inflated. bind looks up each view by id and throws with that id's resource name if one is
 * missing. The root must be a ConstraintLayout, because bind casts it.
 */
package com.cysalor.user_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysalor.customviews.ProgressButton;
import com.cysalor.user_management.R;
import com.cysalor.user_management.verification.presentation.view.custom.VerificationInputView;
import com.github.mmin18.widget.RealtimeBlurView;

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnContinue;

  @NonNull
  public final RealtimeBlurView toolBarBlur;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final VerificationInputView verificationView;

  private FragmentVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton btnContinue, @NonNull RealtimeBlurView toolBarBlur, @NonNull AppCompatTextView tvError, @NonNull TextView tvResend, @NonNull AppCompatTextView tvTimer, @NonNull VerificationInputView verificationView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.toolBarBlur = toolBarBlur;
    this.tvError = tvError;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.verificationView = verificationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so bind
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup returns null, the break leaves that id
    // here, so the error names the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.btn_continue;
      ProgressButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.verification_view;
      VerificationInputView verificationView = ViewBindings.findChildViewById(rootView, id);
      if (verificationView == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new FragmentVerificationBinding((ConstraintLayout) rootView, btnContinue, toolBarBlur, tvError, tvResend, tvTimer, verificationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
