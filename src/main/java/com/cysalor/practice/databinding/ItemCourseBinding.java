/*
 * Holds typed references to the views of the item_course layout. inflate builds the view tree and
 * hands its root to bind, which finds the icon, the title and the add-to-cart view by id and
 * stores them in final fields. bind throws a NullPointerException naming the first id it cannot
 * find, so an instance exists only when all three views are present.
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

import com.cysalor.practice.modules.courses.courses.presentation.view.customview.AddToCartItemView;
import com.cysalor.practice.R;

public final class ItemCourseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it was given
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by id and typed as AddToCartItemView, so a view of an unrelated class under
   * R.id.vAddToCart throws ClassCastException in bind.
   */
  @NonNull
  public final AddToCartItemView vAddToCart;

  private ItemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull AddToCartItemView vAddToCart) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.vAddToCart = vAddToCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater can build layout params from it
    // while attaching is left to the check below. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAddToCart;
      AddToCartItemView vAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (vAddToCart == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, not the missing-view error.
      return new ItemCourseBinding((ConstraintLayout) rootView, ivIcon, tvTitle, vAddToCart);
    }
    // Example: if ivIcon is found but tvTitle is not, id still holds R.id.tvTitle, and the message
    // ends in a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
