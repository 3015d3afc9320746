/*
 * Binds the phone verification layout: a continue button, a back icon, texts for the message,
 * resend, timer and title, a VerificationInputView, and an included error section wrapped in
 * LayoutErrorBinding, all inside a ConstraintLayout root. The inflate overloads funnel into bind,
 * which checks ids in field order. bind throws with the resource name of the first view absent.
 * The error section's own children are checked by LayoutErrorBinding.bind, which can fail before
 * the remaining lookups.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.ProgressButton;
import com.cysalor.user_settings.R;
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.view.custom.VerificationInputView;

public final class FragmentPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnContinue;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A nested binding rather than a raw View, giving typed access to the included error layout's
   * children.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimerPhoneVerification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerificationInputView verificationView;

  private FragmentPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnContinue, @NonNull AppCompatImageView ivBack,
      @NonNull LayoutErrorBinding layoutError, @NonNull TextView tvMessage,
      @NonNull TextView tvResend, @NonNull TextView tvTimerPhoneVerification,
      @NonNull TextView tvTitle, @NonNull VerificationInputView verificationView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.layoutError = layoutError;
    this.tvMessage = tvMessage;
    this.tvResend = tvResend;
    this.tvTimerPhoneVerification = tvTimerPhoneVerification;
    this.tvTitle = tvTitle;
    this.verificationView = verificationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and addView below attaches. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnContinue;
      ProgressButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // Fetched as a plain View because the included layout's root type is left to its own binding
      // to check.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Runs the nested binding's own checks. If that layout lacks a child, the exception comes
      // from there and tvMessage onward is not searched.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTimerPhoneVerification;
      TextView tvTimerPhoneVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerPhoneVerification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verificationView;
      VerificationInputView verificationView = ViewBindings.findChildViewById(rootView, id);
      if (verificationView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all
      // lookups have passed.
      return new FragmentPhoneVerificationBinding((ConstraintLayout) rootView, btnContinue, ivBack,
          binding_layoutError, tvMessage, tvResend, tvTimerPhoneVerification, tvTitle,
          verificationView);
    }
    // Example: if ivBack is absent, id still holds R.id.ivBack, so the message names ivBack and
    // not the views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
