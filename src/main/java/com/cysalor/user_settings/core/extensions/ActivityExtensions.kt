/*
 * Activity and TextView helpers for the settings screens' dialogs and drawables.
 * showBackConfirmation builds on showAlertWithTwoButtons, which wraps the shared
 * createAlertWithTwoButtons, dismisses the dialog before running a caller's listener and recolours
 * both buttons once the dialog is shown. The single-button helpers wrap
 * createAlertWithPositiveButton to show the fixed update-success message or an error model.
 */
package com.cysalor.user_settings.core.extensions

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.core.extension.createAlertWithTwoButtons
import com.cysalor.user_settings.R
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel

/**
 * The title is a string resource id; the message and the Confirm and Cancel labels come from fixed
 * resources.
 */
internal fun Activity.showBackConfirmation(title: Int, positiveButtonListener: (DialogInterface) -> Unit, negativeButtonListener: (DialogInterface) -> Unit) {
    showAlertWithTwoButtons(
        getString(title),
        getString(R.string.msg_back_profile_confirmation_dialog),
        getString(R.string.label_confirm),
        getString(R.string.label_cancel),
        { positiveButtonListener.invoke(it).run { it.dismiss() } },
        { negativeButtonListener.invoke(it).run { it.dismiss() } }
    )
}

internal fun Activity.showAlertWithTwoButtons(title: String? = null, message: String, positiveText: String, negativeText: String, positiveButtonListener: (dialog: DialogInterface) -> Unit, negativeButtonListener: (dialog: DialogInterface) -> Unit) {
    val dialog = createAlertWithTwoButtons(
        title,
        message,
        positiveText,
        negativeText,
        {
            // Dismisses the dialog before the caller's listener runs; the negative branch below
            // follows the same order.
            it.dismiss()
            positiveButtonListener.invoke(it)
        },
        {
            it.dismiss()
            negativeButtonListener.invoke(it)
        })
    // Colours are applied in the show listener because AlertDialog.getButton returns the buttons
    // only after the dialog has been shown.
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(dialog.context, R.color.colorUserSettingsAlertDialogNegativeButton))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(dialog.context, R.color.colorUserSettingsAlertDialogPositiveButton))
    }
    dialog.show()
}

/**
 * Shows the fixed update-success dialog; unlike the two-button helper, this code does not dismiss
 * the dialog before it calls the listener.
 */
internal fun Activity.showAlertWithPositiveButton(positiveButtonListener: (dialog: DialogInterface) -> Unit) {
    val dialog = createAlertWithPositiveButton(
        getString(R.string.label_update_success_title),
        getString(R.string.label_update_success_msg),
        getString(R.string.label_ok)
    ) {
        positiveButtonListener.invoke(it)
    }
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorDialogPositiveButton))
    }
    dialog.show()
}

/**
 * The title falls back to the generic request-failed string when errorUiModel.title is null, while
 * msg is always a resource id; the buttons keep their default colours.
 */
internal fun Activity.showErrorAlertDialog(errorUiModel: UserSettingsErrorUiModel, positiveButtonListener: (dialog: DialogInterface) -> Unit) {
    val dialog = createAlertWithPositiveButton(
        getString(errorUiModel.title ?: R.string.msg_request_failed),
        getString(errorUiModel.msg),
        getString(R.string.label_ok)
    ) {
        positiveButtonListener.invoke(it)
    }
    dialog.show()
}


/**
 * Sets all four relative drawables at once, so any start drawable set earlier is cleared; the end
 * side follows the layout direction.
 */
internal fun TextView.setDrawableEnd(drawable: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        drawable,
        null
    )

/**
 * Sets only the start drawable; the top, end and bottom drawables are cleared to null.
 */
internal fun TextView.setDrawableStart(drawable: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawable,
        null,
        null,
        null
    )
