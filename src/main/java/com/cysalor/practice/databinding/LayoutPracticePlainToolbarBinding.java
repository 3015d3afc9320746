/*
 * Binds the layout_practice_plain_toolbar layout: back and retake images plus title and subtitle
 * texts under a ConstraintLayout root. inflate creates the tree, adds it to a parent if asked, and
 * passes it to bind. bind resolves the four ids in turn and throws a NullPointerException naming
 * the first absent one.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.practice.R;

public final class LayoutPracticePlainToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Required like every other field, so a layout without R.id.imgRetake cannot be bound by this
   * class.
   */
  @NonNull
  public final ImageView imgRetake;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutPracticePlainToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgRetake, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgRetake = imgRetake;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticePlainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPracticePlainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params come from the container without
    // adding the view during inflation.
    View root = inflater.inflate(R.layout.layout_practice_plain_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPracticePlainToolbarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // With imgBack present and imgRetake absent, the block is left here with id equal to
      // R.id.imgRetake, and neither text is looked up.
      id = R.id.imgRetake;
      ImageView imgRetake = ViewBindings.findChildViewById(rootView, id);
      if (imgRetake == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views are non-null at this point. The remaining failure is a ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutPracticePlainToolbarBinding((ConstraintLayout) rootView, imgBack, imgRetake, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
