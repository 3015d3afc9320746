/*
 * Shows the cart screen and turns taps into CartIntent values sent to the CartViewModel shared
 * with the activity. render draws each UIModel snapshot: the course list, the formatted total and
 * which of the list or empty-cart groups is visible. One-off CartEffects arrive through a separate
 * flow started in setup. A ContinuePaymentProcess effect is packed into a PaymentNavigationParam
 * and handed to the injected navigator. The first cart load happens only if a currency was passed
 * in the arguments.
 */
package com.cysalor.practice.modules.cart.cart.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.handleInsetWithTransparentStatusBarAndSystemNavigation
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.visible
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.practice.R
import com.cysalor.practice.core.custom_views.SimpleDividerItemDecoration
import com.cysalor.practice.core.extensions.toStringDecimalLocalized
import com.cysalor.practice.databinding.FragmentCartListBinding
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartNavigationEvents
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartDataUIModel
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartDataUIState
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartEffects
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartIntent
import com.cysalor.practice.modules.cart.cart.presentation.viewmodel.CartViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CartFragment :
    Hilt_CartFragment<FragmentCartListBinding, CartIntent, UIState<CartDataUIState>, UIModel<CartDataUIModel>, CartViewModel>() {

    /**
     * activityViewModels scopes the ViewModel to the host activity, so cart state outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    override val viewModel by activityViewModels<CartViewModel>()

    @Inject
    lateinit var cartAdapter: CartAdapter

    @Inject
    lateinit var navigator: NavigationCoordinator<CartNavigationEvents>

    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val itemDecorator by lazy {
        SimpleDividerItemDecoration(requireContext())
    }

    /**
     * Null when there are no arguments or no CURRENCY_PARAM entry, and then initViews requests no
     * cart data.
     */
    private val cartCurrency: String? by lazy {
        arguments?.getString(CURRENCY_PARAM)
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCartListBinding.inflate(inflater, container, false)

    override fun initListener() {
        binding.ivClose.onSingleClick { viewModel.updateIntent(CartIntent.CloseCart, lifecycleScope) }
        // The adapter reports which course's remove action was tapped, and that id is wrapped in a
        // RemoveCourse intent.
        cartAdapter.onRemoveCourseClickListener = { courseId -> viewModel.updateIntent(CartIntent.RemoveCourse(courseId), lifecycleScope) }
        binding.tvContinue.onClick { viewModel.updateIntent(CartIntent.ContinuePaymentProcess, lifecycleScope) }
    }

    override fun initViews() {
        requireActivity().handleInsetWithTransparentStatusBarAndSystemNavigation(binding.root)
        initRecyclerView()
        cartCurrency?.let { getCoursesInCart(it) }
    }

    override fun render(ui: UIModel<CartDataUIModel>) {
        val data = ui.data
        cartAdapter.submitList(data.courses)
        // replaceFirst drops only the first dot in the currency, so "a.b.c" becomes "ab.c". A null
        // currency or totalAmount passes null into the format string.
        binding.tvTotalAmount.text = getString(
            R.string.label_amount,
            data.currency?.replaceFirst(".", ""),
            data.totalAmount?.toFloat()?.toStringDecimalLocalized()
        )
        binding.groupCartList.visible(data.isGroupCartListVisible)
        binding.groupEmptyCart.visible(data.isGroupEmptyCartVisible)
    }

    override fun setup(savedInstanceState: Bundle?) {
        initEffectObservation()
    }

    private fun getCoursesInCart(currency: String) {
        viewModel.updateIntent(CartIntent.GetCoursesInCart(currency), lifecycleScope)
    }

    private fun initEffectObservation() {
        // launchWhenStarted pauses collection while the view is below STARTED, and the view
        // lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getCartEffects().collectLatest { cartEffects ->
                renderEffects(cartEffects)
            }
        }
    }

    /**
     * Only ContinuePaymentProcess is acted on, and every other effect is ignored.
     */
    fun renderEffects(cartEffects: CartEffects) {
        when (cartEffects) {
            is CartEffects.ContinuePaymentProcess -> {
                val totalAmount = getString(
                    R.string.label_amount,
                    cartEffects.currency.replaceFirst(".", ""),
                    cartEffects.amount.toFloat().toStringDecimalLocalized()
                )
                // The course ids go to the payment screen as a single "CourseIds" entry.
                val restParams = hashMapOf<String, Any>(
                    "CourseIds" to cartEffects.listOfCourse
                )
                showPaymentFragment(PaymentNavigationParam(restParams, amount = totalAmount, country = cartEffects.country))
            }
            else -> Unit
        }
    }

    private fun showPaymentFragment(param: PaymentNavigationParam?) {
        // A null param skips navigation entirely.
        param?.let {
            navigator.onEvent(CartNavigationEvents.OpenPayment(param))
        }
    }

    private fun initRecyclerView() {
        with(binding.rvCartList) {
            adapter = cartAdapter
            addItemDecoration(itemDecorator)
        }
    }

    companion object {
        /**
         * Argument key read by cartCurrency. Callers must store the currency under it for the cart
         * to load.
         */
        const val CURRENCY_PARAM = "currency_param"
    }
}
