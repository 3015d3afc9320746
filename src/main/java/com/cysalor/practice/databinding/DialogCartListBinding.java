/*
 * Gives typed access to the dialog_cart_list layout, whose only looked-up child is a
 * FragmentContainerView. inflate builds the layout and passes the root to bind. bind finds that
 * child by id and throws a NullPointerException naming R.id.nav_host_cart_fragment if it is
 * absent.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.practice.R;

public final class DialogCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This object only keeps the reference; it adds no fragment to the container.
   */
  @NonNull
  public final FragmentContainerView navHostCartFragment;

  private DialogCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostCartFragment) {
    this.rootView = rootView;
    this.navHostCartFragment = navHostCartFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout params; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.nav_host_cart_fragment;
      FragmentContainerView navHostCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostCartFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though the
      // child was found.
      return new DialogCartListBinding((ConstraintLayout) rootView, navHostCartFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
