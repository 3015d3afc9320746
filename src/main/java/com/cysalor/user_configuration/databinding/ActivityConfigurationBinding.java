/*
 * Holds typed references to the views of the activity_configuration layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id and constructs
 * the binding only when all are found; otherwise it throws an exception naming the first missing
 * id. The root doubles as clContainer.
 */
package com.cysalor.user_configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.user_configuration.R;

public final class ActivityConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flBackground,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flBackground = flBackground;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because inflating with true would return the parent rather than
    // the root, and bind would then run on the wrong view. Passing parent still sizes the root for
    // it. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // clContainer is the root itself, so it needs no lookup and cannot be missing. A root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.fl_background;
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityConfigurationBinding((ConstraintLayout) rootView, clContainer,
          flBackground, fragmentContainer);
    }
    // This is reached only by a break, with id still holding the lookup that returned null. For
    // example, if fl_background is absent, fragment_container is never checked and the message
    // names fl_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
