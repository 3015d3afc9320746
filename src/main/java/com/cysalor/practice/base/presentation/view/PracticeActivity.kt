/*
 * Base activity for view-binding screens: applies orientation via setScreenOrientation and wraps
 * the base context using the language code read from LocaleRepository's cache.
 */
package com.cysalor.practice.base.presentation.view

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.cysalor.core.base.presentation.view.CysalorActivity
import com.cysalor.practice.core.extensions.setScreenOrientation
import com.cysalor.practice.core.language.data.repository.LocaleRepository

abstract class PracticeActivity<T : ViewBinding> : CysalorActivity<T>() {
    override fun handleOrientation() = (this as AppCompatActivity).setScreenOrientation()
    /**
     * A null context is forwarded unchanged, since there is nothing to read the cache from.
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
