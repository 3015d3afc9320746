/*
 * Holds typed references to the fragment_configuration layout. inflate builds the tree and passes
 * the root to bind. bind finds each child by id, and for the two included layouts it wraps the
 * found view in that layout's own binding class. The resulting binding exposes plain views
 * alongside nested bindings, and any absent id aborts construction with an exception naming it.
 */
package com.cysalor.user_configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.CysalorBackBarView;
import com.cysalor.customviews.StateView;
import com.cysalor.user_configuration.R;

public final class FragmentConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBarsContainer;

  @NonNull
  public final CysalorBackBarView layoutActionBarBack;

  /**
   * This field is a nested binding, not a view. Its children are reached through it, and its root
   * is the view found under layout_configurations.
   */
  @NonNull
  public final LayoutConfigurationViewBinding layoutConfigurations;

  @NonNull
  public final LayoutCysalorTitleBarViewBinding layoutCysalorTitleBarView;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final StateView svConfigurations;

  private FragmentConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBarsContainer, @NonNull CysalorBackBarView layoutActionBarBack,
      @NonNull LayoutConfigurationViewBinding layoutConfigurations,
      @NonNull LayoutCysalorTitleBarViewBinding layoutCysalorTitleBarView,
      @NonNull NestedScrollView nsContainer, @NonNull StateView svConfigurations) {
    this.rootView = rootView;
    this.clBarsContainer = clBarsContainer;
    this.layoutActionBarBack = layoutActionBarBack;
    this.layoutConfigurations = layoutConfigurations;
    this.layoutCysalorTitleBarView = layoutCysalorTitleBarView;
    this.nsContainer = nsContainer;
    this.svConfigurations = svConfigurations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the root, which bind requires. When
    // attachToParent is true, parent must be non-null because the view is added to it here.
    View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom: cl_bars_container, layout_action_bar_back,
      // layout_configurations, layout_cysalor_title_bar_view, ns_container, sv_configurations.
      // Only the first missing one is reported.
      id = R.id.cl_bars_container;
      ConstraintLayout clBarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBarsContainer == null) {
        break missingId;
      }

      id = R.id.layout_action_bar_back;
      CysalorBackBarView layoutActionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBarBack == null) {
        break missingId;
      }

      id = R.id.layout_configurations;
      View layoutConfigurations = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfigurations == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a view required inside the included
      // layout is missing, that call throws its own exception, naming the inner id rather than one
      // of this layout's ids.
      LayoutConfigurationViewBinding binding_layoutConfigurations = LayoutConfigurationViewBinding.bind(layoutConfigurations);

      id = R.id.layout_cysalor_title_bar_view;
      View layoutCysalorTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCysalorTitleBarView == null) {
        break missingId;
      }
      // As above, a failure inside LayoutCysalorTitleBarViewBinding.bind propagates immediately,
      // so ns_container and sv_configurations are not checked in that case.
      LayoutCysalorTitleBarViewBinding binding_layoutCysalorTitleBarView = LayoutCysalorTitleBarViewBinding.bind(layoutCysalorTitleBarView);

      id = R.id.ns_container;
      NestedScrollView nsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsContainer == null) {
        break missingId;
      }

      id = R.id.sv_configurations;
      StateView svConfigurations = ViewBindings.findChildViewById(rootView, id);
      if (svConfigurations == null) {
        break missingId;
      }

      return new FragmentConfigurationBinding((ConstraintLayout) rootView, clBarsContainer,
          layoutActionBarBack, binding_layoutConfigurations, binding_layoutCysalorTitleBarView,
          nsContainer, svConfigurations);
    }
    // id holds the lookup that returned null. For example, if ns_container is absent after both
    // includes bound, the message names ns_container, and sv_configurations is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
