/*
 * Binds the phone-number layout to an edit field and three text views. bind looks them up in a
 * fixed order (etPhoneNumber, tvArrow, tvDialCode, then tvFlag) and stops at the first one
 * missing, so its error names just that id. inflate builds the tree from
 * R.layout.layout_phone_number and hands it to bind.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_settings.R;

public final class LayoutPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvDialCode;

  @NonNull
  public final TextView tvFlag;

  private LayoutPhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etPhoneNumber, @NonNull TextView tvArrow, @NonNull TextView tvDialCode, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.tvArrow = tvArrow;
    this.tvDialCode = tvDialCode;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_number, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With etPhoneNumber found but both tvArrow and tvFlag absent, the break happens at tvArrow,
    // so the message names tvArrow and tvFlag is never checked.
    missingId: {
      id = R.id.etPhoneNumber;
      // The assignment casts the found view; a view with this id of another class throws
      // ClassCastException.
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvDialCode;
      TextView tvDialCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDialCode == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast still fails for a non-ConstraintLayout root.
      return new LayoutPhoneNumberBinding((ConstraintLayout) rootView, etPhoneNumber, tvArrow, tvDialCode, tvFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
