/*
 * Binds a layout with a ConstraintLayout root to three text views, exposing the root both through
 * getRoot and as clParent. FragmentWithdrawBinding embeds this layout and binds it through bind.
 * inflate is for standalone use. A missing text view ends bind with a NullPointerException
 * carrying that view's resource name.
 */
package com.cysalor.npayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.npayment.R;

public final class LayoutPaymentErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final AppCompatTextView tvRetry;

  private LayoutPaymentErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvError, @NonNull TextView tvErrorTitle,
      @NonNull AppCompatTextView tvRetry) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvError = tvError;
    this.tvErrorTitle = tvErrorTitle;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other inflate methods, this one inflates without attaching and then defers to bind,
    // so the id checks always run on the new root.
    View root = inflater.inflate(R.layout.layout_payment_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is captured by cast because findChildViewById would not find the root itself. A
      // root that is not a ConstraintLayout fails here with ClassCastException, before any id
      // check runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // From here the ids are checked in the order tv_error, tv_error_title, tv_retry, and the
      // first one absent is the one reported.
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // clParent and rootView are the same view, so the binding holds two fields for one object.
      return new LayoutPaymentErrorViewBinding((ConstraintLayout) rootView, clParent, tvError,
          tvErrorTitle, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
