/*
 * Drives the screens and dialogs of the payment flow through one shared NavController and two
 * dialog fields. The NavController must be assigned before any screen or back call, and
 * PaymentNavigationCoordinator.init does this. Forward moves pick a Safe Args action that starts
 * from the expected destination. Back handling and the withdraw route depend on the destination
 * that is current at the moment of the call. The payment dialog and the result dialog are kept in
 * fields that their own dismiss listeners clear, so a closed dialog leaves room for a new one.
 */
package com.cysalor.npayment.core.presentation.navigation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.cysalor.core.extension.isNull
import com.cysalor.npayment.R
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentResultNavigationParam
import com.cysalor.npayment.core.presentation.view.dialog.PaymentDialog
import com.cysalor.npayment.core.presentation.view.dialog.PaymentResultDialog
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam
import com.cysalor.npayment.fawry.form.presentaion.view.FawryFormFragmentDirections
import com.cysalor.npayment.methods.presentation.view.PaymentMethodsFragmentDirections
import com.cysalor.npayment.wallet.presentation.view.WalletFormFragmentDirections
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam
import javax.inject.Inject

class PaymentFlowNavigator @Inject constructor() {

    /**
     * This is lateinit, so any navigation or back call made before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    private var paymentDialog: PaymentDialog? = null
    private var paymentResultDialog: PaymentResultDialog? = null

    fun openWithdrawWebFormScreen(url: WithdrawNavigationParam) {
        // A null action, returned when the current destination has no withdraw route, means
        // nothing is navigated.
        getWithdrawWebFormScreenSource(url)?.let {
            navController.navigate(it)
        }
    }

    fun openWalletFormScreen(param: PaymentNavigationParam) {
        // This action starts from the payment methods fragment, so the call expects that fragment
        // to be the current destination.
        navController.navigate(
            PaymentMethodsFragmentDirections.actionFragmentPaymentMethodsToFragmentWalletForm(param)
        )
    }

    fun openFawryFormScreen(param: PaymentNavigationParam) {
        navController.navigate(
            PaymentMethodsFragmentDirections.actionFragmentPaymentMethodsToFragmentFawryForm(param)
        )
    }

    fun openFawrySummaryScreen(param: FawryNavigationParam) {
        navController.navigate(
            FawryFormFragmentDirections.actionFragmentFawryFormToPaymentSummaryFragment(param)
        )
    }

    fun onBackClicked() {
        handleBackClicked()
    }

    /**
     * The withdraw screen can be reached from two places, so the action is picked from the current
     * destination. From the wallet form the wallet-form action is used. Any other destination
     * yields null.
     */
    private fun getWithdrawWebFormScreenSource(param: WithdrawNavigationParam) =
        when (navController.currentDestination?.id) {
            R.id.fragment_wallet_form -> WalletFormFragmentDirections.actionFragmentWalletFormToWithdrawFragment(
                param
            )
            R.id.fragment_payment_methods -> PaymentMethodsFragmentDirections.actionFragmentPaymentMethodsToWithdrawFragment(
                param
            )
            else -> null
        }

    private fun handleBackClicked() {
        when (navController.currentDestination?.id) {
            R.id.fragment_payment_methods -> {
                // On the root screen, back ends the flow by dismissing the dialog instead of
                // popping.
                paymentDialog?.dismiss()
            }
            R.id.fragment_withdraw -> {
                // Inclusive is false, so payment methods stays and every screen above it is
                // removed, including a wallet form that opened the withdraw screen.
                navController.popBackStack(R.id.fragment_payment_methods, false)
            }
            R.id.fragment_wallet_form, R.id.fragment_fawry_form, R.id.fragment_fawry_summary -> {
                navController.popBackStack()
            }
        }
    }

    fun closePaymentDialog() = paymentDialog?.dismiss()

    /**
     * The context must be an AppCompatActivity, because the result dialog is shown through its
     * supportFragmentManager.
     */
    fun showPaymentResult(message: Int? = null, context: Context? = null) {
        showPaymentResultDialog(message, context)
    }

    fun showPaymentDialog(context: Context, param: PaymentNavigationParam) =
        paymentDialog.isNull {
            paymentDialog = PaymentDialog.newInstance(param)
            // The cast needs an AppCompatActivity. Any other Context type fails here.
            paymentDialog?.show((context as AppCompatActivity).supportFragmentManager, "paymentDialog")
            paymentDialog?.onDismissListener = { paymentDialog = null }
        }

    fun showPaymentResultDialog(message: Int? = null, context: Context? = null) =
        paymentResultDialog.isNull {
            paymentResultDialog =
                PaymentResultDialog.newInstance(PaymentResultNavigationParam(message))
            paymentResultDialog?.show(
                (context as AppCompatActivity).supportFragmentManager,
                PaymentResultDialog::class.java.name
            )
            paymentResultDialog?.onDismissListener = { paymentResultDialog = null }
        }

}
