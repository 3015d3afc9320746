/*
 * Binds a layout whose ConstraintLayout root is exposed both through getRoot and as clParent. It
 * also exposes two AppCompatImageViews, a TextView and a plain View found below that root. inflate
 * creates the tree and bind resolves it. bind either returns the binding or throws with the id of
 * the first child it could not find.
 */
package com.cysalor.npayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.npayment.R;

public final class LayoutFawryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final View vCard;

  private LayoutFawryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView ivCheckBox,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvCard, @NonNull View vCard) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivCheckBox = ivCheckBox;
    this.ivIcon = ivIcon;
    this.tvCard = tvCard;
    this.vCard = vCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFawryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFawryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is deferred to the explicit addView below, so the value
    // passed to bind is always the new root.
    View root = inflater.inflate(R.layout.layout_fawry_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFawryCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // clParent is the root itself, taken by casting, because findChildViewById searches only
      // below the root. This cast happens before any id is set, so a non-ConstraintLayout root
      // fails with ClassCastException, not the missing-view message.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // The first id assignment comes before the first possible break, so id always holds a value
      // when the code after the block reads it.
      id = R.id.ivCheckBox;
      AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // rootView and clParent reference the same object here, so changes made through either field
      // affect the same view.
      return new LayoutFawryCardBinding((ConstraintLayout) rootView, clParent, ivCheckBox, ivIcon,
          tvCard, vCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
