/*
 * Wraps the timer layout: a ConstraintLayout holding a pause image, a placeholder LinearLayout,
 * and separate minute and second text views. inflate builds the tree from layout_timer_view and
 * passes it to bind. bind checks the four child IDs in order and returns them with the root; the
 * first absent ID stops the checks and is named in a NullPointerException.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.practice.R;

public final class LayoutTimerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind assigns both from the same cast of the root.
   */
  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final AppCompatImageView imgPause;

  @NonNull
  public final LinearLayout llTimerPlaceholder;

  @NonNull
  public final AppCompatTextView tvCountDownTimerMinutes;

  @NonNull
  public final AppCompatTextView tvCountDownTimerSeconds;

  private LayoutTimerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimer, @NonNull AppCompatImageView imgPause,
      @NonNull LinearLayout llTimerPlaceholder, @NonNull AppCompatTextView tvCountDownTimerMinutes,
      @NonNull AppCompatTextView tvCountDownTimerSeconds) {
    this.rootView = rootView;
    this.clTimer = clTimer;
    this.imgPause = imgPause;
    this.llTimerPlaceholder = llTimerPlaceholder;
    this.tvCountDownTimerMinutes = tvCountDownTimerMinutes;
    this.tvCountDownTimerSeconds = tvCountDownTimerSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case; addView below attaches only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The timer container is the root view, so it is cast rather than looked up; a root that is
      // not a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clTimer = (ConstraintLayout) rootView;

      id = R.id.img_pause;
      AppCompatImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.ll_timer_placeholder;
      // The placeholder must be a LinearLayout; another view class with this ID fails on the cast
      // at assignment.
      LinearLayout llTimerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llTimerPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_count_down_timer_minutes;
      AppCompatTextView tvCountDownTimerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimerMinutes == null) {
        break missingId;
      }

      id = R.id.tv_count_down_timer_seconds;
      AppCompatTextView tvCountDownTimerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimerSeconds == null) {
        break missingId;
      }

      return new LayoutTimerViewBinding((ConstraintLayout) rootView, clTimer, imgPause,
          llTimerPlaceholder, tvCountDownTimerMinutes, tvCountDownTimerSeconds);
    }
    // Only the break paths reach here. id is the last value assigned, so if
    // tv_count_down_timer_minutes is missing the message names it and the seconds view is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
