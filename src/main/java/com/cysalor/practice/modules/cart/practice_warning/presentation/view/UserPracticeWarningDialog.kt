/*
 * Shows a centered dialog that cannot be cancelled. It offers to add the course named by the
 * LIMIT_REACH_PARAM argument to the cart. Setup sends a GetCourse intent to the view model and
 * starts collecting its effect flow. The add button sends an AddToCard intent. Each effect that
 * comes back dismisses the dialog, shows a notice alert or runs a host callback. Hosts register
 * these callbacks before the dialog is shown.
 */
package com.cysalor.practice.modules.cart.practice_warning.presentation.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.px
import com.cysalor.core.extension.screenWidth
import com.cysalor.practice.R
import com.cysalor.practice.databinding.LayoutLimitReachDialogBinding
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.LimitReachedDataUIState
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.PracticeLimitedReachDataUIModel
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.UserPracticeWarningEffect
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.UserPracticeWarningIntent
import com.cysalor.practice.modules.cart.practice_warning.presentation.viewmodel.UserPracticeWarningViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.view.CysalorDialogFragment
import kotlinx.coroutines.flow.collectLatest

abstract class UserPracticeWarningDialog : CysalorDialogFragment<
        LayoutLimitReachDialogBinding,
        UserPracticeWarningIntent,
        UIState<LimitReachedDataUIState>, UIModel<PracticeLimitedReachDataUIModel>,
        UserPracticeWarningViewModel>() {

    /**
     * Host callbacks are nullable, so one left unset is skipped by the safe-call invoke.
     */
    var maybeLaterAction: (() -> Unit)? = null
    var addToCartAction: (() -> Unit)? = null
    var isAlreadyAddToCartAction: (() -> Unit)? = null
    var isAlreadyPurchased: (() -> Unit)? = null
    override val viewModel: UserPracticeWarningViewModel by viewModels()


    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutLimitReachDialogBinding =
        LayoutLimitReachDialogBinding.inflate(inflater, container, false)

    override fun isCancelable(): Boolean = false

    override fun getDialogBackground(): Drawable =
        requireContext().getResDrawable(R.drawable.bg_limit_reach)!!

    override fun getDialogHeight(): Int = height

    override fun getDialogWidth(): Int = width

    /**
     * The double-bang makes the first read throw if the argument bundle lacks this key. Setup
     * reads it first, so the dialog must be created with the course id under LIMIT_REACH_PARAM.
     */
    protected val courseId by lazy {
        arguments?.getString(LIMIT_REACH_PARAM)!!
    }

    /**
     * WRAP_CONTENT lets the dialog height follow the inflated layout.
     */
    private val height by lazy {
        WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * On a tablet with a 1000 px screen, 1000 - 450 gives 550 px, about 55% of the width. A phone
     * gets the screen width less 30.px.
     */
    private val width by lazy {
        if (requireActivity().isTablet()) {
            requireActivity().screenWidth() - (requireActivity().screenWidth() * 0.45).toInt()
        } else {
            requireActivity().screenWidth() - 30.px
        }
    }

    override fun isTablet(): Boolean = requireActivity().isTablet()


    override fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * The GetCourse intent is sent before effect collection starts.
     */
    override fun setup(savedInstanceState: Bundle?) {
        viewModel.updateIntent(UserPracticeWarningIntent.GetCourse(courseId), lifecycleScope)
        initEffectObservation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    override fun initListener() {
        binding.btnAddToCart.onClick {
            addCourseToCard()
        }

        binding.btnMaybeLater.onClick {
            // The dialog is dismissed before the host callback runs, so that callback may open
            // other UI.
            dismiss()
            maybeLaterAction?.invoke()
        }
    }

    private fun addCourseToCard() {
        viewModel.updateIntent(UserPracticeWarningIntent.AddToCard(courseId), lifecycleScope)
    }

    private fun initEffectObservation() {
        // viewLifecycleOwner exists only once the view is created, so setup must run after that.
        // Collection pauses while the view is below STARTED. collectLatest cancels an unfinished
        // render when a newer effect arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.userPracticeWarningEffects.collectLatest { effect ->
                renderEffects(effect)
            }
        }
    }

    /**
     * The given action runs only when OK is pressed. Passing null makes OK add no behaviour.
     */
    private fun addToCartAlert(action: (() -> Unit)?, message: String) {
        requireActivity().createAlertWithPositiveButton(
            getString(R.string.label_notice),
            message,
            getString(R.string.label_ok)
        ) {
            action?.invoke()
        }.show()
    }


    /**
     * Only Dismiss closes the dialog here. Both alerts open on top of it, and FinishPracticing
     * just runs the add-to-cart callback, leaving any dismissal to the host.
     */
    internal fun renderEffects(userPracticeWarningEffect: UserPracticeWarningEffect) {
        when (userPracticeWarningEffect) {
            is UserPracticeWarningEffect.Dismiss -> dismiss()
            is UserPracticeWarningEffect.ShowIsAlreadyAddedToCartAlert -> addToCartAlert(
                action = isAlreadyAddToCartAction,
                message = getString(R.string.message_already_added)
            )
            is UserPracticeWarningEffect.ShowIsAlreadyPurchasedAlert -> addToCartAlert(
                action = null,
                message = getString(R.string.message_already_purchased)
            )
            is UserPracticeWarningEffect.FinishPracticing -> addToCartAction?.invoke()
        }
    }

    /**
     * These setters assign the same properties that hosts can also set directly.
     */
    fun addToCartAction(action: () -> Unit) {
        addToCartAction = action
    }

    fun maybeLaterAction(action: () -> Unit) {
        maybeLaterAction = action
    }

    fun isAlreadyAddToCartAction(action: () -> Unit) {
        isAlreadyAddToCartAction = action
    }

    companion object {
        /**
         * The argument key under which the course id must be stored.
         */
        const val LIMIT_REACH_PARAM = "LIMIT_REACH_PARAM"
    }
}
