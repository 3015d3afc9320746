/*
 * Binds the settings options layout: a sign-out text, five UserSettingsItemView rows, and a
 * loading section wrapped in its own binding, all inside a ConstraintLayout root that doubles as
 * clContainer. The inflate overloads funnel into bind. bind checks ids in field order and throws
 * on the first absent view with its resource name. The loading section is bound through
 * LayoutUserSettingsLoadingBinding.bind, so a missing child inside it fails there instead.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_settings.R;
import com.cysalor.user_settings.core.presentation.view.custom.UserSettingsItemView;

public final class FragmentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSignOut;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final UserSettingsItemView layoutAccountManagement;

  @NonNull
  public final UserSettingsItemView layoutConfigurations;

  @NonNull
  public final UserSettingsItemView layoutLanguage;

  @NonNull
  public final LayoutUserSettingsLoadingBinding layoutLoading;

  @NonNull
  public final UserSettingsItemView layoutPaymentHistory;

  @NonNull
  public final UserSettingsItemView layoutUserProfile;

  private FragmentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSignOut, @NonNull ConstraintLayout clContainer,
      @NonNull UserSettingsItemView layoutAccountManagement,
      @NonNull UserSettingsItemView layoutConfigurations,
      @NonNull UserSettingsItemView layoutLanguage,
      @NonNull LayoutUserSettingsLoadingBinding layoutLoading,
      @NonNull UserSettingsItemView layoutPaymentHistory,
      @NonNull UserSettingsItemView layoutUserProfile) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.clContainer = clContainer;
    this.layoutAccountManagement = layoutAccountManagement;
    this.layoutConfigurations = layoutConfigurations;
    this.layoutLanguage = layoutLanguage;
    this.layoutLoading = layoutLoading;
    this.layoutPaymentHistory = layoutPaymentHistory;
    this.layoutUserProfile = layoutUserProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and addView attaches below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSignOut;
      AppCompatTextView btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      // The root itself, with no lookup, so no id applies to this step. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.layout_account_management;
      UserSettingsItemView layoutAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountManagement == null) {
        break missingId;
      }

      id = R.id.layout_configurations;
      UserSettingsItemView layoutConfigurations = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfigurations == null) {
        break missingId;
      }

      id = R.id.layout_language;
      UserSettingsItemView layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // Fetched as a plain View because the included layout's own binding checks its type.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The nested bind runs its own id checks. A failure there throws before the payment history
      // and profile rows are searched.
      LayoutUserSettingsLoadingBinding binding_layoutLoading = LayoutUserSettingsLoadingBinding.bind(layoutLoading);

      id = R.id.layout_paymentHistory;
      UserSettingsItemView layoutPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentHistory == null) {
        break missingId;
      }

      id = R.id.layout_user_profile;
      UserSettingsItemView layoutUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserProfile == null) {
        break missingId;
      }

      return new FragmentOptionsBinding((ConstraintLayout) rootView, btnSignOut, clContainer,
          layoutAccountManagement, layoutConfigurations, layoutLanguage, binding_layoutLoading,
          layoutPaymentHistory, layoutUserProfile);
    }
    // Example: if the first three rows are found but layout_language is absent, id still holds
    // R.id.layout_language, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
