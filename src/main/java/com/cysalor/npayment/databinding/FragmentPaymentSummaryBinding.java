/*
 * Turns the payment summary screen's layout into typed fields: a NestedScrollView root, three
 * AppCompatTextViews, a ConstraintLayout and an embedded summary layout wrapped in its own
 * LayoutPaymentSummaryBinding. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id and either returns an instance or throws, naming the first view it
 * could not find. Every field is final and is set once in the private constructor, so an instance
 * can only come from inflate or bind.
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

public final class FragmentPaymentSummaryBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final AppCompatTextView btnFinish;

  public final ConstraintLayout clBottom;

  public final LayoutPaymentSummaryBinding layoutPaymentSummary;

  public final AppCompatTextView tvPaymentMessage;

  public final AppCompatTextView tvPaymentTitle;

  private FragmentPaymentSummaryBinding(NestedScrollView rootView, AppCompatTextView btnFinish,
      ConstraintLayout clBottom, LayoutPaymentSummaryBinding layoutPaymentSummary,
      AppCompatTextView tvPaymentMessage, AppCompatTextView tvPaymentTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.clBottom = clBottom;
    this.layoutPaymentSummary = layoutPaymentSummary;
    this.tvPaymentMessage = tvPaymentMessage;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  public @NonNull NestedScrollView getRoot() {
    return rootView;
  }

  public static @NonNull FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false. A given parent still supplies layout
    // params for the new root, and the inflater returns that root rather than the parent;
    // attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FragmentPaymentSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so a failed check carries it out of the block. For
      // example, if btn_finish and cl_bottom are found but layout_payment_summary is not, the
      // exception names layout_payment_summary and the later views are never searched.
      id = R.id.btn_finish;
      AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.layout_payment_summary;
      View layoutPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentSummary == null) {
        break missingId;
      }
      // The nested bind runs its own checks. A view missing inside the embedded layout therefore
      // throws from there, with that view's id, before tv_payment_message is looked up here.
      LayoutPaymentSummaryBinding binding_layoutPaymentSummary = LayoutPaymentSummaryBinding.bind(layoutPaymentSummary);

      id = R.id.tv_payment_message;
      AppCompatTextView tvPaymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMessage == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      AppCompatTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      return new FragmentPaymentSummaryBinding((NestedScrollView) rootView, btnFinish, clBottom,
          binding_layoutPaymentSummary, tvPaymentMessage, tvPaymentTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so the message
    // reads "Missing required view with ID: <package>:id/tv_payment_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
