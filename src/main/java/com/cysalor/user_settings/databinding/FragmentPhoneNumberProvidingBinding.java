/*
 * Binds the phone number entry layout: a ProgressButton to continue, error, message and title
 * texts, and a PhoneNumberView, all inside a ConstraintLayout root. Callers use one of the inflate
 * overloads or pass an already inflated view to bind. bind looks up every child by id in field
 * order and throws on the first one absent, naming it by resource name. The object holds only
 * these fixed references.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.ProgressButton;
import com.cysalor.user_settings.R;
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.view.custom.PhoneNumberView;

public final class FragmentPhoneNumberProvidingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnPhoneNumberProvidingContinue;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PhoneNumberView vPhoneNumber;

  private FragmentPhoneNumberProvidingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnPhoneNumberProvidingContinue, @NonNull TextView tvError,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull PhoneNumberView vPhoneNumber) {
    this.rootView = rootView;
    this.btnPhoneNumberProvidingContinue = btnPhoneNumberProvidingContinue;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vPhoneNumber = vPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberProvidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberProvidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only gives layout params, and addView below does
    // the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_phone_number_providing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberProvidingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every lookup sets id first, so after a break id names the one view that failed, and later
    // views are not searched.
    missingId: {
      id = R.id.btnPhoneNumberProvidingContinue;
      ProgressButton btnPhoneNumberProvidingContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneNumberProvidingContinue == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vPhoneNumber;
      PhoneNumberView vPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all the lookups have succeeded.
      return new FragmentPhoneNumberProvidingBinding((ConstraintLayout) rootView,
          btnPhoneNumberProvidingContinue, tvError, tvMessage, tvTitle, vPhoneNumber);
    }
    // Example: if tvError is absent, id still holds R.id.tvError, and the message ends with a name
    // ending in id/tvError. tvMessage, tvTitle and vPhoneNumber are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
