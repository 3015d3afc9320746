/*
 * Holds typed references to the dialog_configurations_option layout: an options list, a title, a
 * cancel text, and the root. inflate builds the tree and passes the root to bind. bind resolves
 * the children in order and throws at the first one that is absent, naming its id.
 */
package com.cysalor.user_configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_configuration.R;

public final class DialogConfigurationsOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * spinnerChipConstraint holds the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout spinnerChipConstraint;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogConfigurationsOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOptions, @NonNull ConstraintLayout spinnerChipConstraint,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvOptions = rvOptions;
    this.spinnerChipConstraint = spinnerChipConstraint;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfigurationsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfigurationsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the root itself. A requested attach is done by hand
    // afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_configurations_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfigurationsOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order rv_options, tvCancel, tv_title. When several are missing, only
      // the first in that order is reported.
      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // The root serves as spinnerChipConstraint, so no id is assigned before it. id keeps
      // rv_options until the next lookup overwrites it.
      ConstraintLayout spinnerChipConstraint = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConfigurationsOptionBinding((ConstraintLayout) rootView, rvOptions,
          spinnerChipConstraint, tvCancel, tvTitle);
    }
    // id holds whichever lookup failed. For example, with rv_options present but tvCancel absent,
    // the message carries the resource name of R.id.tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
