package com.cysalor.practice.modules.courses.courses.presentation.view

import android.view.View

import com.google.android.material.snackbar.BaseTransientBottomBar

// Keeps the snack bar from being dismissed by swiping
class CoursesActivityShowAddedToCartSnackBarSnackBarClosure internal constructor() :
    BaseTransientBottomBar.Behavior() {
    /**
     * Returning false for every view means no swipe gesture dismisses it.
     */
    override fun canSwipeDismissView(child: View): Boolean = false
}
