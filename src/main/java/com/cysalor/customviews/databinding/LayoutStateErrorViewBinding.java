/*
 * Wraps the error-state layout: a LinearLayout root holding one text view. inflate creates the
 * root detached and optionally adds it to a parent, then bind looks up the text by ID and returns
 * the binding. The root is exposed both through getRoot and as videosNoVideoLayout.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutStateErrorViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView txtErrorState;
    public final LinearLayout videosNoVideoLayout;

    private LayoutStateErrorViewBinding(LinearLayout rootView, AppCompatTextView txtErrorState, LinearLayout videosNoVideoLayout) {
        this.rootView = rootView;
        this.txtErrorState = txtErrorState;
        this.videosNoVideoLayout = videosNoVideoLayout;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutStateErrorViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LayoutStateErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself rather than the parent. addView attaches it
        // only on request, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_state_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutStateErrorViewBinding bind(View rootView) {
        int id = R.id.txtErrorState;
        AppCompatTextView txtErrorState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (txtErrorState != null) {
            // The root doubles as the layout field, so bind requires a LinearLayout root and
            // throws ClassCastException otherwise.
            LinearLayout videosNoVideoLayout = (LinearLayout) rootView;
            return new LayoutStateErrorViewBinding((LinearLayout) rootView, txtErrorState, videosNoVideoLayout);
        }
        // The only failure path is a missing txtErrorState, so id is never changed before this
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
