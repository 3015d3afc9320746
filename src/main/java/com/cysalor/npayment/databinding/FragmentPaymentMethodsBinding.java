/*
 * Wraps the payment-methods layout in one holder with typed fields for its required children. Four
 * children are included layouts, which are held as their own binding objects; the rest are text
 * views plus one PaymentAmountView. Both inflate overloads end in bind, which looks up the
 * children in a fixed order and constructs the holder only after all are found. A missing child
 * stops binding with an exception naming that view's resource.
 */
package com.cysalor.npayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysalor.npayment.R;
import com.cysalor.npayment.core.presentation.view.customView.PaymentAmountView;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included-layout binding; its own bind runs, and can fail, before the next lookup here.
   */
  @NonNull
  public final LayoutDcCardBinding layoutDcCard;

  @NonNull
  public final LayoutFawryCardBinding layoutFawryCard;

  @NonNull
  public final LayoutLoadingProgressBinding layoutLoadingProgress;

  @NonNull
  public final LayoutWalletCardViewBinding layoutWalletCard;

  @NonNull
  public final AppCompatTextView tvAdditionalFees;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvContinue;

  /**
   * App-specific custom view, found by id in the same way as the text views.
   */
  @NonNull
  public final PaymentAmountView viewTotal;

  /**
   * Reachable only through bind, so every argument here has already been found non-null.
   */
  private FragmentPaymentMethodsBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutDcCardBinding layoutDcCard, @NonNull LayoutFawryCardBinding layoutFawryCard, @NonNull LayoutLoadingProgressBinding layoutLoadingProgress, @NonNull LayoutWalletCardViewBinding layoutWalletCard, @NonNull AppCompatTextView tvAdditionalFees, @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvContinue, @NonNull PaymentAmountView viewTotal) {
    this.rootView = rootView;
    this.layoutDcCard = layoutDcCard;
    this.layoutFawryCard = layoutFawryCard;
    this.layoutLoadingProgress = layoutLoadingProgress;
    this.layoutWalletCard = layoutWalletCard;
    this.tvAdditionalFees = tvAdditionalFees;
    this.tvAmount = tvAmount;
    this.tvContinue = tvContinue;
    this.viewTotal = viewTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's parent-dependent layout params are ignored and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is passed to bind;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so on a break it still holds the missing view's id. If
    // layoutDcCard and layoutFawryCard are found but layout_loading_progress is not, id is
    // R.id.layout_loading_progress at exit and no later lookups run.
    missingId: {
      id = R.id.layoutDcCard;
      View layoutDcCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDcCard == null) {
        break missingId;
      }
      // A failure inside an included layout's bind surfaces from this call, before any later child
      // here is looked up.
      LayoutDcCardBinding binding_layoutDcCard = LayoutDcCardBinding.bind(layoutDcCard);

      id = R.id.layoutFawryCard;
      View layoutFawryCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFawryCard == null) {
        break missingId;
      }
      LayoutFawryCardBinding binding_layoutFawryCard = LayoutFawryCardBinding.bind(layoutFawryCard);

      id = R.id.layout_loading_progress;
      View layoutLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingProgress == null) {
        break missingId;
      }
      LayoutLoadingProgressBinding binding_layoutLoadingProgress = LayoutLoadingProgressBinding.bind(layoutLoadingProgress);

      id = R.id.layoutWalletCard;
      View layoutWalletCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletCard == null) {
        break missingId;
      }
      LayoutWalletCardViewBinding binding_layoutWalletCard = LayoutWalletCardViewBinding.bind(layoutWalletCard);

      id = R.id.tvAdditionalFees;
      AppCompatTextView tvAdditionalFees = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalFees == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.viewTotal;
      PaymentAmountView viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPaymentMethodsBinding((ConstraintLayout) rootView, binding_layoutDcCard, binding_layoutFawryCard, binding_layoutLoadingProgress, binding_layoutWalletCard, tvAdditionalFees, tvAmount, tvContinue, viewTotal);
    }
    // getResourceName yields a package:type/entry string, so the message ends in something like
    // id/layoutDcCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
