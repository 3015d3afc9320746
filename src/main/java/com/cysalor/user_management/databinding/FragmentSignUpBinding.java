/*
 * Holds typed references to the views of the fragment_sign_up layout. Both inflate methods inflate
 * that layout and pass its root to bind. bind looks up each required child by id and builds the
 * binding only if every one is found. Otherwise it throws NullPointerException naming the missing
 * view.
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
import com.cysalor.customviews.ProgressButton;
import com.cysalor.user_management.R;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * The layout root; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnContinue;

  @NonNull
  public final ConstraintLayout clFields;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtSecondName;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton btnContinue, @NonNull ConstraintLayout clFields, @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtFirstName, @NonNull AppCompatEditText edtSecondName, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clFields = clFields;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtSecondName = edtSecondName;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind
    // needs; the parent still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view; for example, if
    // edt_email is absent, id equals R.id.edt_email when the throw runs.
    int id;
    // Every break leaves this block past the return and lands on the throw below it.
    missingId: {
      id = R.id.btn_continue;
      // Searches below rootView, among its descendants, not on rootView itself.
      ProgressButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_fields;
      ConstraintLayout clFields = ViewBindings.findChildViewById(rootView, id);
      if (clFields == null) {
        break missingId;
      }

      id = R.id.edt_email;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      AppCompatEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_second_name;
      AppCompatEditText edtSecondName = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, btnContinue, clFields, edtEmail, edtFirstName, edtSecondName, tvError);
    }
    // getResourceName gives the id's full name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
