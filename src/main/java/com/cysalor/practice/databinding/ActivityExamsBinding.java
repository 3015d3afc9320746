/*
 * Binds the activity_exams layout with one public field for each required child, and wraps the
 * toolbar include in a LayoutPracticeToolbarBinding. inflate never lets the inflater attach the
 * view; it adds the root to parent itself when attachToParent is set and then calls bind. bind
 * resolves eight ids in a fixed order, from rvExams to viewTitleDivider, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysalor.customviews.StateView;
import com.cysalor.practice.R;

public final class ActivityExamsBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, while the child fields are public
   * and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExams;

  @NonNull
  public final StateView svExams;

  @NonNull
  public final ConstraintLayout swContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * The included toolbar is exposed as its own binding, so its children are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutPracticeToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvExamTitle;

  @NonNull
  public final AppCompatTextView tvUnitExams;

  /**
   * Typed as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View viewTitleDivider;

  private ActivityExamsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvExams, @NonNull StateView svExams, @NonNull ConstraintLayout swContainer, @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull LayoutPracticeToolbarBinding toolbar, @NonNull AppCompatTextView tvExamTitle, @NonNull AppCompatTextView tvUnitExams, @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.rvExams = rvExams;
    this.svExams = svExams;
    this.swContainer = swContainer;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvExamTitle = tvExamTitle;
    this.tvUnitExams = tvUnitExams;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ width, height and margins from XML do not become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but the inflater does not add the root to it.
    View root = inflater.inflate(R.layout.activity_exams, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if the layout lacks tvUnitExams, the first six checks pass, the block is left
      // with id set to R.id.tvUnitExams, and the message names that resource.
      id = R.id.rvExams;
      RecyclerView rvExams = ViewBindings.findChildViewById(rootView, id);
      if (rvExams == null) {
        break missingId;
      }

      id = R.id.svExams;
      StateView svExams = ViewBindings.findChildViewById(rootView, id);
      if (svExams == null) {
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
      // The toolbar is converted to its nested binding before tvExamTitle is looked up.
      LayoutPracticeToolbarBinding binding_toolbar = LayoutPracticeToolbarBinding.bind(toolbar);

      id = R.id.tvExamTitle;
      AppCompatTextView tvExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTitle == null) {
        break missingId;
      }

      id = R.id.tvUnitExams;
      AppCompatTextView tvUnitExams = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitExams == null) {
        break missingId;
      }

      id = R.id.viewTitleDivider;
      // Only presence is checked here, so any view type satisfies this field.
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast requires activity_exams to
      // have a ConstraintLayout root.
      return new ActivityExamsBinding((ConstraintLayout) rootView, rvExams, svExams, swContainer, swipeToRefresh, binding_toolbar, tvExamTitle, tvUnitExams, viewTitleDivider);
    }
    // The last id assigned before the break is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
