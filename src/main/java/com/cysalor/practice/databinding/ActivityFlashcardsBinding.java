/*
 * Gives code a typed handle to each required child of the activity_flashcards layout, including a
 * WebView and the included plain toolbar as a nested binding. inflate creates the view tree, adds
 * it to parent if asked, and delegates to bind. bind checks seven ids in a fixed order and builds
 * the binding only when all of them are found. Otherwise it throws a NullPointerException whose
 * message is the resource name of the first missing id.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysalor.customviews.CysalorImageProgress;
import com.cysalor.customviews.StateView;
import com.cysalor.practice.R;

public final class ActivityFlashcardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblScore;

  @NonNull
  public final ProgressBar progressScore;

  @NonNull
  public final CysalorImageProgress progressView;

  @NonNull
  public final StateView svFlashcards;

  /**
   * Holds a LayoutPracticePlainToolbarBinding, so the toolbar's inner views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutPracticePlainToolbarBinding toolbar;

  @NonNull
  public final TextView tvScore;

  /**
   * The binding only finds the WebView; no settings or content are applied to it here.
   */
  @NonNull
  public final WebView webContentFlashcards;

  /**
   * Private: instances come only from bind, which passes arguments only after each has been
   * checked for null.
   */
  private ActivityFlashcardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblScore,
      @NonNull ProgressBar progressScore, @NonNull CysalorImageProgress progressView,
      @NonNull StateView svFlashcards, @NonNull LayoutPracticePlainToolbarBinding toolbar,
      @NonNull TextView tvScore, @NonNull WebView webContentFlashcards) {
    this.rootView = rootView;
    this.lblScore = lblScore;
    this.progressScore = progressScore;
    this.progressView = progressView;
    this.svFlashcards = svFlashcards;
    this.toolbar = toolbar;
    this.tvScore = tvScore;
    this.webContentFlashcards = webContentFlashcards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashcardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the root to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and any attaching happens in the next step through addView.
    View root = inflater.inflate(R.layout.activity_flashcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashcardsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups use resource ids such as lbl_score, so renaming an id in the layout changes what
      // this searches for, even though the field is named lblScore.
      id = R.id.lbl_score;
      TextView lblScore = ViewBindings.findChildViewById(rootView, id);
      if (lblScore == null) {
        break missingId;
      }

      id = R.id.progressScore;
      ProgressBar progressScore = ViewBindings.findChildViewById(rootView, id);
      if (progressScore == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // findChildViewById searches the root's children and their descendants. A view with this id
      // but of another class fails with ClassCastException at this assignment.
      CysalorImageProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.svFlashcards;
      StateView svFlashcards = ViewBindings.findChildViewById(rootView, id);
      if (svFlashcards == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped before tvScore is looked up.
      LayoutPracticePlainToolbarBinding binding_toolbar = LayoutPracticePlainToolbarBinding.bind(toolbar);

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.web_content_flashcards;
      WebView webContentFlashcards = ViewBindings.findChildViewById(rootView, id);
      if (webContentFlashcards == null) {
        break missingId;
      }

      // The root comes first, followed by the seven children in lookup order.
      return new ActivityFlashcardsBinding((ConstraintLayout) rootView, lblScore, progressScore,
          progressView, svFlashcards, binding_toolbar, tvScore, webContentFlashcards);
    }
    // For example, a layout without progressScore leaves the block right after lbl_score is found,
    // and the message carries the resource name of progressScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
