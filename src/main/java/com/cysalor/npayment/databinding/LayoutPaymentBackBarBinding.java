/*
 * Binds a layout with a ConstraintLayout root to two required children: a FrameLayout and an
 * AppCompatTextView. inflate builds the tree from the layout resource, and bind resolves both
 * children by id. bind returns the binding only when both children are present and otherwise
 * throws, naming the one it could not find.
 */
package com.cysalor.npayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.npayment.R;

public final class LayoutPaymentBackBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imgBack;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  private LayoutPaymentBackBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imgBack, @NonNull AppCompatTextView tvBarTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentBackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentBackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params here, and
    // attachToParent decides whether addView runs.
    View root = inflater.inflate(R.layout.layout_payment_back_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentBackBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // img_back is checked first. If it is absent, the exception names img_back even when
      // tv_bar_title is missing too.
      id = R.id.img_back;
      FrameLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      AppCompatTextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutPaymentBackBarBinding((ConstraintLayout) rootView, imgBack, tvBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
