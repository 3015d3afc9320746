/*
 * Wraps the inflated unexpected-failure layout, exposing its retry button and message text beside
 * the root ConstraintLayout. Both inflate overloads end in bind, which finds each child by id and
 * either returns a complete binding or throws naming the first id it could not find.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutStateUnexpectedFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final AppCompatButton btnRetryUnexpected;

  /**
   * Same object as rootView; bind takes both from the one cast root view.
   */
  @NonNull
  public final ConstraintLayout containerStateUnexpectedFailureView;

  public final AppCompatTextView tvUnexpected;

  private LayoutStateUnexpectedFailureBinding(@NonNull ConstraintLayout rootView,
      AppCompatButton btnRetryUnexpected,
      @NonNull ConstraintLayout containerStateUnexpectedFailureView,
      AppCompatTextView tvUnexpected) {
    this.rootView = rootView;
    this.btnRetryUnexpected = btnRetryUnexpected;
    this.containerStateUnexpectedFailureView = containerStateUnexpectedFailureView;
    this.tvUnexpected = tvUnexpected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies parent's layout params; attaching is done by hand
    // next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_state_unexpected_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding bind(@NonNull View rootView) {
    // Each failed lookup jumps out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnRetryUnexpected;
      AppCompatButton btnRetryUnexpected = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryUnexpected == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the button
      // lookup has already succeeded.
      ConstraintLayout containerStateUnexpectedFailureView = (ConstraintLayout) rootView;

      id = R.id.tvUnexpected;
      AppCompatTextView tvUnexpected = ViewBindings.findChildViewById(rootView, id);
      if (tvUnexpected == null) {
        break missingId;
      }

      return new LayoutStateUnexpectedFailureBinding((ConstraintLayout) rootView, btnRetryUnexpected,
          containerStateUnexpectedFailureView, tvUnexpected);
    }
    // id still holds the lookup that returned null; getResourceName renders it as package:id/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
