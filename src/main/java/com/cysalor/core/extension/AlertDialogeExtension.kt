/*
 * Builds AlertDialog and Dialog variants: a single-button alert, a two-button alert whose negative
 * button is optional, a custom dialog built from an existing Builder and shown at once, and a
 * styled alert with only a title and message. Except for createCustomAlert, each builder returns
 * its dialog without showing it, so the caller must call show().
 */
package com.cysalor.core.extension

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * The dialog is not cancelable, so only the positive button closes it; the listener receives the
 * DialogInterface.
 */
fun Context.createAlertWithPositiveButton(
        title: String? = null,
        message: String? = null,
        positiveText: String,
        positiveButtonListener: ((dialog: DialogInterface) -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setCancelable(false)
    builder.setPositiveButton(positiveText) { dialog, _ -> positiveButtonListener?.invoke(dialog) }
    val alert = builder.create()
    alert.findViewById<TextView>(android.R.id.message)?.isSingleLine = false
    return alert
}

fun Context.createAlertWithTwoButtons(
        title: String? = null,
        message: String? = null,
        positiveText: String,
        negativeText: String? = null,
        positiveButtonListener: ((dialog: DialogInterface) -> Unit)? = null,
        negativeButtonListener: ((dialog: DialogInterface) -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setCancelable(false)
    builder.setPositiveButton(positiveText) { dialog, _ -> positiveButtonListener?.invoke(dialog) }
    // Without negativeText no negative button exists, and negativeListener is then never called.
    if (negativeText != null)
        builder.setNegativeButton(negativeText) { dialog, _ -> negativeButtonListener?.invoke(dialog) }
    val alertDialog = builder.create()
    return alertDialog
}

fun AlertDialog.changeNegativeButtonColor():AlertDialog {

    return this
}

/**
 * The settings go onto the receiver Builder itself. The button lambdas read alert when clicked, so
 * they dismiss the dialog returned by create() rather than the initial placeholder. Listeners
 * receive a new View(context), not the clicked button.
 */
fun AlertDialog.Builder.createCustomAlert(
        icon: Int? = null,
        title: String = "",
        message: String? = null,
        positiveText: String,
        negativeText: String? = null,
        positiveListener: View.OnClickListener? = null,
        negativeListener: View.OnClickListener? = null,
        cancelable: Boolean = true,
): Dialog {
    var alert = Dialog(context)
    icon?.let { setIcon(it) }
    setTitle(title)
    message?.let { setMessage(it) }
    setPositiveButton(positiveText) { _, _ ->

        alert.dismiss()
        positiveListener?.onClick(View(context))
    }
    negativeText?.let {
        setNegativeButton(negativeText) { _, _ ->
            alert.dismiss()
            negativeListener?.onClick(View(context))
        }
    }
    setCancelable(cancelable)
    alert.findViewById<TextView>(android.R.id.message)?.isSingleLine = false
    alert.findViewById<TextView>(android.R.id.title)?.isSingleLine = false
    alert = create()
    alert.show()

    return alert
}

/**
 * styleRes is a theme resource applied through the Builder; the dialog has no buttons and is not
 * cancelable, so the caller must dismiss it.
 */
fun Context.createSimpleAlert(
        title: String? = null,
        message: String? = null,
        styleRes:Int
): AlertDialog {
    val builder = AlertDialog.Builder(this,styleRes)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setCancelable(false)
    return builder.create()
}
