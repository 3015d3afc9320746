/*
 * View binding for layout_question_practice, whose ConstraintLayout root holds a question screen:
 * an inner ConstraintLayout, a progress bar, a NestedScrollView, a RecyclerView, previous, next
 * and submit TextViews, and a WebView. Both inflate paths end in bind, which resolves the eight
 * children by id in the order the fields are declared. It returns a binding only when all of them
 * are present. A missing child stops the lookup at that point and raises an exception naming its
 * resource id, so a binding never carries a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysalor.practice.R;

public final class LayoutQuestionPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQuestions;

  @NonNull
  public final ProgressBar examProgress;

  @NonNull
  public final NestedScrollView nestedScrollExam;

  @NonNull
  public final RecyclerView rvQuestionBoxes;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPreviousQuestion;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final WebView webContent;

  private LayoutQuestionPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuestions, @NonNull ProgressBar examProgress,
      @NonNull NestedScrollView nestedScrollExam, @NonNull RecyclerView rvQuestionBoxes,
      @NonNull TextView tvNextQuestion, @NonNull TextView tvPreviousQuestion,
      @NonNull TextView tvSubmit, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.clQuestions = clQuestions;
    this.examProgress = examProgress;
    this.nestedScrollExam = nestedScrollExam;
    this.rvQuestionBoxes = rvQuestionBoxes;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.tvSubmit = tvSubmit;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach. Without a parent, the layout attributes on the root
   * element are not turned into layout params.
   */
  @NonNull
  public static LayoutQuestionPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's layout params from
   * parent. The view is then added by hand only when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutQuestionPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionPracticeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. For
    // example, if only webContent is absent, the seven views before it are found and the error
    // names webContent's id.
    missingId: {
      id = R.id.clQuestions;
      // findChildViewById searches the children below rootView, so the root's own id never counts
      // as a match.
      ConstraintLayout clQuestions = ViewBindings.findChildViewById(rootView, id);
      if (clQuestions == null) {
        break missingId;
      }

      id = R.id.examProgress;
      ProgressBar examProgress = ViewBindings.findChildViewById(rootView, id);
      if (examProgress == null) {
        break missingId;
      }

      id = R.id.nestedScrollExam;
      NestedScrollView nestedScrollExam = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollExam == null) {
        break missingId;
      }

      id = R.id.rvQuestionBoxes;
      RecyclerView rvQuestionBoxes = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionBoxes == null) {
        break missingId;
      }

      id = R.id.tvNextQuestion;
      TextView tvNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tvPreviousQuestion;
      TextView tvPreviousQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.webContent;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, whatever
      // children were found.
      return new LayoutQuestionPracticeBinding((ConstraintLayout) rootView, clQuestions,
          examProgress, nestedScrollExam, rvQuestionBoxes, tvNextQuestion, tvPreviousQuestion,
          tvSubmit, webContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
