/*
 * Base for a payment method's phone form. Each edit of the number is sent to the screen's view
 * model as a validation intent. Each UI model rendered back sets the loading view, the error text,
 * and the continue button's color, background and enabled state. Subclasses decide what the
 * continue button and the effects do, and move the flow through the injected navigator. The
 * activity-scoped PaymentViewModel is shared with the other screens of the same activity.
 */
package com.cysalor.npayment.base.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.visible
import com.cysalor.npayment.base.presentation.uimodel.PaymentFormEffects
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormDataUIModel
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormDataUIState
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormIntents
import com.cysalor.npayment.core.presentation.viewmodel.PaymentViewModel
import com.cysalor.npayment.databinding.FragmentPaymentFormBinding
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.view.CysalorFragment
import javax.inject.Inject

/**
 * Phone number form of a payment method (Fawry, mobile wallet): the number typed is validated by the
 * [viewModel], the continue button is enabled and styled as the UI model says, and effects move the flow on.
 */
abstract class PaymentFormFragment<VM : StateViewModel<PaymentFormIntents, UIState<PaymentFormDataUIState>, UIModel<PaymentFormDataUIModel>>> :
    CysalorFragment<FragmentPaymentFormBinding, PaymentFormIntents, UIState<PaymentFormDataUIState>, UIModel<PaymentFormDataUIModel>, VM>() {

    @Inject
    lateinit var navigator: NavigationCoordinator<PaymentNavigatorEvents>

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance.
     */
    val paymentViewModel: PaymentViewModel by activityViewModels()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentFormBinding =
        FragmentPaymentFormBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.viewPhoneNumberInput.etPhoneNumber.doAfterTextChanged {
            // Runs on every edit, so validation and the button state follow each keystroke; a null
            // text is sent as an empty string.
            updateIntent(PaymentFormIntents.ValidatePhoneNumber(it?.toString().orEmpty()))
        }
    }

    override fun initListener() {
        binding.btnStart.onClick { onContinueButtonClicked() }
    }

    override fun render(ui: UIModel<PaymentFormDataUIModel>) {
        binding.layoutLoadingProgress.root.visible(ui.loading)
        binding.tvMobileError.visible(ui.errorMessage != null)
        // The text is set only when there is an error; when there is none, the view is hidden and
        // keeps its old text.
        ui.errorMessage?.let { binding.tvMobileError.setText(it) }
        with(ui.data.paymentFormSettingsUIModel) {
            // textColor is a color resource resolved against this fragment's context, so this must
            // run while the fragment is attached.
            binding.btnStart.setTextColor(requireContext().getResColor(textColor))
            binding.btnStart.setBackgroundResource(backgroundImage)
            binding.btnStart.isEnabled = isEnable
        }
    }

    abstract fun onContinueButtonClicked()

    abstract fun renderEffects(it: PaymentFormEffects)

    /**
     * Passes the view lifecycle scope, which ends at onDestroyView, not the fragment's own scope.
     */
    fun updateIntent(intent: PaymentFormIntents) = viewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)

    fun updateFormDescription(description: String) {
        binding.tvFormDescription.text = description
    }

    fun navigate(event: PaymentNavigatorEvents) = navigator.onEvent(event)
}
