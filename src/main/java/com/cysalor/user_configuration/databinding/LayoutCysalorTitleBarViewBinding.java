/*
 * Binds the title bar layout, a ConstraintLayout root with one title text view. inflate creates
 * the view tree and bind looks up tv_bar_title under the root. It returns a binding when the view
 * is found and throws a NullPointerException naming the id when it is not.
 */
package com.cysalor.user_configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_configuration.R;

public final class LayoutCysalorTitleBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  private LayoutCysalorTitleBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBarTitle) {
    this.rootView = rootView;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCysalorTitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCysalorTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment is done separately,
    // so both inflate paths end in the same bind call.
    View root = inflater.inflate(R.layout.layout_cysalor_title_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCysalorTitleBarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // With a single required view the labeled block has one exit. The lookup either succeeds and
    // returns, or falls through to the error below with id still set to tv_bar_title.
    missingId: {
      id = R.id.tv_bar_title;
      AppCompatTextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new LayoutCysalorTitleBarViewBinding((ConstraintLayout) rootView, tvBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
