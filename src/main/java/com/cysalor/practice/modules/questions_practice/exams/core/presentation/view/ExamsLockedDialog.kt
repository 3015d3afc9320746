/*
 * Shows a locked-exams dialog on the shared limit-reach layout: initViews replaces its title and
 * icon, and render formats the message from the model's name, amount and currency. newInstance
 * puts the course id into the arguments.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.view

import android.os.Bundle

import com.cysalor.practice.R
import com.cysalor.practice.databinding.LayoutLimitReachDialogBinding
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.PracticeLimitedReachDataUIModel
import com.cysalor.rx.base.presentation.uimodel.UIModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExamsLockedDialog : Hilt_ExamsLockedDialog() {
    override fun render(ui: UIModel<PracticeLimitedReachDataUIModel>) {
        // Every UIModel state reaches the else branch, so the message is always rebuilt from
        // ui.data.
        when (ui) {
            else -> {
                ui.data.apply {
                    binding.tvLimitationMessage.text =
                        getString(R.string.msg_exams_locked_message, name, amount, currency)

                }
            }
        }
    }

    override fun initViews() {
        binding.tvLimitReach.text = getString(R.string.label_exams_locked_title)
        binding.imgLimitReach.setImageResource(R.drawable.ic_locked)
    }

    companion object {
        fun newInstance(courseId: String): ExamsLockedDialog =
            ExamsLockedDialog().apply {
                // The course id is kept in the fragment arguments, which Android restores when the
                // dialog is recreated.
                arguments = Bundle().apply {
                    putString("LIMIT_REACH_PARAM", courseId)
                }
            }
    }
}
