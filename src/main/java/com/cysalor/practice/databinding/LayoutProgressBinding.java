/*
 * View binding for the layout_progress layout: a ConstraintLayout root holding two TextViews and a
 * ProgressBar, kept in final fields. Callers either inflate a fresh copy, which ends in bind, or
 * call bind on a view that is already inflated. bind looks up each child by id in field order and
 * fails on the first one it cannot find, so a binding that is built always holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.practice.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblScore;

  @NonNull
  public final ProgressBar progressScore;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private LayoutProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblScore, @NonNull ProgressBar progressScore, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.lblScore = lblScore;
    this.progressScore = progressScore;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root's layout params can come from parent,
   * and then adds the view by hand only when asked. attachToParent true with a null parent throws
   * on addView.
   */
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run lbl_score, progressScore, tvScore. If the first two are found but tvScore is
    // not, id is left at R.id.tvScore and the message below names that id.
    missingId: {
      id = R.id.lbl_score;
      TextView lblScore = ViewBindings.findChildViewById(rootView, id);
      if (lblScore == null) {
        break missingId;
      }

      id = R.id.progressScore;
      ProgressBar progressScore = ViewBindings.findChildViewById(rootView, id);
      if (progressScore == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutProgressBinding((ConstraintLayout) rootView, lblScore, progressScore, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
