/*
 * Binds the item_question_box layout, whose root is exposed a second time as llQuestion, plus one
 * text view found by id. inflate passes the new root to bind. bind needs the root to be a
 * LinearLayout with a tvQuestionBox view beneath it, or it throws.
 */
package com.cysalor.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysalor.practice.R;

public final class ItemQuestionBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionBox;

  private ItemQuestionBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQuestion, @NonNull AppCompatTextView tvQuestionBox) {
    this.rootView = rootView;
    this.llQuestion = llQuestion;
    this.tvQuestionBox = tvQuestionBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBoxBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // llQuestion needs no lookup, so it can never be the missing view. A root of another class
      // throws ClassCastException here, before id is assigned.
      LinearLayout llQuestion = (LinearLayout) rootView;

      id = R.id.tvQuestionBox;
      AppCompatTextView tvQuestionBox = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBox == null) {
        break missingId;
      }

      return new ItemQuestionBoxBinding((LinearLayout) rootView, llQuestion, tvQuestionBox);
    }
    // Only R.id.tvQuestionBox can reach this point, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
