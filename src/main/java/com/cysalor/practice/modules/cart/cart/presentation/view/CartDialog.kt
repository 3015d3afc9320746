/*
 * Shows the cart as a dialog that hosts its own nested navigation graph, centred at a fixed width
 * on tablets and bottom-aligned at full width on phones. On view creation it applies insets and
 * gives the injected coordinator the nested NavController, whose graph starts with the currency
 * argument. It then collects cart effects from the activity-scoped view model, and a CloseCart
 * effect dismisses the dialog. Dismissal notifies the optional listener before the base handling
 * runs.
 */
package com.cysalor.practice.modules.cart.cart.presentation.view

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.handleInsetWithTransparentStatusBarAndSystemNavigation
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.screenHeight
import com.cysalor.core.extension.screenWidth
import com.cysalor.practice.R
import com.cysalor.practice.databinding.DialogCartListBinding
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartNavigationEvents
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartEffects
import com.cysalor.practice.modules.cart.cart.presentation.viewmodel.CartViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CartDialog : Hilt_CartDialog<DialogCartListBinding>() {

    @Inject
    lateinit var cartAdapter: CartAdapter

    @Inject
    lateinit var cartFlowCoordinator: NavigationCoordinator<CartNavigationEvents>

    /**
     * Invoked in onDismiss before the superclass handling; when null, nothing is notified.
     */
    var onCartDismissListener: (() -> Unit)? = null

    /**
     * Null when the dialog was built without newInstance, in which case the nav graph receives a
     * null currency_param.
     */
    private val cartCurrency: String? by lazy { arguments?.getString(CART_CURRENCY_KEY) }

    /**
     * Scoped to the host activity, so effects emitted through the same activity view model from
     * other screens reach this dialog.
     */
    private val viewModel: CartViewModel by activityViewModels()

    /**
     * Lazy because requireActivity only works once attached; the margin float is truncated before
     * subtraction, e.g. 2000 minus 48.6 gives 2000 - 48 = 1952.
     */
    private val screenHeight: Int by lazy {
        (requireActivity().screenHeight() - (requireActivity().resources.getDimension(R.dimen.dimen_cart_dialog_margin)).toInt())
    }

    private val screenWidth: Int by lazy {
        // Tablets use a fixed width dimension; phones span the whole screen width.
        if (isTablet()) requireActivity().resources.getDimension(R.dimen.dimen_cart_dialog_width)
            .toInt() else requireActivity().screenWidth()
    }

    override fun isTablet(): Boolean = requireActivity().isTablet()

    override fun isFragmentCancelable() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().apply {
            handleInsetWithTransparentStatusBarAndSystemNavigation(binding.root)
        }

        // Runs after super.onViewCreated so the child NavHostFragment from the inflated layout is
        // available to findCartNavController.
        cartFlowCoordinator.init(findCartNavController())

        initEffectObservation()
    }

    /**
     * dialog height
     */
    override fun getDialogHeight(): Int = screenHeight

    /**
     * dialog width
     */
    override fun getDialogWidth(): Int = screenWidth

    /**
     * dialog background
     */
    override fun getDialogBackground(): Drawable =
        requireContext().getResDrawable(R.drawable.bg_cart_container)!!

    /**
     * dialog gravity
     */
    override fun getDialogGravity(): Int =
        if (requireActivity().isTablet()) Gravity.CENTER else Gravity.BOTTOM

    override fun onDismiss(dialog: DialogInterface) {
        // The listener fires before the base dismissal work.
        onCartDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onBind(inflater: LayoutInflater, container: ViewGroup?) =
        DialogCartListBinding.inflate(inflater, container, false)


    /**
     * find nav controller fragment cart [R.id.nav_host_cart_fragment] and set graph
     * to [NavController]
     *
     * @return NavController
     */
    private fun findCartNavController(): NavController {
        // The cast requires the layout to contain a NavHostFragment with this id.
        val hostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_cart_fragment) as NavHostFragment
        val navController = hostFragment.navController
        // Setting the graph starts it at its start destination, with the currency passed as that
        // destination's argument.
        navController.setGraph(R.navigation.nav_graph_cart, bundleOf("currency_param" to cartCurrency))

        return navController
    }

    private fun initEffectObservation() {
        // Collection is tied to the view lifecycle and suspends while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels an unfinished renderEffects call when a newer effect arrives.
            viewModel.getCartEffects().collectLatest {
                renderEffects(it)
            }
        }
    }

    private fun renderEffects(cartEffects: CartEffects) {
        // Only CloseCart is acted on; every other effect is ignored here.
        when (cartEffects) {
            is CartEffects.CloseCart -> dismiss()
            else -> Unit
        }
    }

    companion object {
        const val CART_CURRENCY_KEY = "CART_CURRENCY"

        /**
         * The only path in this file that sets the currency argument read by cartCurrency.
         */
        fun newInstance(cartCurrency: String): CartDialog =
            CartDialog().apply {
                arguments = Bundle().apply {
                    putString(CART_CURRENCY_KEY, cartCurrency)
                }
            }
    }
}
