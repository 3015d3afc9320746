/*
 * Binds the activity_sections layout with a typed field for each of its thirteen required
 * children. Two separate includes share the ItemSectionBinding type, and the toolbar include gets
 * a LayoutPracticeToolbarBinding. inflate builds the view tree detached, adds it to parent only on
 * request, and runs bind. bind resolves the ids one after another and throws a
 * NullPointerException naming the first missing id, so no partly filled binding is ever returned.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.StateView;
import com.cysalor.practice.R;

public final class ActivitySectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider3;

  /**
   * layoutExams and layoutFlashCards are two instances of the same binding type. Each wraps a
   * different child, so their inner views are distinct objects.
   */
  @NonNull
  public final ItemSectionBinding layoutExams;

  @NonNull
  public final ItemSectionBinding layoutFlashCards;

  @NonNull
  public final ProgressBar progressBarSections;

  @NonNull
  public final RecyclerView rvSections;

  /**
   * This state view is found under the id svCourses, the same id name that activity_courses uses,
   * but the lookup stays within this root.
   */
  @NonNull
  public final StateView svCourses;

  @NonNull
  public final ConstraintLayout swContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final LayoutPracticeToolbarBinding toolbar;

  @NonNull
  public final TextView tvUnitTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewFlashCardsDivider;

  @NonNull
  public final View viewTitleDivider;

  /**
   * Private: bind constructs it only after every lookup has returned a view.
   */
  private ActivitySectionsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider3, @NonNull ItemSectionBinding layoutExams, @NonNull ItemSectionBinding layoutFlashCards, @NonNull ProgressBar progressBarSections, @NonNull RecyclerView rvSections, @NonNull StateView svCourses, @NonNull ConstraintLayout swContainer, @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull LayoutPracticeToolbarBinding toolbar, @NonNull TextView tvUnitTitle, @NonNull View view, @NonNull View viewFlashCardsDivider, @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.layoutExams = layoutExams;
    this.layoutFlashCards = layoutFlashCards;
    this.progressBarSections = progressBarSections;
    this.rvSections = rvSections;
    this.svCourses = svCourses;
    this.swContainer = swContainer;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvUnitTitle = tvUnitTitle;
    this.view = view;
    this.viewFlashCardsDivider = viewFlashCardsDivider;
    this.viewTitleDivider = viewTitleDivider;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout. This is the view to place on screen, and
   * every child field lies inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind expects; with attachToRoot
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_sections, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // With thirteen checks in a row, a layout missing viewTitleDivider is reported only after
      // the other twelve are found. A layout missing both divider3 and view reports only divider3.
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.layoutExams;
      View layoutExams = ViewBindings.findChildViewById(rootView, id);
      if (layoutExams == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so its binding exists before the next id is
      // checked.
      ItemSectionBinding binding_layoutExams = ItemSectionBinding.bind(layoutExams);

      id = R.id.layoutFlashCards;
      View layoutFlashCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashCards == null) {
        break missingId;
      }
      ItemSectionBinding binding_layoutFlashCards = ItemSectionBinding.bind(layoutFlashCards);

      id = R.id.progressBarSections;
      ProgressBar progressBarSections = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSections == null) {
        break missingId;
      }

      id = R.id.rvSections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its nested binding before tvUnitTitle is looked up.
      LayoutPracticeToolbarBinding binding_toolbar = LayoutPracticeToolbarBinding.bind(toolbar);

      id = R.id.tvUnitTitle;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // R.id.view is also used by activity_report, but the search under rootView decides which
      // view is found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewFlashCardsDivider;
      View viewFlashCardsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewFlashCardsDivider == null) {
        break missingId;
      }

      id = R.id.viewTitleDivider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // Reached only with all thirteen children found. The root cast requires activity_sections to
      // have a ConstraintLayout root.
      return new ActivitySectionsBinding((ConstraintLayout) rootView, divider3, binding_layoutExams, binding_layoutFlashCards, progressBarSections, rvSections, svCourses, swContainer, swipeToRefresh, binding_toolbar, tvUnitTitle, view, viewFlashCardsDivider, viewTitleDivider);
    }
    // id still holds the constant whose lookup failed, because each successful check moved on and
    // reassigned it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
