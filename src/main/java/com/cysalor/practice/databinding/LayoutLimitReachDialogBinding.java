/*
 * Binds the layout_limit_reach_dialog layout to two buttons, an image and two texts held in final
 * fields. The two inflate overloads build the view tree and call bind. bind finds each view by id
 * in this order: add-to-cart button, maybe-later button, image, title text, message text. The
 * first view it cannot find ends binding with a NullPointerException naming that id. When all are
 * found, the root, cast to ConstraintLayout, is stored with them.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.practice.R;

public final class LayoutLimitReachDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button. A view of an unrelated class under R.id.btnAddToCart makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final Button btnMaybeLater;

  @NonNull
  public final ImageView imgLimitReach;

  @NonNull
  public final TextView tvLimitReach;

  @NonNull
  public final TextView tvLimitationMessage;

  private LayoutLimitReachDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddToCart, @NonNull Button btnMaybeLater, @NonNull ImageView imgLimitReach, @NonNull TextView tvLimitReach, @NonNull TextView tvLimitationMessage) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnMaybeLater = btnMaybeLater;
    this.imgLimitReach = imgLimitReach;
    this.tvLimitReach = tvLimitReach;
    this.tvLimitationMessage = tvLimitationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitReachDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent, which leaves placing the view to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitReachDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, so the root is added to parent at most once,
    // by the addView call below.
    View root = inflater.inflate(R.layout.layout_limit_reach_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitReachDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAddToCart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnMaybeLater;
      Button btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case; the lookup goes only by
      // the resource id.
      id = R.id.img_limit_reach;
      ImageView imgLimitReach = ViewBindings.findChildViewById(rootView, id);
      if (imgLimitReach == null) {
        break missingId;
      }

      id = R.id.tv_limit_reach;
      TextView tvLimitReach = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitReach == null) {
        break missingId;
      }

      id = R.id.tvLimitationMessage;
      TextView tvLimitationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitationMessage == null) {
        break missingId;
      }

      return new LayoutLimitReachDialogBinding((ConstraintLayout) rootView, btnAddToCart, btnMaybeLater, imgLimitReach, tvLimitReach, tvLimitationMessage);
    }
    // The message names the full resource, for example package:id/tvLimitationMessage when only
    // that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
