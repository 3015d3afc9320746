/*
 * Shows the market consent dialog on behalf of the navigation coordinator, and stores a
 * NavController handed over through setNavController.
 */
package com.cysalor.user_settings.modules.market_consent.presentation.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.cysalor.user_settings.modules.market_consent.presentation.view.MarketConsentDialog
import javax.inject.Inject

class MarketConsentFlowNavigator @Inject constructor() {

    private lateinit var navController: NavController

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    /**
     * The context must be a FragmentActivity, or the cast throws ClassCastException. The dialog's
     * class name serves as the fragment tag.
     */
    fun showMarketConsentDialog(context: Context) {
        MarketConsentDialog
            .newInstance()
            .show(
                (context as FragmentActivity).supportFragmentManager,
                MarketConsentDialog::class.java.name
            )
    }
}
