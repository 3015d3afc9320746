/*
 * Holds typed references to the views of the layout_configuration_chip_spinner_view layout.
 * inflate builds the tree and hands the root to bind. bind resolves six children by id in a fixed
 * order and reuses the root as spinnerChipConstraint. The binding is built only when every lookup
 * succeeds; otherwise the first absent id is named in a NullPointerException.
 */
package com.cysalor.user_configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_configuration.R;

public final class LayoutConfigurationChipSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationFrame;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * spinnerChipConstraint is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout spinnerChipConstraint;

  @NonNull
  public final AppCompatTextView spinnerChipText;

  @NonNull
  public final AppCompatImageButton spinnerChipToggleButton;

  @NonNull
  public final AppCompatTextView spinnerHintText;

  @NonNull
  public final RecyclerView spinnerRecyclerView;

  private LayoutConfigurationChipSpinnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationFrame, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout spinnerChipConstraint,
      @NonNull AppCompatTextView spinnerChipText,
      @NonNull AppCompatImageButton spinnerChipToggleButton,
      @NonNull AppCompatTextView spinnerHintText, @NonNull RecyclerView spinnerRecyclerView) {
    this.rootView = rootView;
    this.animationFrame = animationFrame;
    this.clTop = clTop;
    this.spinnerChipConstraint = spinnerChipConstraint;
    this.spinnerChipText = spinnerChipText;
    this.spinnerChipToggleButton = spinnerChipToggleButton;
    this.spinnerHintText = spinnerHintText;
    this.spinnerRecyclerView = spinnerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigurationChipSpinnerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigurationChipSpinnerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the root needed by bind. Attaching is done manually
    // afterward, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_configuration_chip_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurationChipSpinnerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order: animationFrame, cl_top, spinnerChipText,
      // spinnerChipToggleButton, spinnerHintText, spinnerRecyclerView. If several are missing, the
      // error names the earliest.
      id = R.id.animationFrame;
      FrameLayout animationFrame = ViewBindings.findChildViewById(rootView, id);
      if (animationFrame == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so id still holds cl_top until the next
      // assignment. A root that is not a ConstraintLayout fails with ClassCastException at this
      // cast.
      ConstraintLayout spinnerChipConstraint = (ConstraintLayout) rootView;

      id = R.id.spinnerChipText;
      AppCompatTextView spinnerChipText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChipText == null) {
        break missingId;
      }

      id = R.id.spinnerChipToggleButton;
      AppCompatImageButton spinnerChipToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChipToggleButton == null) {
        break missingId;
      }

      id = R.id.spinnerHintText;
      AppCompatTextView spinnerHintText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHintText == null) {
        break missingId;
      }

      id = R.id.spinnerRecyclerView;
      RecyclerView spinnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRecyclerView == null) {
        break missingId;
      }

      return new LayoutConfigurationChipSpinnerViewBinding((ConstraintLayout) rootView,
          animationFrame, clTop, spinnerChipConstraint, spinnerChipText, spinnerChipToggleButton,
          spinnerHintText, spinnerRecyclerView);
    }
    // id holds the lookup that returned null. For example, with the first three children present
    // but spinnerChipToggleButton absent, the message names that id, and the hint text and
    // recycler view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
