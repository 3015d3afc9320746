/*
 * Gives typed access to the views of the unexpected-failure state layout: a retry button, an error
 * image and two text views under a LinearLayout root. Both inflate overloads build the tree from
 * layout_state_unexpected_failure and delegate to bind. bind resolves every ID and wraps the
 * results in a holder whose fields are final and non-null. Calling bind on a tree that lacks one
 * of the four child IDs ends in a NullPointerException naming it.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.practice.R;

public final class LayoutStateUnexpectedFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRetryUnexpected;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout containerStateConnectionFailureView;

  @NonNull
  public final AppCompatImageView imgUnexpectedError;

  @NonNull
  public final AppCompatTextView tvUnexpected;

  @NonNull
  public final AppCompatTextView tvUnexpectedErrorTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can be null.
   */
  private LayoutStateUnexpectedFailureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRetryUnexpected,
      @NonNull LinearLayout containerStateConnectionFailureView,
      @NonNull AppCompatImageView imgUnexpectedError, @NonNull AppCompatTextView tvUnexpected,
      @NonNull AppCompatTextView tvUnexpectedErrorTitle) {
    this.rootView = rootView;
    this.btnRetryUnexpected = btnRetryUnexpected;
    this.containerStateConnectionFailureView = containerStateConnectionFailureView;
    this.imgUnexpectedError = imgUnexpectedError;
    this.tvUnexpected = tvUnexpected;
    this.tvUnexpectedErrorTitle = tvUnexpectedErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root receives layout parameters from it;
    // attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_state_unexpected_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnRetryUnexpected;
      // The returned view is cast to the declared type, so a view with this ID but another class
      // fails with ClassCastException instead of being reported as missing.
      AppCompatButton btnRetryUnexpected = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryUnexpected == null) {
        break missingId;
      }

      // The container is the root, so it is a cast of rootView and not a child lookup.
      LinearLayout containerStateConnectionFailureView = (LinearLayout) rootView;

      id = R.id.imgUnexpectedError;
      AppCompatImageView imgUnexpectedError = ViewBindings.findChildViewById(rootView, id);
      if (imgUnexpectedError == null) {
        break missingId;
      }

      id = R.id.tvUnexpected;
      AppCompatTextView tvUnexpected = ViewBindings.findChildViewById(rootView, id);
      if (tvUnexpected == null) {
        break missingId;
      }

      id = R.id.tvUnexpectedErrorTitle;
      AppCompatTextView tvUnexpectedErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnexpectedErrorTitle == null) {
        break missingId;
      }

      return new LayoutStateUnexpectedFailureBinding((LinearLayout) rootView, btnRetryUnexpected,
          containerStateConnectionFailureView, imgUnexpectedError, tvUnexpected,
          tvUnexpectedErrorTitle);
    }
    // id holds the lookup that failed, e.g. R.id.imgUnexpectedError if only that view is absent;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
