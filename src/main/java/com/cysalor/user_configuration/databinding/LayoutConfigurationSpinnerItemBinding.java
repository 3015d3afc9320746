/*
 * Binds the spinner item layout: a LinearLayoutCompat root holding a check-mark image and a title
 * text. inflate builds the view tree from the layout resource and hands it to bind. bind looks up
 * both children by id and fails fast if either is missing, so callers get either a complete
 * binding or an exception.
 */
package com.cysalor.user_configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_configuration.R;

public final class LayoutConfigurationSpinnerItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView ivChecked;

  public final AppCompatTextView spinnerItemTitle;

  private LayoutConfigurationSpinnerItemBinding(LinearLayoutCompat rootView,
      AppCompatImageView ivChecked, AppCompatTextView spinnerItemTitle) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.spinnerItemTitle = spinnerItemTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutConfigurationSpinnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutConfigurationSpinnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, and the parent only lends layout parameters.
    // Attaching happens just below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_configuration_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutConfigurationSpinnerItemBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id always holds the id last looked up, so when a lookup returns null the break leaves it
    // naming the first missing view. For example, if both views are absent the message names
    // iv_checked.
    missingId: {
      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.spinnerItemTitle;
      AppCompatTextView spinnerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new LayoutConfigurationSpinnerItemBinding((LinearLayoutCompat) rootView, ivChecked,
          spinnerItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
