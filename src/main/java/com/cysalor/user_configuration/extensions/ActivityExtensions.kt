package com.cysalor.user_configuration.extensions

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Outline
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.core.extension.createAlertWithTwoButtons
import com.cysalor.user_configuration.R
import com.cysalor.user_configuration.presentation.uimodel.UserSettingsErrorUiModel
import kotlin.math.roundToInt

/**
 * Will initial MaterialAlertDialog class with default configurations will dismiss the dialog on action taken
 * @param [errorUiModel] [UserSettingsErrorUiModel]
 * @param [positiveButtonListener] when user click on positive button
 * */
internal fun Activity.initErrorAlertDialog(
    errorUiModel: UserSettingsErrorUiModel,
    positiveButtonListener: () -> Unit
) {
    // A null title resource gives a dialog without a title instead of being resolved as a string.
    createAlertWithPositiveButton(
        errorUiModel.title?.let { getString(it) },
        getString(errorUiModel.msg),
        getString(R.string.label_ok)
    ) { positiveButtonListener() }.show()
}

/**
 * Function will returns a boolean value (True, False) indicate current network connection state
 *
 * @return Boolean value
 * */
internal fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // API 23 and later use NetworkCapabilities; older releases fall back to the deprecated
    // NetworkInfo.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only the transport type is checked, not whether the network has working internet access;
        // any other transport counts as unavailable.
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } else {
        @Suppress("DEPRECATION") val networkInfo =
            connectivityManager.activeNetworkInfo ?: return false
        @Suppress("DEPRECATION")
        return networkInfo.isConnected
    }
}

/**
 * To set the top long side corner radius in a view at the bottom of the screen
 * @param roundOutlineRadius Float
 */
fun View.setRoundOutlineTopRadiusBinding(roundOutlineRadius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline?) {
            // The rect reaches radius pixels below the view, so the bottom corners are cut off and
            // only the top corners look rounded, e.g. height 100 and radius 16 give a bottom of
            // 116.
            outline?.setRoundRect(
                0,
                0,
                view.width,
                (view.height + roundOutlineRadius).roundToInt(),
                roundOutlineRadius
            )
        }
    }
    // Without clipping, the outline would shape only the shadow, not the drawn content.
    clipToOutline = true
}

/**
 * To set the screen orientation
 * @param screenOrientation The screen orientation to be set as options from [ActivityInfo]
 */
internal fun Activity.setScreenOrientation(screenOrientation: Int) {
    requestedOrientation = screenOrientation
}

/**
 * Show alert dialog contains two buttons
 *
 * @param title dialog title text (Can be nullable)
 * @param message dialog body text
 * @param positiveText positive button text will call [positiveButtonListener] method when
 * click on this button
 * @param negativeText negative button text will call [negativeButtonListener] method when
 * click on this button
 * @param positiveButtonListener the action of positive button when click on it
 * @param negativeButtonListener the action of negative button when click on it
 */
fun Activity.showAlertWithTwoButtons(
    title: String? = null,
    message: String,
    positiveText: String,
    negativeText: String,
    positiveButtonListener: (DialogInterface) -> Unit,
    negativeButtonListener: (DialogInterface) -> Unit
) {
    val alertDialog = this.createAlertWithTwoButtons(
        title, message,
        positiveText,
        negativeText,
        { dialogInterface ->
            positiveButtonListener(dialogInterface)
            // Dismissal runs after the caller's listener, so the listener still sees an open
            // dialog.
            dialogInterface.dismiss()
        },
        {
            negativeButtonListener(it)
            it.dismiss()
        })
    // The dialog buttons are only created once it is shown, so their colours are set in the show
    // listener.
    alertDialog.setOnShowListener {
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                alertDialog.context,
                R.color.colorUserSettingsAlertDialogNegativeButton
            )
        )
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                alertDialog.context,
                R.color.colorUserSettingsAlertDialogPositiveButton
            )
        )
    }
    alertDialog.show()
}
