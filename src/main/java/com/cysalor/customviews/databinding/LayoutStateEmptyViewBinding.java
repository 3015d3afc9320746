/*
 * Wraps the empty-state layout, which holds an image and a text inside a ConstraintLayout root.
 * inflate creates the views detached and optionally adds them to a parent, then bind collects the
 * two children by ID. The root is exposed both through getRoot and as videosNoVideoLayout, so
 * changing either field means changing the same view.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutStateEmptyViewBinding implements ViewBinding {
    public final AppCompatImageView imgEmptyState;
    private final ConstraintLayout rootView;
    public final AppCompatTextView txtEmptyState;
    public final ConstraintLayout videosNoVideoLayout;

    private LayoutStateEmptyViewBinding(ConstraintLayout rootView, AppCompatImageView imgEmptyState, AppCompatTextView txtEmptyState, ConstraintLayout videosNoVideoLayout) {
        this.rootView = rootView;
        this.imgEmptyState = imgEmptyState;
        this.txtEmptyState = txtEmptyState;
        this.videosNoVideoLayout = videosNoVideoLayout;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutStateEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LayoutStateEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that the returned view is the layout root, which bind
        // needs. Attaching is done separately, and with attachToParent true a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.layout_state_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutStateEmptyViewBinding bind(View rootView) {
        int id = R.id.imgEmptyState;
        AppCompatImageView imgEmptyState = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgEmptyState != null) {
            int id2 = R.id.txtEmptyState;
            AppCompatTextView txtEmptyState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id2);
            if (txtEmptyState != null) {
                // This cast runs only after both children are found, so a root of the wrong type
                // passes both lookups and then throws ClassCastException.
                ConstraintLayout videosNoVideoLayout = (ConstraintLayout) rootView;
                return new LayoutStateEmptyViewBinding((ConstraintLayout) rootView, imgEmptyState, txtEmptyState, videosNoVideoLayout);
            }
            // Makes the error message name the text view when the image was found but the text was
            // not.
            id = id2;
        }
        // id names the first child that is missing. For example, a root with only the image gives
        // the txtEmptyState resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
