/*
 * Holds typed references to the dialog_time_up layout: an image, a submit text and three
 * AppCompatTextView timer texts. It is built through inflate, which creates the views and
 * delegates to bind, or through bind on an existing root. bind looks the five children up by id in
 * order and throws a NullPointerException naming the first id not found. A layout that drops or
 * renames one of these ids therefore fails when binding, not later at use.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.practice.R;

public final class DialogTimeUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTimeUp;

  /**
   * Declared as a plain TextView, while the three timer texts are AppCompatTextView.
   */
  @NonNull
  public final TextView tvSubmitExam;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTimerDescription;

  @NonNull
  public final AppCompatTextView tvTimerMessage;

  private DialogTimeUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTimeUp, @NonNull TextView tvSubmitExam,
      @NonNull AppCompatTextView tvTimer, @NonNull AppCompatTextView tvTimerDescription,
      @NonNull AppCompatTextView tvTimerMessage) {
    this.rootView = rootView;
    this.imgTimeUp = imgTimeUp;
    this.tvSubmitExam = tvSubmitExam;
    this.tvTimer = tvTimer;
    this.tvTimerDescription = tvTimerDescription;
    this.tvTimerMessage = tvTimerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is added only below and only when asked; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_time_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeUpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgTimeUp;
      AppCompatImageView imgTimeUp = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeUp == null) {
        break missingId;
      }

      id = R.id.tvSubmitExam;
      // The lookup result is cast to the variable's declared type, so a view with this id but an
      // unrelated class fails with ClassCastException rather than returning null.
      TextView tvSubmitExam = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitExam == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerDescription;
      AppCompatTextView tvTimerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDescription == null) {
        break missingId;
      }

      id = R.id.tvTimerMessage;
      AppCompatTextView tvTimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMessage == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root cast can still throw if the root is not a
      // ConstraintLayout.
      return new DialogTimeUpBinding((ConstraintLayout) rootView, imgTimeUp, tvSubmitExam, tvTimer,
          tvTimerDescription, tvTimerMessage);
    }
    // For example, if tvTimer is absent, id holds R.id.tvTimer, since the two earlier lookups
    // passed, and the message ends with package:id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
