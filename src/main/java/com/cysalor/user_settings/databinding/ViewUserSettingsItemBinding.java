/*
 * Binds one settings row layout, R.layout.view_user_settings_item, to imgQualifier, tvDetails and
 * tvTitle. bind looks up img_qualifier, tv_details and tvTitle in that order and throws a
 * NullPointerException naming the first absent one. The lookups use the R.id names, which mix
 * underscores and camel case, while the fields are all camel case.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_settings.R;

public final class ViewUserSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgQualifier;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  private ViewUserSettingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgQualifier, @NonNull AppCompatTextView tvDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgQualifier = imgQualifier;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_settings_item, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserSettingsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If img_qualifier is found but tv_details is not, the break leaves id at R.id.tv_details,
      // and tvTitle is never searched.
      id = R.id.img_qualifier;
      AppCompatImageView imgQualifier = ViewBindings.findChildViewById(rootView, id);
      if (imgQualifier == null) {
        break missingId;
      }

      id = R.id.tv_details;
      // Assignment casts the found view to AppCompatTextView; a view of another class with this id
      // throws ClassCastException.
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the row root is not a ConstraintLayout.
      return new ViewUserSettingsItemBinding((ConstraintLayout) rootView, imgQualifier, tvDetails, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
