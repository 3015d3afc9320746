/*
 * Wraps the image progress layout: a ConstraintLayout root holding a Group, an active image, an
 * ImageProgressView under iv_inactive, a pending ProgressBar and a percentage text. bind resolves
 * the five children in field order and stops at the first one missing, naming that id in a
 * NullPointerException; otherwise every field is non-null. The root cast happens only in the final
 * constructor call.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.ImageProgressView;
import com.cysalor.customviews.R;

public final class ViewCysalorImageProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references rather
   * than drawing anything itself.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivActive;

  @NonNull
  public final ImageProgressView ivInactive;

  @NonNull
  public final ProgressBar pbPendingIndicator;

  @NonNull
  public final AppCompatTextView tvPercentage;

  private ViewCysalorImageProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView ivActive, @NonNull ImageProgressView ivInactive,
      @NonNull ProgressBar pbPendingIndicator, @NonNull AppCompatTextView tvPercentage) {
    this.rootView = rootView;
    this.group = group;
    this.ivActive = ivActive;
    this.ivInactive = ivInactive;
    this.pbPendingIndicator = pbPendingIndicator;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCysalorImageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCysalorImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; addView below attaches and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_cysalor_image_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCysalorImageProgressBinding bind(@NonNull View rootView) {
    // Each failed lookup jumps out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_active;
      AppCompatImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_inactive;
      // findChildViewById returns a generic type, so assigning it here casts; a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      ImageProgressView ivInactive = ViewBindings.findChildViewById(rootView, id);
      if (ivInactive == null) {
        break missingId;
      }

      id = R.id.pb_pending_indicator;
      ProgressBar pbPendingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbPendingIndicator == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new ViewCysalorImageProgressBinding((ConstraintLayout) rootView, group, ivActive,
          ivInactive, pbPendingIndicator, tvPercentage);
    }
    // For example, a missing tv_percentage leaves id at R.id.tv_percentage and the message ends
    // with id/tv_percentage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
