/*
 * Wraps the loading-state layout: a FrameLayout root holding a progress bar. inflate creates the
 * root detached and may add it to a parent, and bind finds the bar by ID. The root is exposed
 * through both getRoot and containerStateLoadingView.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutStateLoadingViewBinding implements ViewBinding {
    public final FrameLayout containerStateLoadingView;
    public final ProgressBar progressBarLoadingItems;
    private final FrameLayout rootView;

    private LayoutStateLoadingViewBinding(FrameLayout rootView, FrameLayout containerStateLoadingView, ProgressBar progressBarLoadingItems) {
        this.rootView = rootView;
        this.containerStateLoadingView = containerStateLoadingView;
        this.progressBarLoadingItems = progressBarLoadingItems;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutStateLoadingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LayoutStateLoadingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_state_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutStateLoadingViewBinding bind(View rootView) {
        // Unlike the other state bindings, the cast comes before any lookup, so a root of the
        // wrong type fails with ClassCastException even if the progress bar is present.
        FrameLayout frameLayout = (FrameLayout) rootView;
        int id = R.id.progressBarLoadingItems;
        ProgressBar progressBarLoadingItems = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBarLoadingItems != null) {
            // frameLayout and the cast rootView are the same object, so both root fields point to
            // one view.
            return new LayoutStateLoadingViewBinding((FrameLayout) rootView, frameLayout, progressBarLoadingItems);
        }
        // Reached only when the progress bar is missing; the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
