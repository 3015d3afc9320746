/*
 * Binds the configuration screen layout, a ConstraintLayout root holding a start button text view
 * and a ConfigurationView. The inflate overloads inflate the layout resource and pass the result
 * to bind. bind resolves btn_start first and configurations_view second, and either returns a
 * binding with both views or throws.
 */
package com.cysalor.user_configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_configuration.R;
import com.cysalor.user_configuration.presentation.view.custom.ConfigurationView;

public final class LayoutConfigurationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final ConfigurationView configurationsView;

  private LayoutConfigurationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnStart, @NonNull ConfigurationView configurationsView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.configurationsView = configurationsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigurationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigurationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView rather than by the inflater, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_configuration_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.btn_start;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block skips the constructor and leaves id set to the view that
      // was not found.
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.configurations_view;
      ConfigurationView configurationsView = ViewBindings.findChildViewById(rootView, id);
      if (configurationsView == null) {
        break missingId;
      }

      return new LayoutConfigurationViewBinding((ConstraintLayout) rootView, btnStart,
          configurationsView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the
    // exception message is readable. The cast of rootView to ConstraintLayout above throws if the
    // layout root is of another type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
