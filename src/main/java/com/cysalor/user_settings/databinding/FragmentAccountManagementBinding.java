/*
 * Holds the views of the account-management screen: the root ConstraintLayout, also exposed as
 * clContainer, and two UserSettingsItemView rows for deactivating and deleting the user. bind
 * checks the deactivate row, then the delete row, and throws for the first one missing. inflate
 * builds the layout without attaching, optionally adds it to a parent, and then binds it.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_settings.R;
import com.cysalor.user_settings.core.presentation.view.custom.UserSettingsItemView;

public final class FragmentAccountManagementBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContainer;

  public final UserSettingsItemView layoutDeactivateUser;

  public final UserSettingsItemView layoutDeleteUser;

  private FragmentAccountManagementBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer,
      UserSettingsItemView layoutDeactivateUser,
      UserSettingsItemView layoutDeleteUser) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.layoutDeactivateUser = layoutDeactivateUser;
    this.layoutDeleteUser = layoutDeleteUser;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAccountManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAccountManagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; the parent is
    // attached to by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAccountManagementBinding bind(View rootView) {
    int id;
    missingId: {
      // The root serves as clContainer since child lookups never match the root; a
      // non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.layout_deactivate_user;
      UserSettingsItemView layoutDeactivateUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeactivateUser == null) {
        break missingId;
      }

      // If both rows are absent, only the deactivate row is reported, because the first failed
      // check breaks out before this lookup.
      id = R.id.layout_delete_user;
      UserSettingsItemView layoutDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteUser == null) {
        break missingId;
      }

      return new FragmentAccountManagementBinding((ConstraintLayout) rootView, clContainer,
          layoutDeactivateUser, layoutDeleteUser);
    }
    // id holds whichever lookup failed last, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
