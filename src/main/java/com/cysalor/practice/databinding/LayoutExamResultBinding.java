/*
 * Gives typed access to the layout_exam_result views: a result image and four texts for a
 * percentage, a description, a message and a view-answers label. Callers create it through
 * inflate, which always delegates to bind, or call bind on a view tree they already hold. bind
 * looks up all five ids in a fixed order and throws a NullPointerException naming the first absent
 * one, so every instance has all fields set.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysalor.practice.R;

public final class LayoutExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgExamResult;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvResultDescription;

  @NonNull
  public final AppCompatTextView tvResultMessage;

  @NonNull
  public final AppCompatTextView tvViewAnswers;

  /**
   * Called only from bind, after all five lookups have returned non-null views.
   */
  private LayoutExamResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgExamResult, @NonNull AppCompatTextView tvPercentage, @NonNull AppCompatTextView tvResultDescription, @NonNull AppCompatTextView tvResultMessage, @NonNull AppCompatTextView tvViewAnswers) {
    this.rootView = rootView;
    this.imgExamResult = imgExamResult;
    this.tvPercentage = tvPercentage;
    this.tvResultDescription = tvResultDescription;
    this.tvResultMessage = tvResultMessage;
    this.tvViewAnswers = tvViewAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static LayoutExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup's generic result is cast to AppCompatImageView at this assignment, so a view of
      // an unrelated class under this id throws ClassCastException here.
      id = R.id.imgExamResult;
      AppCompatImageView imgExamResult = ViewBindings.findChildViewById(rootView, id);
      if (imgExamResult == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvResultDescription;
      AppCompatTextView tvResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescription == null) {
        break missingId;
      }

      id = R.id.tvResultMessage;
      AppCompatTextView tvResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMessage == null) {
        break missingId;
      }

      // tvViewAnswers is checked last. With the first four found and this one absent, id is
      // R.id.tvViewAnswers when the block exits.
      id = R.id.tvViewAnswers;
      AppCompatTextView tvViewAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAnswers == null) {
        break missingId;
      }

      return new LayoutExamResultBinding((ConstraintLayout) rootView, imgExamResult, tvPercentage, tvResultDescription, tvResultMessage, tvViewAnswers);
    }
    // The name comes from the id of the failed lookup, so the message always points at exactly one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
