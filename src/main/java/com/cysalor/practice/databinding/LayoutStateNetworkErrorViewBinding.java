/*
 * Holds typed references to the views of the network-error state layout. inflate builds the tree
 * from layout_state_network_error_view and passes its root to bind, which finds a retry button, an
 * image and two text views by ID and returns them in a holder with final fields. bind also accepts
 * a tree inflated elsewhere, and it throws a NullPointerException naming the first required ID it
 * cannot find.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.practice.R;

public final class LayoutStateNetworkErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRetryConnection;

  /**
   * Refers to the same LinearLayout as rootView; the layout's top-level container is exposed under
   * this name.
   */
  @NonNull
  public final LinearLayout containerStateConnectionFailureView;

  @NonNull
  public final AppCompatImageView imgNoConnection;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final AppCompatTextView tvNoConnection;

  private LayoutStateNetworkErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRetryConnection,
      @NonNull LinearLayout containerStateConnectionFailureView,
      @NonNull AppCompatImageView imgNoConnection, @NonNull AppCompatTextView tvErrorTitle,
      @NonNull AppCompatTextView tvNoConnection) {
    this.rootView = rootView;
    this.btnRetryConnection = btnRetryConnection;
    this.containerStateConnectionFailureView = containerStateConnectionFailureView;
    this.imgNoConnection = imgNoConnection;
    this.tvErrorTitle = tvErrorTitle;
    this.tvNoConnection = tvNoConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so adding happens explicitly below while a non-null parent
    // still supplies layout parameters for the root; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_state_network_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateNetworkErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnRetryConnection;
      AppCompatButton btnRetryConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryConnection == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for among the
      // children; a root of another type fails here with ClassCastException.
      LinearLayout containerStateConnectionFailureView = (LinearLayout) rootView;

      id = R.id.imgNoConnection;
      AppCompatImageView imgNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (imgNoConnection == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvNoConnection;
      AppCompatTextView tvNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnection == null) {
        break missingId;
      }

      return new LayoutStateNetworkErrorViewBinding((LinearLayout) rootView, btnRetryConnection,
          containerStateConnectionFailureView, imgNoConnection, tvErrorTitle, tvNoConnection);
    }
    // Reached only by a break, with id holding the first lookup that returned null: a tree lacking
    // tvErrorTitle gives a message ending in id/tvErrorTitle, and the IDs after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
