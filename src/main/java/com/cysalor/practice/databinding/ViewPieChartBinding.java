/*
 * Exposes the pie chart layout's ProgressBar and percentage text view. inflate builds the tree
 * from view_pie_chart, and bind finds both children by ID under a ConstraintLayout root, failing
 * with a NullPointerException that names the first one missing.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.practice.R;

public final class ViewPieChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbPercentage;

  @NonNull
  public final AppCompatTextView tvPercentage;

  private ViewPieChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbPercentage, @NonNull AppCompatTextView tvPercentage) {
    this.rootView = rootView;
    this.pbPercentage = pbPercentage;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; the explicit addView does the
    // attaching and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPieChartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pb_percentage;
      ProgressBar pbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pbPercentage == null) {
        break missingId;
      }

      // Checked only after pb_percentage was found, so when both are missing the message names
      // pb_percentage.
      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed.
      return new ViewPieChartBinding((ConstraintLayout) rootView, pbPercentage, tvPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
