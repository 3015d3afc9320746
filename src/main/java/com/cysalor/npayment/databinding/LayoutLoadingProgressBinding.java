/*
 * Binds a layout whose FrameLayout root holds a ProgressBar. The root is exposed both through
 * getRoot and as progressBarLoadingItems. bind checks only the ProgressBar by id and takes the
 * FrameLayout by casting the root. FragmentWithdrawBinding uses this class for its embedded
 * loading indicator.
 */
package com.cysalor.npayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.npayment.R;

public final class LayoutLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout progressBarLoadingItems;

  private LayoutLoadingProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull FrameLayout progressBarLoadingItems) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.progressBarLoadingItems = progressBarLoadingItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // pbLoading is the only lookup, so it is the only id this method can ever report as missing.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up by id, because findChildViewById does not
      // match the root view itself. This field and getRoot() therefore return the same
      // FrameLayout.
      FrameLayout progressBarLoadingItems = (FrameLayout) rootView;

      // The second cast of the same root cannot fail once the first one has succeeded.
      return new LayoutLoadingProgressBinding((FrameLayout) rootView, pbLoading,
          progressBarLoadingItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
