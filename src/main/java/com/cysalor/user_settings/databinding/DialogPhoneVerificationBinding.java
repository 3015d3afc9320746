/*
 * Wraps the phone-verification dialog layout, a ConstraintLayout root holding one
 * FragmentContainerView. inflate builds the view tree and hands it to bind, which looks the
 * container up by ID and either returns a binding holding both views or throws with the missing
 * ID's resource name.
 */
package com.cysalor.user_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_settings.R;

public final class DialogPhoneVerificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView navHostPhoneVerification;

  private DialogPhoneVerificationBinding(ConstraintLayout rootView,
      FragmentContainerView navHostPhoneVerification) {
    this.rootView = rootView;
    this.navHostPhoneVerification = navHostPhoneVerification;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogPhoneVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPhoneVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned root is the layout
    // itself; with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPhoneVerificationBinding bind(View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.nav_host_phone_verification;
      FragmentContainerView navHostPhoneVerification = ViewBindings.findChildViewById(rootView, id);
      if (navHostPhoneVerification == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new DialogPhoneVerificationBinding((ConstraintLayout) rootView,
          navHostPhoneVerification);
    }
    // Reached only through the break; getResourceName turns the numeric ID into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
