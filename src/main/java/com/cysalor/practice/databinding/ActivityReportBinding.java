/*
 * Binds the activity_report layout, exposing its children as typed non-null fields. Two of them
 * are nested bindings for included layouts: the back bar and the report web view area. inflate
 * builds the view tree without letting the inflater attach it, adds it to parent when asked, and
 * calls bind. bind walks six ids in order and throws a NullPointerException naming the first one
 * not found under the root, so a returned binding never has a null field.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysalor.customviews.CysalorImageProgress;
import com.cysalor.customviews.StateView;
import com.cysalor.practice.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutPracticePlainToolbarBinding layoutBackBar;

  /**
   * A nested binding: the report content is reached through LayoutQuestionPracticeBinding's own
   * fields.
   */
  @NonNull
  public final LayoutQuestionPracticeBinding layoutReportWebview;

  @NonNull
  public final ProgressBar progressBarRetakeExam;

  @NonNull
  public final CysalorImageProgress progressView;

  @NonNull
  public final StateView svExamReport;

  /**
   * Found under the id literally named view, and typed as a plain View.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only path that builds an instance.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutPracticePlainToolbarBinding layoutBackBar, @NonNull LayoutQuestionPracticeBinding layoutReportWebview, @NonNull ProgressBar progressBarRetakeExam, @NonNull CysalorImageProgress progressView, @NonNull StateView svExamReport, @NonNull View view) {
    this.rootView = rootView;
    this.layoutBackBar = layoutBackBar;
    this.layoutReportWebview = layoutReportWebview;
    this.progressBarRetakeExam = progressBarRetakeExam;
    this.progressView = progressView;
    this.svExamReport = svExamReport;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root rather than
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_back_bar;
      View layoutBackBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackBar == null) {
        break missingId;
      }
      // Each include gets its own binding object, built as soon as its child is found.
      LayoutPracticePlainToolbarBinding binding_layoutBackBar = LayoutPracticePlainToolbarBinding.bind(layoutBackBar);

      id = R.id.layout_report_webview;
      View layoutReportWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportWebview == null) {
        break missingId;
      }
      LayoutQuestionPracticeBinding binding_layoutReportWebview = LayoutQuestionPracticeBinding.bind(layoutReportWebview);

      id = R.id.progressBarRetakeExam;
      ProgressBar progressBarRetakeExam = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRetakeExam == null) {
        break missingId;
      }

      // The resource id is shared by every layout that uses the name progress_view. Searching only
      // under rootView is what ties this lookup to this layout.
      id = R.id.progress_view;
      CysalorImageProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sv_exam_report;
      StateView svExamReport = ViewBindings.findChildViewById(rootView, id);
      if (svExamReport == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, with the root cast to ConstraintLayout.
      return new ActivityReportBinding((ConstraintLayout) rootView, binding_layoutBackBar, binding_layoutReportWebview, progressBarRetakeExam, progressView, svExamReport, view);
    }
    // If sv_exam_report is missing, the first four checks pass, id holds R.id.sv_exam_report, and
    // its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
