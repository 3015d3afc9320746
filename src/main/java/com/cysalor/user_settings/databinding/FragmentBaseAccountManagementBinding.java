/*
 * Binds the shared account-management layout: a ConstraintLayout root, also exposed as
 * clContainer, holding a StateView plus a details text and a submit text. bind resolves the
 * StateView, then tvDetails, then tvSubmit, and throws naming the first missing ID; a complete
 * layout yields a binding holding all five references. inflate creates the tree, optionally
 * attaches it, and binds it.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.StateView;
import com.cysalor.user_settings.R;

public final class FragmentBaseAccountManagementBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContainer;

  public final StateView svAccountManagement;

  public final AppCompatTextView tvDetails;

  public final AppCompatTextView tvSubmit;

  private FragmentBaseAccountManagementBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer, StateView svAccountManagement,
      AppCompatTextView tvDetails, AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.svAccountManagement = svAccountManagement;
    this.tvDetails = tvDetails;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBaseAccountManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBaseAccountManagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the root returned is the layout's own ConstraintLayout;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_base_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBaseAccountManagementBinding bind(View rootView) {
    int id;
    missingId: {
      // No lookup for the container: findChildViewById only searches children, so the root is cast
      // and reused, and a root of another type fails here before any ID check.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.sv_account_management;
      StateView svAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (svAccountManagement == null) {
        break missingId;
      }

      // id is reassigned before each search, so after a break it identifies the view that was not
      // found.
      id = R.id.tv_details;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Example: a layout with sv_account_management and tv_details but no tv_submit breaks here,
      // and the exception names tv_submit.
      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentBaseAccountManagementBinding((ConstraintLayout) rootView, clContainer,
          svAccountManagement, tvDetails, tvSubmit);
    }
    // Only reached by break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
