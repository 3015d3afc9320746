/*
 * Binds two image views, the new and old backgrounds, from a layout that is inflated straight into
 * a parent the caller supplies. Because the children are placed in that parent, the parent itself
 * becomes the binding root and is the view bind searches. There is no inflate that builds a
 * detached view tree.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

import java.util.Objects;

public final class LayoutCustomImageSwitcherBinding implements ViewBinding {
    public final AppCompatImageView imvBackgroundNew;
    public final AppCompatImageView imvBackgroundOld;
    private final View rootView;

    private LayoutCustomImageSwitcherBinding(View rootView, AppCompatImageView imvBackgroundNew, AppCompatImageView imvBackgroundOld) {
        this.rootView = rootView;
        this.imvBackgroundNew = imvBackgroundNew;
        this.imvBackgroundOld = imvBackgroundOld;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static LayoutCustomImageSwitcherBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the inflated children have nowhere else to go and bind
        // searches the parent. A null parent fails here with a NullPointerException naming
        // "parent".
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument inflate attaches the content to parent, so the
        // returned view is ignored and parent is bound instead.
        inflater.inflate(R.layout.layout_custom_image_switcher, parent);
        return bind(parent);
    }

    public static LayoutCustomImageSwitcherBinding bind(View rootView) {
        int id = R.id.imv_background_new;
        AppCompatImageView imvBackgroundNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imvBackgroundNew != null) {
            int id2 = R.id.imv_background_old;
            AppCompatImageView imvBackgroundOld = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id2);
            if (imvBackgroundOld != null) {
                return new LayoutCustomImageSwitcherBinding(rootView, imvBackgroundNew, imvBackgroundOld);
            }
            // Switches to the second ID so that the error reports the old-background view.
            id = id2;
        }
        // Reached when either image view is missing. The name comes from rootView's resources, so
        // an ID unknown to them makes getResourceName throw instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
