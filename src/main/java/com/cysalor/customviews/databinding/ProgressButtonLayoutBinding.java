/*
 * Wraps the progress button layout, a MaterialCardView root holding a plain View named
 * btnProgress, a ProgressBar and a text label. bind checks the children in field order,
 * btn_progress, progress, tv_progress, and stops at the first absent one, so the error names only
 * that id even when several are missing.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cysalor.customviews.R;

public final class ProgressButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a plain View, so any widget carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View btnProgress;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same instance as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final MaterialCardView progressButtonLayout;

  @NonNull
  public final AppCompatTextView tvProgress;

  private ProgressButtonLayoutBinding(@NonNull MaterialCardView rootView, @NonNull View btnProgress,
      @NonNull ProgressBar progress, @NonNull MaterialCardView progressButtonLayout,
      @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.btnProgress = btnProgress;
    this.progress = progress;
    this.progressButtonLayout = progressButtonLayout;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only borrows parent's layout params; the explicit addView
    // below does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressButtonLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup jumps out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_progress;
      View btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Cast after two lookups: a root of another type fails with ClassCastException rather than
      // the missing-view error.
      MaterialCardView progressButtonLayout = (MaterialCardView) rootView;

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ProgressButtonLayoutBinding((MaterialCardView) rootView, btnProgress, progress,
          progressButtonLayout, tvProgress);
    }
    // Example: if progress is absent, id is R.id.progress here and the message ends with its
    // resource name, package:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
