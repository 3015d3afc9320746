/*
 * Wraps the network-error layout: a LinearLayout root holding a retry button, an image and a text.
 * inflate creates the root detached and optionally adds it to a parent. bind looks up the three
 * children in a fixed order, button then image then text, and stops at the first one missing. The
 * root is exposed through getRoot and also as containerStateConnectionFailureView.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutStateNetworkErrorViewBinding implements ViewBinding {
    public final AppCompatButton btnRetryConnection;
    public final LinearLayout containerStateConnectionFailureView;
    public final AppCompatImageView imgNoConnection;
    private final LinearLayout rootView;
    public final AppCompatTextView tvNoConnection;

    private LayoutStateNetworkErrorViewBinding(LinearLayout rootView, AppCompatButton btnRetryConnection, LinearLayout containerStateConnectionFailureView, AppCompatImageView imgNoConnection, AppCompatTextView tvNoConnection) {
        this.rootView = rootView;
        this.btnRetryConnection = btnRetryConnection;
        this.containerStateConnectionFailureView = containerStateConnectionFailureView;
        this.imgNoConnection = imgNoConnection;
        this.tvNoConnection = tvNoConnection;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutStateNetworkErrorViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LayoutStateNetworkErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so that bind receives the layout root. The requested attach is done
        // afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_state_network_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutStateNetworkErrorViewBinding bind(View rootView) {
        int id = R.id.btnRetryConnection;
        AppCompatButton btnRetryConnection = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (btnRetryConnection != null) {
            // Cast as soon as the button is found. A wrong root type therefore throws
            // ClassCastException before the image and text are looked up.
            LinearLayout containerStateConnectionFailureView = (LinearLayout) rootView;
            int id2 = R.id.imgNoConnection;
            AppCompatImageView imgNoConnection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id2);
            if (imgNoConnection != null) {
                int id3 = R.id.tvNoConnection;
                AppCompatTextView tvNoConnection = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id3);
                if (tvNoConnection != null) {
                    // This point is reached only when all three lookups succeed, in button, image,
                    // text order.
                    return new LayoutStateNetworkErrorViewBinding((LinearLayout) rootView, btnRetryConnection, containerStateConnectionFailureView, imgNoConnection, tvNoConnection);
                }
                // The button and image were found, so the text view is the one missing.
                id = id3;
            } else {
                // The image is missing, so the text lookup is skipped and the error names the
                // image.
                id = id2;
            }
        }
        // id holds the first missing child. For example, with no button, id stays at
        // btnRetryConnection and the cast and later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
