/*
 * Wraps the alerter bar layout. inflate builds the view tree from the layout resource, then bind
 * looks up the children by ID and returns an object holding the cancel button, the message text
 * and the root. The root ConstraintLayout is exposed twice, through getRoot and through
 * clAlerterContainer.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutAlerterBarBinding implements ViewBinding {
    public final AppCompatImageButton btnCancelAlerter;
    public final ConstraintLayout clAlerterContainer;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvAlerterMessage;

    private LayoutAlerterBarBinding(ConstraintLayout rootView, AppCompatImageButton btnCancelAlerter, ConstraintLayout clAlerterContainer, AppCompatTextView tvAlerterMessage) {
        this.rootView = rootView;
        this.btnCancelAlerter = btnCancelAlerter;
        this.clAlerterContainer = clAlerterContainer;
        this.tvAlerterMessage = tvAlerterMessage;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutAlerterBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LayoutAlerterBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than the parent,
        // and the root is added by hand afterwards. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_alerter_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAlerterBarBinding bind(View rootView) {
        int id = R.id.btnCancelAlerter;
        AppCompatImageButton btnCancelAlerter = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
        if (btnCancelAlerter != null) {
            // The container field is simply the root cast to ConstraintLayout, so bind needs a
            // root of that type or it throws ClassCastException.
            ConstraintLayout clAlerterContainer = (ConstraintLayout) rootView;
            int id2 = R.id.tvAlerterMessage;
            AppCompatTextView tvAlerterMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id2);
            if (tvAlerterMessage != null) {
                return new LayoutAlerterBarBinding((ConstraintLayout) rootView, btnCancelAlerter, clAlerterContainer, tvAlerterMessage);
            }
            // Records which lookup failed so that the exception names the message view rather than
            // the button.
            id = id2;
        }
        // Reached when a child is missing, and id holds the first missing one. For example, if the
        // button lookup returns null, the message names the button's resource and the text lookup
        // never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
