/*
 * Binds a layout with a ConstraintLayout root to a WebView and two embedded layouts, an error view
 * and a loading indicator. Each embedded layout is wrapped by its own binding class. inflate
 * creates the tree from the layout resource, and bind resolves the three children in order. bind
 * builds the sub-bindings as it goes and throws, naming the missing id, if any required view is
 * absent.
 */
package com.cysalor.npayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.npayment.R;

public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutPaymentErrorViewBinding layoutError;

  @NonNull
  public final LayoutLoadingProgressBinding loadingLayout;

  @NonNull
  public final WebView paymentWebView;

  private FragmentWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPaymentErrorViewBinding layoutError,
      @NonNull LayoutLoadingProgressBinding loadingLayout, @NonNull WebView paymentWebView) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.loadingLayout = loadingLayout;
    this.paymentWebView = paymentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // LayoutPaymentErrorViewBinding.bind casts the found view to ConstraintLayout and checks
      // that layout's own children. A failure there surfaces before loading_layout or
      // paymentWebView is searched.
      LayoutPaymentErrorViewBinding binding_layoutError = LayoutPaymentErrorViewBinding.bind(layoutError);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Same pattern for the loading indicator. Its binding takes this found view, which must be a
      // FrameLayout, as its root.
      LayoutLoadingProgressBinding binding_loadingLayout = LayoutLoadingProgressBinding.bind(loadingLayout);

      id = R.id.paymentWebView;
      WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The cast throws
      // ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragmentWithdrawBinding((ConstraintLayout) rootView, binding_layoutError,
          binding_loadingLayout, paymentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
