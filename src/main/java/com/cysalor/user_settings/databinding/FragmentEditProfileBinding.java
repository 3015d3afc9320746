/*
 * Binds the edit profile layout: the name and email fields, the save text, the scroll container, a
 * StateView, the field and container layouts, and a nested change-password binding. The inflate
 * overloads funnel into bind. bind checks ids in field order and stops at the first absent view,
 * reporting its resource name. The change-password section is bound through
 * LayoutChangePasswordBinding.bind, so a missing child inside it fails there. The header is not
 * looked up because it is the root view itself.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.StateView;
import com.cysalor.user_settings.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final ConstraintLayout layFields;

  @NonNull
  public final LayoutChangePasswordBinding layoutChangePassword;

  @NonNull
  public final ConstraintLayout mlHeader;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final StateView svProfile;

  @NonNull
  public final AppCompatTextView tvSave;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etFirstName, @NonNull AppCompatEditText etLastName,
      @NonNull ConstraintLayout layFields,
      @NonNull LayoutChangePasswordBinding layoutChangePassword,
      @NonNull ConstraintLayout mlHeader, @NonNull NestedScrollView nsContainer,
      @NonNull StateView svProfile, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.layFields = layFields;
    this.layoutChangePassword = layoutChangePassword;
    this.mlHeader = mlHeader;
    this.nsContainer = nsContainer;
    this.svProfile = svProfile;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and addView attaches below. A true
    // attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so with several views absent only the first one is reported.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      AppCompatEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      AppCompatEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.lay_fields;
      ConstraintLayout layFields = ViewBindings.findChildViewById(rootView, id);
      if (layFields == null) {
        break missingId;
      }

      id = R.id.layout_change_password;
      // Fetched as a plain View because the included layout's root type is checked by its own
      // binding.
      View layoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }
      // The nested bind does its own id checks and can throw before the lookups below it ever run.
      LayoutChangePasswordBinding binding_layoutChangePassword = LayoutChangePasswordBinding.bind(layoutChangePassword);

      // No id can be missing at this step, because the root itself serves as the header. A root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout mlHeader = (ConstraintLayout) rootView;

      id = R.id.ns_container;
      NestedScrollView nsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsContainer == null) {
        break missingId;
      }

      id = R.id.sv_profile;
      StateView svProfile = ViewBindings.findChildViewById(rootView, id);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new FragmentEditProfileBinding((ConstraintLayout) rootView, clContainer, etEmail,
          etFirstName, etLastName, layFields, binding_layoutChangePassword, mlHeader, nsContainer,
          svProfile, tvSave);
    }
    // Example: if et_email is absent, id still holds R.id.et_email, and the message ends with a
    // name ending in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
