/*
 * Wraps the payment-form layout in one holder with a typed field for each required child, so
 * callers reach every view without further lookups. Both inflate overloads end in bind, which
 * looks up each required child in a fixed order and builds the holder only when all are present.
 * The two included layouts are wrapped in their own binding objects along the way. If any child is
 * absent, binding stops with an exception that names that view's resource.
 */
package com.cysalor.npayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysalor.npayment.R;

public final class FragmentPaymentFormBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Binding of an included layout, built by that layout's own bind while this class binds.
   */
  @NonNull
  public final LayoutLoadingProgressBinding layoutLoadingProgress;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final AppCompatTextView tvFormDescription;

  @NonNull
  public final AppCompatTextView tvMobileError;

  /**
   * Also an included-layout binding, so its inner views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final LayoutPhoneNumberInputBinding viewPhoneNumberInput;

  /**
   * Private, so the only way in is bind, which has already checked that every argument was found.
   */
  private FragmentPaymentFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnStart, @NonNull ConstraintLayout clContainer, @NonNull LayoutLoadingProgressBinding layoutLoadingProgress, @NonNull NestedScrollView svContainer, @NonNull AppCompatTextView tvFormDescription, @NonNull AppCompatTextView tvMobileError, @NonNull LayoutPhoneNumberInputBinding viewPhoneNumberInput) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clContainer = clContainer;
    this.layoutLoadingProgress = layoutLoadingProgress;
    this.svContainer = svContainer;
    this.tvFormDescription = tvFormDescription;
    this.tvMobileError = tvMobileError;
    this.viewPhoneNumberInput = viewPhoneNumberInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the parent-dependent layout params of the root are not applied.
   */
  @NonNull
  public static FragmentPaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs, rather than the parent; attaching is then done by hand. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if btn_start is found but cl_container is not, id holds
    // R.id.cl_container when the block exits.
    missingId: {
      id = R.id.btn_start;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.layout_loading_progress;
      View layoutLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingProgress == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's children and can throw the same kind
      // of exception for one of them.
      LayoutLoadingProgressBinding binding_layoutLoadingProgress = LayoutLoadingProgressBinding.bind(layoutLoadingProgress);

      id = R.id.sv_container;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_form_description;
      AppCompatTextView tvFormDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDescription == null) {
        break missingId;
      }

      id = R.id.tvMobileError;
      AppCompatTextView tvMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileError == null) {
        break missingId;
      }

      id = R.id.view_phone_number_input;
      View viewPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumberInput == null) {
        break missingId;
      }
      LayoutPhoneNumberInputBinding binding_viewPhoneNumberInput = LayoutPhoneNumberInputBinding.bind(viewPhoneNumberInput);

      // The cast assumes the root handed to bind is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentPaymentFormBinding((ConstraintLayout) rootView, btnStart, clContainer, binding_layoutLoadingProgress, svContainer, tvFormDescription, tvMobileError, binding_viewPhoneNumberInput);
    }
    // getResourceName returns a package:type/entry string, so the message ends in something like
    // id/cl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
