/*
 * Gives typed access to the wallet card layout: its root ConstraintLayout, a methods container, a
 * FlexboxLayout, nine image views and a text view. inflate builds the view tree and hands its root
 * to bind. bind resolves twelve child views by ID in a fixed order, stops at the first one that is
 * missing and reports that ID by its resource name. clParent is not looked up by ID; it is the
 * root itself, so clParent and getRoot() return the same object.
 */
package com.cysalor.npayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.cysalor.npayment.R;

public final class LayoutWalletCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMethodsContainer;

  /**
   * Same object as rootView, because bind takes it from the root by a cast rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FlexboxLayout fbl;

  @NonNull
  public final AppCompatImageView ivAlAhlyWallet;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final AppCompatImageView ivCibWallet;

  @NonNull
  public final AppCompatImageView ivEtisalatCash;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivOrangeMoney;

  @NonNull
  public final AppCompatImageView ivPhoneCash;

  @NonNull
  public final AppCompatImageView ivQaheraCash;

  @NonNull
  public final AppCompatImageView ivVodafone;

  @NonNull
  public final TextView tvCard;

  private LayoutWalletCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMethodsContainer, @NonNull ConstraintLayout clParent,
      @NonNull FlexboxLayout fbl, @NonNull AppCompatImageView ivAlAhlyWallet,
      @NonNull AppCompatImageView ivCheckBox, @NonNull AppCompatImageView ivCibWallet,
      @NonNull AppCompatImageView ivEtisalatCash, @NonNull ImageView ivIcon,
      @NonNull AppCompatImageView ivOrangeMoney, @NonNull AppCompatImageView ivPhoneCash,
      @NonNull AppCompatImageView ivQaheraCash, @NonNull AppCompatImageView ivVodafone,
      @NonNull TextView tvCard) {
    this.rootView = rootView;
    this.clMethodsContainer = clMethodsContainer;
    this.clParent = clParent;
    this.fbl = fbl;
    this.ivAlAhlyWallet = ivAlAhlyWallet;
    this.ivCheckBox = ivCheckBox;
    this.ivCibWallet = ivCibWallet;
    this.ivEtisalatCash = ivEtisalatCash;
    this.ivIcon = ivIcon;
    this.ivOrangeMoney = ivOrangeMoney;
    this.ivPhoneCash = ivPhoneCash;
    this.ivQaheraCash = ivQaheraCash;
    this.ivVodafone = ivVodafone;
    this.tvCard = tvCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so it is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned View is the layout's own root and not the
    // parent. Attaching afterwards with addView keeps that result, but it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wallet_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a null check breaks out of this block,
    // id still names the view that was not found, and the code after the block can report it.
    missingId: {
      id = R.id.clMethodsContainer;
      ConstraintLayout clMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMethodsContainer == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for. The cast runs after the first lookup
      // succeeds and before the rest, and it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.fbl;
      FlexboxLayout fbl = ViewBindings.findChildViewById(rootView, id);
      if (fbl == null) {
        break missingId;
      }

      id = R.id.ivAlAhlyWallet;
      AppCompatImageView ivAlAhlyWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivAlAhlyWallet == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivCibWallet;
      AppCompatImageView ivCibWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivCibWallet == null) {
        break missingId;
      }

      id = R.id.ivEtisalatCash;
      AppCompatImageView ivEtisalatCash = ViewBindings.findChildViewById(rootView, id);
      if (ivEtisalatCash == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // ivIcon is typed as a plain ImageView, unlike the other eight image views, so only
      // ImageView methods are available on it without a cast.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOrangeMoney;
      AppCompatImageView ivOrangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivOrangeMoney == null) {
        break missingId;
      }

      id = R.id.ivPhoneCash;
      AppCompatImageView ivPhoneCash = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCash == null) {
        break missingId;
      }

      id = R.id.ivQaheraCash;
      AppCompatImageView ivQaheraCash = ViewBindings.findChildViewById(rootView, id);
      if (ivQaheraCash == null) {
        break missingId;
      }

      id = R.id.ivVodafone;
      AppCompatImageView ivVodafone = ViewBindings.findChildViewById(rootView, id);
      if (ivVodafone == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. rootView is passed twice:
      // once as the root and once as clParent.
      return new LayoutWalletCardViewBinding((ConstraintLayout) rootView, clMethodsContainer,
          clParent, fbl, ivAlAhlyWallet, ivCheckBox, ivCibWallet, ivEtisalatCash, ivIcon,
          ivOrangeMoney, ivPhoneCash, ivQaheraCash, ivVodafone, tvCard);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // tvCard gives a message ending in id/tvCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
