/*
 * Holds typed references to the views of the fragment_main_sign_in layout: sign-in option texts, a
 * sign-up text, a privacy text, separators, a blur view and an included loading layout with its
 * own binding. bind looks up ten children in a fixed order, wraps the loading view in
 * LayoutLoadingBinding, and throws at the first missing id with its resource name. inflate
 * inflates without attaching, optionally adds the root to a parent, then delegates to bind, so
 * both entry points go through the same checks.
 */
package com.cysalor.user_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.cysalor.user_management.R;

@SuppressWarnings("ALL")
public final class FragmentMainSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A nested binding rather than a raw view, so callers reach the loading layout through its own
   * binding object.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final AppCompatTextView tvEmailSignIn;

  @NonNull
  public final AppCompatTextView tvFacebookSignIn;

  @NonNull
  public final AppCompatTextView tvGoogleSignIn;

  @NonNull
  public final AppCompatTextView tvLabelOr;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final RealtimeBlurView viewBlur;

  @NonNull
  public final View viewSeparatorEnd;

  @NonNull
  public final View viewSeparatorStart;

  /**
   * Private, so instances only come from bind, which supplies an argument only after finding it.
   */
  private FragmentMainSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull AppCompatTextView tvEmailSignIn, @NonNull AppCompatTextView tvFacebookSignIn,
      @NonNull AppCompatTextView tvGoogleSignIn, @NonNull AppCompatTextView tvLabelOr,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvSignUp,
      @NonNull RealtimeBlurView viewBlur, @NonNull View viewSeparatorEnd,
      @NonNull View viewSeparatorStart) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.layoutLoading = layoutLoading;
    this.tvEmailSignIn = tvEmailSignIn;
    this.tvFacebookSignIn = tvFacebookSignIn;
    this.tvGoogleSignIn = tvGoogleSignIn;
    this.tvLabelOr = tvLabelOr;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignUp = tvSignUp;
    this.viewBlur = viewBlur;
    this.viewSeparatorEnd = viewSeparatorEnd;
    this.viewSeparatorStart = viewSeparatorStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSignInBinding inflate(LayoutInflater layoutInflaterContainer) {
    return inflate(layoutInflaterContainer, null, false);
  }

  @NonNull
  public static FragmentMainSignInBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout's own root; when attachment is
    // requested it happens through addView and requires a non-null parent.
    View root = layoutInflater.inflate(R.layout.fragment_main_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSignInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block on null, so this order decides which
    // view is reported when several are absent: cl_main is checked first and view_separator_start
    // last.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The loading view is bound only after its presence is confirmed, so
      // LayoutLoadingBinding.bind never receives null from here.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.tv_email_sign_in;
      AppCompatTextView tvEmailSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSignIn == null) {
        break missingId;
      }

      id = R.id.tv_facebook_sign_in;
      AppCompatTextView tvFacebookSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookSignIn == null) {
        break missingId;
      }

      id = R.id.tv_google_sign_in;
      AppCompatTextView tvGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.tv_label_or;
      AppCompatTextView tvLabelOr = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOr == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.view_blur;
      RealtimeBlurView viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      id = R.id.view_separator_end;
      View viewSeparatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorEnd == null) {
        break missingId;
      }

      id = R.id.view_separator_start;
      View viewSeparatorStart = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorStart == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast rather than looked up and
      // kept apart from clMain, which is a separate child found by id.
      return new FragmentMainSignInBinding((ConstraintLayout) rootView, clMain,
          binding_layoutLoading, tvEmailSignIn, tvFacebookSignIn, tvGoogleSignIn, tvLabelOr,
          tvPrivacyPolicy, tvSignUp, viewBlur, viewSeparatorEnd, viewSeparatorStart);
    }
    // For example, if cl_main, layout_loading, tv_email_sign_in and tv_facebook_sign_in are found
    // but tv_google_sign_in is absent, id holds R.id.tv_google_sign_in and getResourceName turns
    // it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
