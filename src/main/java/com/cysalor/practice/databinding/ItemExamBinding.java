/*
 * Binds the item_exam layout to four typed fields: a resume icon, a RelativeLayout container for a
 * pie chart, and count and name texts. Both inflate overloads end in bind. bind resolves each view
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it wraps the root, cast to ConstraintLayout, with the four views.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysalor.practice.R;

public final class ItemExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivResumeExam;

  /**
   * Looked up under R.id.rl_pie_chart, so the field name and the resource id are spelled
   * differently.
   */
  @NonNull
  public final RelativeLayout rlPieChart;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemExamBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivResumeExam, @NonNull RelativeLayout rlPieChart, @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivResumeExam = ivResumeExam;
    this.rlPieChart = rlPieChart;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout params from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The root is added to parent by hand below, and only when
    // attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivResumeExam;
      AppCompatImageView ivResumeExam = ViewBindings.findChildViewById(rootView, id);
      if (ivResumeExam == null) {
        break missingId;
      }

      id = R.id.rl_pie_chart;
      RelativeLayout rlPieChart = ViewBindings.findChildViewById(rootView, id);
      if (rlPieChart == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // tv_name is the last check, so it is reported only when the three earlier views were all
      // found.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemExamBinding((ConstraintLayout) rootView, ivResumeExam, rlPieChart, tvCount, tvName);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // message. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
