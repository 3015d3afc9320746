/*
 * Wraps the layout_configuration_background_view layout, whose root is a single AppCompatImageView
 * with no children to look up. inflate builds that view and passes it to bind. bind only
 * null-checks and casts the view before storing it.
 */
package com.cysalor.user_configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.user_configuration.R;

public final class LayoutConfigurationBackgroundViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private LayoutConfigurationBackgroundViewBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigurationBackgroundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigurationBackgroundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the image view itself is returned and can be cast in bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_configuration_background_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurationBackgroundViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only failure path besides the cast. A null argument
    // yields NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new LayoutConfigurationBackgroundViewBinding((AppCompatImageView) rootView);
  }
}
