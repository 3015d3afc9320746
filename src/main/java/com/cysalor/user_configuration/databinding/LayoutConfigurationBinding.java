/*
 * Holds a typed reference to the RecyclerView inside the layout_configuration layout. inflate
 * builds the tree and passes the root to bind. bind returns a binding only when the
 * rvConfigurations child is found, and throws with its resource name otherwise.
 */
package com.cysalor.user_configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_configuration.R;

public final class LayoutConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConfigurations;

  private LayoutConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvConfigurations) {
    this.rootView = rootView;
    this.rvConfigurations = rvConfigurations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root rather than the parent, which bind relies on.
    // The manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so a failure always names R.id.rvConfigurations. The id is found
      // by search under the root, so the list need not be a direct child.
      id = R.id.rvConfigurations;
      RecyclerView rvConfigurations = ViewBindings.findChildViewById(rootView, id);
      if (rvConfigurations == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      return new LayoutConfigurationBinding((ConstraintLayout) rootView, rvConfigurations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
