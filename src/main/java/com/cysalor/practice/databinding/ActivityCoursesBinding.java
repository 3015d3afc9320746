/*
 * Gives typed access to the required children of the activity_courses layout. The inflate
 * overloads build the view tree without letting the inflater attach it, add it to parent by hand
 * when asked, and then pass the root to bind. bind looks up each child in a fixed order and wraps
 * the included app bar in its own binding. It either returns a binding with every field set or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ActivityCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the included app bar, exposed as a nested binding built from the child found under
   * R.id.appBarLayout.
   */
  @NonNull
  public final LayoutCoursesAppBarBinding appBarLayout;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final StateView svCourses;

  @NonNull
  public final ConstraintLayout swContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private ActivityCoursesBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutCoursesAppBarBinding appBarLayout, @NonNull RecyclerView rvCourses, @NonNull StateView svCourses, @NonNull ConstraintLayout swContainer, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvCourses = rvCourses;
    this.svCourses = svCourses;
    this.swContainer = swContainer;
    this.swipeToRefresh = swipeToRefresh;
  }

  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes, and the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still turns the root's layout_ attributes into
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_courses, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when several ids are absent only the first one is
      // reported.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The found child becomes its own binding before rvCourses is looked up.
      LayoutCoursesAppBarBinding binding_appBarLayout = LayoutCoursesAppBarBinding.bind(appBarLayout);

      id = R.id.rvCourses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.svCourses;
      StateView svCourses = ViewBindings.findChildViewById(rootView, id);
      if (svCourses == null) {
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

      // Reached only when all five lookups succeed. The cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityCoursesBinding((ConstraintLayout) rootView, binding_appBarLayout, rvCourses, svCourses, swContainer, swipeToRefresh);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
