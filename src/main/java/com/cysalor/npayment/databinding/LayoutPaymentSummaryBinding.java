/*
 * Binds a layout with a ConstraintLayout root to seven required text views: five
 * AppCompatTextViews and two TextViews. FragmentPaymentSummaryBinding embeds this layout and
 * passes the found view to bind. inflate supports standalone use, inflating the resource and
 * binding its root the same way. bind resolves the children in field order and throws at the first
 * missing one, so a binding holds only non-null fields.
 */
package com.cysalor.npayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.npayment.R;

public final class LayoutPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCostMessage;

  @NonNull
  public final TextView tvFawryFessMessage;

  @NonNull
  public final TextView tvFawryLocationHeader;

  @NonNull
  public final AppCompatTextView tvReferenceNumber;

  @NonNull
  public final AppCompatTextView tvReferenceNumberHeader;

  @NonNull
  public final AppCompatTextView tvServiceCode;

  @NonNull
  public final AppCompatTextView tvServiceCodeHeader;

  /**
   * Private, so an instance can only come from bind, which passes the constructor views already
   * checked for null.
   */
  private LayoutPaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCostMessage, @NonNull TextView tvFawryFessMessage,
      @NonNull TextView tvFawryLocationHeader, @NonNull AppCompatTextView tvReferenceNumber,
      @NonNull AppCompatTextView tvReferenceNumberHeader, @NonNull AppCompatTextView tvServiceCode,
      @NonNull AppCompatTextView tvServiceCodeHeader) {
    this.rootView = rootView;
    this.tvCostMessage = tvCostMessage;
    this.tvFawryFessMessage = tvFawryFessMessage;
    this.tvFawryLocationHeader = tvFawryLocationHeader;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvReferenceNumberHeader = tvReferenceNumberHeader;
    this.tvServiceCode = tvServiceCode;
    this.tvServiceCodeHeader = tvServiceCodeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so no parent is involved. The overload below skips
   * addView and simply returns the bound, unattached root.
   */
  @NonNull
  public static LayoutPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root rather than the parent.
    // bind then always receives the ConstraintLayout it casts to.
    View root = inflater.inflate(R.layout.layout_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The seven lookups run in this order. For example, if the first five views are present but
      // tv_service_code is missing, the break leaves id at R.id.tv_service_code and
      // tv_service_code_header is never searched.
      id = R.id.tv_cost_message;
      AppCompatTextView tvCostMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCostMessage == null) {
        break missingId;
      }

      id = R.id.tv_fawry_fess_message;
      TextView tvFawryFessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFawryFessMessage == null) {
        break missingId;
      }

      id = R.id.tv_fawry_location_header;
      TextView tvFawryLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFawryLocationHeader == null) {
        break missingId;
      }

      id = R.id.tv_reference_number;
      AppCompatTextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tv_reference_number_header;
      AppCompatTextView tvReferenceNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumberHeader == null) {
        break missingId;
      }

      id = R.id.tv_service_code;
      AppCompatTextView tvServiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCode == null) {
        break missingId;
      }

      id = R.id.tv_service_code_header;
      AppCompatTextView tvServiceCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCodeHeader == null) {
        break missingId;
      }

      // This line runs only after all seven lookups succeeded. The cast throws ClassCastException
      // if the supplied root is not a ConstraintLayout.
      return new LayoutPaymentSummaryBinding((ConstraintLayout) rootView, tvCostMessage,
          tvFawryFessMessage, tvFawryLocationHeader, tvReferenceNumber, tvReferenceNumberHeader,
          tvServiceCode, tvServiceCodeHeader);
    }
    // When this binding is built from FragmentPaymentSummaryBinding.bind, this exception
    // propagates out of that call. The message names a view inside this embedded layout, not one
    // in the outer layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
