/*
 * Counterpart of PracticeActivity for screens on the rx CysalorActivity, with the same orientation
 * and language setup, and with VM required to be a StateViewModel over the activity's own intent,
 * state and model types.
 */
package com.cysalor.practice.base.presentation.view

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.cysalor.practice.core.extensions.setScreenOrientation
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.view.CysalorActivity

abstract class PracticeVMActivity<T : ViewBinding, UIIntent, UIState, UIModel, VM : StateViewModel<UIIntent, UIState, UIModel>> :
    CysalorActivity<T, UIIntent, UIState, UIModel, VM>() {
    override fun handleOrientation() = (this as AppCompatActivity).setScreenOrientation()
    /**
     * Android calls this before onCreate, so resources load through the language-adjusted context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            if(newBase == null)
                null
            else LocaleRepository.changePracticeLanguage(
            newBase,
            LocaleRepository.getLanguageFromCache(newBase).code
        ))
    }
}
