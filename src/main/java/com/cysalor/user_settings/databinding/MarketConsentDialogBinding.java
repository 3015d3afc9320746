/*
 * Binds the market consent dialog layout to btnNoThanks, the ProgressButton btnSignMeUp and
 * tvError. bind resolves them in that order and throws a NullPointerException naming the first one
 * absent. inflate builds the tree from R.layout.market_consent_dialog and passes it to bind.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.cysalor.customviews.ProgressButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_settings.R;

public final class MarketConsentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNoThanks;

  @NonNull
  public final ProgressButton btnSignMeUp;

  @NonNull
  public final AppCompatTextView tvError;

  private MarketConsentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnNoThanks, @NonNull ProgressButton btnSignMeUp, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.btnNoThanks = btnNoThanks;
    this.btnSignMeUp = btnSignMeUp;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing is attached, and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_consent_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView runs on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketConsentDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With btnNoThanks found and btnSignMeUp missing, the break leaves id at R.id.btnSignMeUp, and
    // tvError is never looked up.
    missingId: {
      id = R.id.btnNoThanks;
      AppCompatTextView btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btnSignMeUp;
      // The found view is cast to ProgressButton on assignment; a view of another class with this
      // id throws ClassCastException.
      ProgressButton btnSignMeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignMeUp == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new MarketConsentDialogBinding((ConstraintLayout) rootView, btnNoThanks, btnSignMeUp, tvError);
    }
    // getResourceName turns the kept id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
