/*
 * Exposes the layout_add_to_cart_item views: two ConstraintLayout Group helpers and an amount
 * text. In ConstraintLayout, a Group applies its visibility to the views it references. bind
 * resolves the three ids in order and throws a NullPointerException naming the first it cannot
 * find. Both inflate overloads end in bind.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.practice.R;

public final class LayoutAddToCartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintHelper view, so bind finds it by id like any other descendant of the
   * root.
   */
  @NonNull
  public final Group groupAddToCart;

  @NonNull
  public final Group groupAdded;

  @NonNull
  public final TextView tvAmount;

  private LayoutAddToCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAddToCart, @NonNull Group groupAdded, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.groupAddToCart = groupAddToCart;
    this.groupAdded = groupAdded;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddToCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddToCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. parent only supplies layout params here and is not attached
    // during inflation.
    View root = inflater.inflate(R.layout.layout_add_to_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddToCartItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.group_add_to_cart;
      Group groupAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (groupAddToCart == null) {
        break missingId;
      }

      id = R.id.group_added;
      Group groupAdded = ViewBindings.findChildViewById(rootView, id);
      if (groupAdded == null) {
        break missingId;
      }

      // If both groups are found but tvAmount is not, id holds R.id.tvAmount when the block is
      // left, and that name goes into the message.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new LayoutAddToCartItemBinding((ConstraintLayout) rootView, groupAddToCart, groupAdded, tvAmount);
    }
    // Runs only after a break out of the block, because a successful bind returns from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
