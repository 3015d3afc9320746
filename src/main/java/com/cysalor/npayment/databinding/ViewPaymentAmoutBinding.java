/*
 * Gives typed access to the payment amount layout, whose root is a LinearLayoutCompat holding
 * three row containers, three text views and one plain View. inflate creates the layout and passes
 * its root to bind. bind looks up all seven children by ID and throws on the first one that is
 * absent, naming it by resource name, so every field of a returned binding is non-null.
 */
package com.cysalor.npayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.npayment.R;

public final class ViewPaymentAmoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llDiscount;

  @NonNull
  public final LinearLayoutCompat llSubTotal;

  @NonNull
  public final LinearLayoutCompat llTotal;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvSubtotal;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Typed as a plain View, so any view class at this ID satisfies the lookup, and callers get only
   * View methods.
   */
  @NonNull
  public final View viewTotal;

  private ViewPaymentAmoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llDiscount, @NonNull LinearLayoutCompat llSubTotal,
      @NonNull LinearLayoutCompat llTotal, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvSubtotal, @NonNull AppCompatTextView tvTotal,
      @NonNull View viewTotal) {
    this.rootView = rootView;
    this.llDiscount = llDiscount;
    this.llSubTotal = llSubTotal;
    this.llTotal = llTotal;
    this.tvDiscount = tvDiscount;
    this.tvSubtotal = tvSubtotal;
    this.tvTotal = tvTotal;
    this.viewTotal = viewTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentAmoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentAmoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as this layout's root. Attaching is then done
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_payment_amout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentAmoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order llDiscount, llSubTotal, llTotal, tvDiscount, tvSubtotal, tvTotal,
    // viewTotal. If two views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.llDiscount;
      LinearLayoutCompat llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llSubTotal;
      LinearLayoutCompat llSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (llSubTotal == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayoutCompat llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      AppCompatTextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewTotal;
      View viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      // The root cast expects a LinearLayoutCompat. A root of another type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ViewPaymentAmoutBinding((LinearLayoutCompat) rootView, llDiscount, llSubTotal,
          llTotal, tvDiscount, tvSubtotal, tvTotal, viewTotal);
    }
    // id holds the last ID assigned before the break, which is the missing view's ID.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
