/*
 * Exposes the views of the activity_worksheet layout: a WebView, a result view, a progress view, a
 * state view, and two included layouts for progress and toolbar, each wrapped in its own binding.
 * inflate creates the layout and delegates to bind. bind checks six ids under the root in a fixed
 * order, binds each included layout as soon as it is found, and throws a NullPointerException
 * naming the first id it cannot find. The R.id.toolbar id is also used by ActivityUnitsBinding,
 * but here it is bound with LayoutPracticePlainToolbarBinding.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.CysalorImageProgress;
import com.cysalor.customviews.StateView;
import com.cysalor.practice.R;
import com.cysalor.practice.modules.questions_practice.core.presentation.view.PracticeResultView;

public final class ActivityWorksheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding over the included progress layout; it is distinct from progressView, a
   * CysalorImageProgress found directly by R.id.progress_view.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final CysalorImageProgress progressView;

  @NonNull
  public final StateView svWorksheet;

  @NonNull
  public final LayoutPracticePlainToolbarBinding toolbar;

  @NonNull
  public final WebView webContentWorksheet;

  @NonNull
  public final PracticeResultView worksheetResultView;

  private ActivityWorksheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressBinding layoutProgress, @NonNull CysalorImageProgress progressView,
      @NonNull StateView svWorksheet, @NonNull LayoutPracticePlainToolbarBinding toolbar,
      @NonNull WebView webContentWorksheet, @NonNull PracticeResultView worksheetResultView) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progressView = progressView;
    this.svWorksheet = svWorksheet;
    this.toolbar = toolbar;
    this.webContentWorksheet = webContentWorksheet;
    this.worksheetResultView = worksheetResultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added manually,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_worksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The included layout is bound immediately, before the other five ids are checked, so an
      // exception from that bind pre-empts any later missing-id report.
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.progress_view;
      CysalorImageProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.svWorksheet;
      StateView svWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (svWorksheet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view under R.id.toolbar is wrapped with the plain toolbar binding; the layout must
      // contain what that binding expects.
      LayoutPracticePlainToolbarBinding binding_toolbar = LayoutPracticePlainToolbarBinding.bind(toolbar);

      id = R.id.web_content_worksheet;
      WebView webContentWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (webContentWorksheet == null) {
        break missingId;
      }

      id = R.id.worksheet_result_view;
      PracticeResultView worksheetResultView = ViewBindings.findChildViewById(rootView, id);
      if (worksheetResultView == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type shows up only when every child was found.
      return new ActivityWorksheetBinding((ConstraintLayout) rootView, binding_layoutProgress,
          progressView, svWorksheet, binding_toolbar, webContentWorksheet, worksheetResultView);
    }
    // For example, with web_content_worksheet missing, id still holds R.id.web_content_worksheet
    // and the message ends with package:id/web_content_worksheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
