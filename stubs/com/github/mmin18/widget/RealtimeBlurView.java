// Stand-in for com.github.mmin18:realtimeblurview (RealtimeBlurView, not served): a plain View that draws its overlay colour instead of blurring.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the library view, which blurs what lies behind it.
 */
public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
