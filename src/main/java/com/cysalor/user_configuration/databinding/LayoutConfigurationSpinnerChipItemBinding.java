/*
 * Binds the spinner chip item layout, whose root view is itself a SpinnerView, so rootView and
 * spinnerView hold the same object. Both inflate overloads end in bind, which only checks for null
 * and casts.
 */
package com.cysalor.user_configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cysalor.user_configuration.R;
import com.cysalor.user_configuration.presentation.view.custom.SpinnerView;

import java.util.Objects;

public final class LayoutConfigurationSpinnerChipItemBinding implements ViewBinding {
  private final SpinnerView rootView;

  public final SpinnerView spinnerView;

  private LayoutConfigurationSpinnerChipItemBinding(SpinnerView rootView,
      SpinnerView spinnerView) {
    this.rootView = rootView;
    this.spinnerView = spinnerView;
  }

  @Override
  public SpinnerView getRoot() {
    return rootView;
  }

  public static LayoutConfigurationSpinnerChipItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutConfigurationSpinnerChipItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, and a parent only lends layout parameters.
    // Attaching is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_configuration_spinner_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutConfigurationSpinnerChipItemBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a SpinnerView.
    SpinnerView spinnerView = (SpinnerView) rootView;

    return new LayoutConfigurationSpinnerChipItemBinding((SpinnerView) rootView, spinnerView);
  }
}
