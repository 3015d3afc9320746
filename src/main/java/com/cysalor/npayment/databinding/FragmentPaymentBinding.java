/*
 * View binding for the fragment_payment layout. It holds the back bar as a nested binding and the
 * navigation host container under a ConstraintLayout root. bind checks for both in order and fails
 * naming the first one missing.
 */
package com.cysalor.npayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysalor.npayment.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included back bar, built from its view by LayoutPaymentBackBarBinding.bind.
   */
  @NonNull
  public final LayoutPaymentBackBarBinding layoutPaymentBackBar;

  @NonNull
  public final FragmentContainerView navHostFragmentPayment;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutPaymentBackBarBinding layoutPaymentBackBar, @NonNull FragmentContainerView navHostFragmentPayment) {
    this.rootView = rootView;
    this.layoutPaymentBackBar = layoutPaymentBackBar;
    this.navHostFragmentPayment = navHostFragmentPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies layout params; it is added only when attachToParent
    // is true, and then a null parent throws.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_payment_back_bar;
      View layoutPaymentBackBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentBackBar == null) {
        break missingId;
      }
      // This method only checks that the included view exists; any check of the back bar's own
      // views is left to LayoutPaymentBackBarBinding.bind.
      LayoutPaymentBackBarBinding binding_layoutPaymentBackBar = LayoutPaymentBackBarBinding.bind(layoutPaymentBackBar);

      id = R.id.navHostFragmentPayment;
      FragmentContainerView navHostFragmentPayment = ViewBindings.findChildViewById(rootView, id);
      // For example, with the back bar present but no navHostFragmentPayment, id now holds
      // R.id.navHostFragmentPayment, and that name is reported.
      if (navHostFragmentPayment == null) {
        break missingId;
      }

      return new FragmentPaymentBinding((ConstraintLayout) rootView, binding_layoutPaymentBackBar, navHostFragmentPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
