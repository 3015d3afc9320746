/*
 * Binds the user-settings dialog layout: a ConstraintLayout root holding a frame for the dialog
 * bars, a fragment container, and custom back and close bars. bind resolves the four children in a
 * fixed order and stops at the first missing one, throwing with its resource name; clContainer is
 * the root itself, not a separate child. inflate creates the view tree and then calls bind.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.CysalorBackBarView;
import com.cysalor.customviews.CysalorCloseBarView;
import com.cysalor.user_settings.R;

public final class DialogUserSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under the container's name.
   */
  public final ConstraintLayout clContainer;

  public final FrameLayout flDialogBars;

  public final FragmentContainerView navUserSettingsFragment;

  public final CysalorBackBarView viewBackBar;

  public final CysalorCloseBarView viewCloseBar;

  private DialogUserSettingsBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer, FrameLayout flDialogBars,
      FragmentContainerView navUserSettingsFragment,
      CysalorBackBarView viewBackBar, CysalorCloseBarView viewCloseBar) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flDialogBars = flDialogBars;
    this.navUserSettingsFragment = navUserSettingsFragment;
    this.viewBackBar = viewBackBar;
    this.viewCloseBar = viewCloseBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogUserSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUserSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_settings, parent, false);
    // parent is used only when attachToParent is true; passing true with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUserSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      // The root doubles as clContainer because findChildViewById searches below the root, not the
      // root itself; the cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Each lookup sets id before searching, so after a break id names the view that was absent.
      id = R.id.fl_dialog_bars;
      FrameLayout flDialogBars = ViewBindings.findChildViewById(rootView, id);
      if (flDialogBars == null) {
        break missingId;
      }

      id = R.id.nav_user_settings_fragment;
      FragmentContainerView navUserSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (navUserSettingsFragment == null) {
        break missingId;
      }

      // Example: a layout lacking view_back_bar passes the first two checks, breaks here with id
      // set to R.id.view_back_bar, and the close bar is never looked up.
      id = R.id.view_back_bar;
      CysalorBackBarView viewBackBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBackBar == null) {
        break missingId;
      }

      id = R.id.view_close_bar;
      CysalorCloseBarView viewCloseBar = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseBar == null) {
        break missingId;
      }

      return new DialogUserSettingsBinding((ConstraintLayout) rootView, clContainer, flDialogBars,
          navUserSettingsFragment, viewBackBar, viewCloseBar);
    }
    // Only reachable by break; the thrown message ends with the resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
