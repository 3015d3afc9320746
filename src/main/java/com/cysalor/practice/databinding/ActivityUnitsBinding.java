/*
 * Gives typed access to the views of the activity_units layout: a RecyclerView, a state view, a
 * ConstraintLayout container, a SwipeRefreshLayout and an included toolbar exposed through its own
 * binding. inflate builds the layout and passes its root to bind. bind looks the five children up
 * by id in a fixed order and constructs the object only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.StateView;
import com.cysalor.practice.R;

public final class ActivityUnitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnits;

  @NonNull
  public final StateView svUnits;

  /**
   * Same type as the root, but a separate child found by R.id.sw_container, not the root itself.
   */
  @NonNull
  public final ConstraintLayout swContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Holds the binding built from the view found by R.id.toolbar, not that view.
   */
  @NonNull
  public final LayoutPracticeToolbarBinding toolbar;

  private ActivityUnitsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvUnits,
      @NonNull StateView svUnits, @NonNull ConstraintLayout swContainer,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull LayoutPracticeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvUnits = rvUnits;
    this.svUnits = svUnits;
    this.swContainer = swContainer;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent, if given, only supplies layout params; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are missing only the first is
      // reported; with both rvUnits and sv_units absent, the exception names rvUnits.
      id = R.id.rvUnits;
      RecyclerView rvUnits = ViewBindings.findChildViewById(rootView, id);
      if (rvUnits == null) {
        break missingId;
      }

      id = R.id.sv_units;
      StateView svUnits = ViewBindings.findChildViewById(rootView, id);
      if (svUnits == null) {
        break missingId;
      }

      id = R.id.sw_container;
      ConstraintLayout swContainer = ViewBindings.findChildViewById(rootView, id);
      if (swContainer == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before the root cast below, so a failure inside it surfaces
      // first.
      LayoutPracticeToolbarBinding binding_toolbar = LayoutPracticeToolbarBinding.bind(toolbar);

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all
      // lookups pass.
      return new ActivityUnitsBinding((ConstraintLayout) rootView, rvUnits, svUnits, swContainer,
          swipeToRefresh, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
