/*
 * Exposes the views of the fragment_cart_list layout: two ConstraintLayout Groups, two ImageViews,
 * a RecyclerView and four TextViews. inflate creates the layout and passes its root to bind. bind
 * finds all nine children by id in declaration order and builds the object only when every one is
 * present; the first missing id is reported in a NullPointerException. Each Group applies its
 * visibility to the views it references in the layout, so callers can show or hide a set of views
 * through one reference.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.practice.R;

public final class FragmentCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group has no content of its own; changing its visibility changes the views it lists in the
   * layout.
   */
  @NonNull
  public final Group groupCartList;

  /**
   * A second Group, independent of groupCartList; the layout decides which views each one covers.
   */
  @NonNull
  public final Group groupEmptyCart;

  @NonNull
  public final ImageView ivCartIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNoCourses;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  private FragmentCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCartList, @NonNull Group groupEmptyCart, @NonNull ImageView ivCartIcon,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCartList, @NonNull TextView tvContinue,
      @NonNull TextView tvNoCourses, @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.groupCartList = groupCartList;
    this.groupEmptyCart = groupEmptyCart;
    this.ivCartIcon = ivCartIcon;
    this.ivClose = ivClose;
    this.rvCartList = rvCartList;
    this.tvContinue = tvContinue;
    this.tvNoCourses = tvNoCourses;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; attaching requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run from groupCartList to tvTotalAmount; with both ivClose and tvTitle missing, the
      // exception names ivClose, because it is checked first.
      id = R.id.groupCartList;
      Group groupCartList = ViewBindings.findChildViewById(rootView, id);
      if (groupCartList == null) {
        break missingId;
      }

      id = R.id.groupEmptyCart;
      Group groupEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyCart == null) {
        break missingId;
      }

      id = R.id.ivCartIcon;
      ImageView ivCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCartIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCartList;
      RecyclerView rvCartList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartList == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvNoCourses;
      TextView tvNoCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCourses == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Every one of the nine lookups must succeed before this runs; the cast then requires a
      // ConstraintLayout root.
      return new FragmentCartListBinding((ConstraintLayout) rootView, groupCartList, groupEmptyCart,
          ivCartIcon, ivClose, rvCartList, tvContinue, tvNoCourses, tvTitle, tvTotalAmount);
    }
    // getResourceName yields the full name, for example package:id/tvTotalAmount when the last
    // lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
