/*
 * Holds typed references to the views of the activity_solving layout, so callers reach them
 * without repeated id lookups. A caller gets an instance from inflate, which builds the layout and
 * hands its root to bind, or calls bind directly on a root it already has. bind looks up seven
 * children under the root by id in a fixed order. For the two included sub-layouts it wraps the
 * found view in that layout's own binding. The first id it cannot find ends the lookup with a
 * NullPointerException naming that id, and all references are set once in the private constructor.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.CysalorImageProgress;
import com.cysalor.customviews.StateView;
import com.cysalor.practice.R;
import com.cysalor.practice.core.custom_views.timer.view.custom.TimerView;
import com.cysalor.practice.modules.questions_practice.core.presentation.view.PracticeResultView;

public final class ActivitySolvingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PracticeResultView examResultView;

  /**
   * Holds the binding built over the included toolbar view, not the view itself, so its inner
   * views are reached through that binding.
   */
  @NonNull
  public final LayoutPracticePlainToolbarBinding layoutBackBar;

  /**
   * Likewise a binding over the included layout found by R.id.layout_solving, not a plain View.
   */
  @NonNull
  public final LayoutQuestionPracticeBinding layoutSolving;

  @NonNull
  public final LinearLayout llPracticeContainer;

  @NonNull
  public final CysalorImageProgress progressView;

  @NonNull
  public final StateView svSolving;

  @NonNull
  public final TimerView timerView;

  private ActivitySolvingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PracticeResultView examResultView,
      @NonNull LayoutPracticePlainToolbarBinding layoutBackBar,
      @NonNull LayoutQuestionPracticeBinding layoutSolving,
      @NonNull LinearLayout llPracticeContainer, @NonNull CysalorImageProgress progressView,
      @NonNull StateView svSolving, @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.examResultView = examResultView;
    this.layoutBackBar = layoutBackBar;
    this.layoutSolving = layoutSolving;
    this.llPracticeContainer = llPracticeContainer;
    this.progressView = progressView;
    this.svSolving = svSolving;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolvingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_* attributes on the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolvingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent still supplies layout params and
    // the root is added explicitly below; attachToParent true therefore requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_solving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolvingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.exam_result_view;
      PracticeResultView examResultView = ViewBindings.findChildViewById(rootView, id);
      if (examResultView == null) {
        break missingId;
      }

      id = R.id.layout_back_bar;
      View layoutBackBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackBar == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found; if that bind throws, the remaining
      // ids here are never checked.
      LayoutPracticePlainToolbarBinding binding_layoutBackBar = LayoutPracticePlainToolbarBinding.bind(layoutBackBar);

      id = R.id.layout_solving;
      View layoutSolving = ViewBindings.findChildViewById(rootView, id);
      if (layoutSolving == null) {
        break missingId;
      }
      LayoutQuestionPracticeBinding binding_layoutSolving = LayoutQuestionPracticeBinding.bind(layoutSolving);

      id = R.id.llPracticeContainer;
      LinearLayout llPracticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeContainer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CysalorImageProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sv_solving;
      StateView svSolving = ViewBindings.findChildViewById(rootView, id);
      if (svSolving == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivitySolvingBinding((ConstraintLayout) rootView, examResultView,
          binding_layoutBackBar, binding_layoutSolving, llPracticeContainer, progressView,
          svSolving, timerView);
    }
    // For example, if layout_back_bar is absent, id still holds R.id.layout_back_bar, and the
    // message ends with its full resource name in package:id/layout_back_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
