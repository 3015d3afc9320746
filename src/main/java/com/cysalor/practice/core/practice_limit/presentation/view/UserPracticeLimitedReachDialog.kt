/*
 * Shows a dialog saying the practice limit has been reached; newInstance puts the course
 * identifier into the arguments and keeps three optional callbacks as properties, initViews sets
 * the fixed title and image, and render builds the message from the UI model.
 */
package com.cysalor.practice.core.practice_limit.presentation.view

import android.os.Bundle

import com.cysalor.core.extension.locale
import com.cysalor.practice.R
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.PracticeLimitedReachDataUIModel
import com.cysalor.rx.base.presentation.uimodel.UIModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserPracticeLimitedReachDialog :
    Hilt_UserPracticeLimitedReachDialog() {


    companion object {

        /**
         * Each callback defaults to null, so callers pass only the actions they handle.
         */
        fun newInstance(
            courseId: String,
            addToCartAction: (() -> Unit)? = null,
            maybeLaterAction: (() -> Unit)? = null,
            isAlreadyAddToCartAction: (() -> Unit)? = null,
        ): UserPracticeLimitedReachDialog {
            return UserPracticeLimitedReachDialog().apply {
                arguments = Bundle().apply {
                    // Reading the course identifier back from the arguments needs this same key.
                    putString("LIMIT_REACH_PARAM", courseId)
                }
                this.addToCartAction = addToCartAction
                this.maybeLaterAction = maybeLaterAction
                this.isAlreadyAddToCartAction = isAlreadyAddToCartAction
            }
        }
    }

    override fun render(ui: UIModel<PracticeLimitedReachDataUIModel>) {
        val data = ui.data
        // The amount is formatted for the current language from LocaleRepository, then name,
        // amount and currency fill the message's placeholders in that order.
        binding.tvLimitationMessage.text = getString(
            R.string.msg_limit_reach_message,
            data.name,
            data.amount.locale(LocaleRepository.getCurrentLanguage()),
            data.currency,
        )
    }

    override fun initViews() {
        binding.tvLimitReach.text = getString(R.string.label_limit_reach_title)
        binding.imgLimitReach.setImageResource(R.drawable.ic_limit_reach)
    }
}
