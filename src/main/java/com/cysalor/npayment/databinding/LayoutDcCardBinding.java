/*
 * Binds a layout with a ConstraintLayout root to eight required child views: five ImageViews, one
 * TextView and two plain Views. inflate builds the tree and passes its root to bind. bind resolves
 * the children by id in field order and stops at the first one absent. It returns a binding whose
 * final fields are fixed for its lifetime, or throws with that missing view's resource name.
 */
package com.cysalor.npayment.databinding;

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

import com.cysalor.npayment.R;

public final class LayoutDcCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMasterCard;

  @NonNull
  public final ImageView ivMeza;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final View vCard;

  @NonNull
  public final View vMethodsContainer;

  /**
   * Private, so callers must go through inflate or bind. Those methods pass only views that have
   * already been checked for null.
   */
  private LayoutDcCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckBox,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMasterCard, @NonNull ImageView ivMeza,
      @NonNull ImageView ivVisa, @NonNull TextView tvCard, @NonNull View vCard,
      @NonNull View vMethodsContainer) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.ivIcon = ivIcon;
    this.ivMasterCard = ivMasterCard;
    this.ivMeza = ivMeza;
    this.ivVisa = ivVisa;
    this.tvCard = tvCard;
    this.vCard = vCard;
    this.vMethodsContainer = vMethodsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDcCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container provides layout params and nothing is attached.
    // The caller is expected to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dc_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDcCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both ivCheckBox and ivVisa were missing, only
      // ivCheckBox would be reported, because the block is left at the first null.
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMasterCard;
      ImageView ivMasterCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterCard == null) {
        break missingId;
      }

      id = R.id.ivMeza;
      ImageView ivMeza = ViewBindings.findChildViewById(rootView, id);
      if (ivMeza == null) {
        break missingId;
      }

      id = R.id.ivVisa;
      ImageView ivVisa = ViewBindings.findChildViewById(rootView, id);
      if (ivVisa == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.vCard;
      View vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      id = R.id.vMethodsContainer;
      View vMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vMethodsContainer == null) {
        break missingId;
      }

      // A wrong root type is caught here as a ClassCastException, not as the missing-view error.
      // Every child lookup has already passed at this point.
      return new LayoutDcCardBinding((ConstraintLayout) rootView, ivCheckBox, ivIcon, ivMasterCard,
          ivMeza, ivVisa, tvCard, vCard, vMethodsContainer);
    }
    // id still holds the value set just before the failing lookup. Its full resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
