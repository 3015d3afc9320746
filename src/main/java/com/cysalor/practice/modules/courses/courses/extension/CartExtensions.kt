/*
 * Shows a two-button confirmation dialog for a cart action, passes each button tap to the caller's
 * callback, and recolors both buttons once the dialog appears.
 */
package com.cysalor.practice.modules.courses.courses.extension

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.cysalor.core.extension.createAlertWithTwoButtons
import com.cysalor.practice.R

fun Activity.showAddToCartConfirmationDialog(
    positiveListener: () -> Unit,
    negativeListener: () -> Unit
) {
    val positiveBtnText = getString(R.string.label_cart)
    val negativeBtnText = getString(R.string.label_cancel)
    val alertDialog = createAlertWithTwoButtons(
        title = getString(R.string.label_notice),
        message = getString(R.string.msg_linked_to_operation),
        positiveText = positiveBtnText,
        negativeText = negativeBtnText,
        positiveButtonListener = { positiveListener() },
        negativeButtonListener = { negativeListener() },
    )
    // The colors are set in the show listener because AlertDialog.getButton returns the buttons
    // only after the dialog has been shown.
    alertDialog.setOnShowListener {
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(this, R.color.black2e)
        )

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
    }
    // show() fires the listener above, so the listener must be attached before this call.
    alertDialog.show()
}
