package com.cysalor.core.base.presentation.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding

import com.cysalor.core.data.CysalorActivityRepo

import javax.inject.Inject

/**
 * The base activity of the screens that only need a view binding:
 * any activity extending this class must provide the view binding in [bindView].
 * */
abstract class CysalorActivity<T : ViewBinding> : AppCompatActivity() {

    @Inject
    lateinit var cysalorActivityRepo: CysalorActivityRepo

    /**
     * Assigned in onCreate from bindView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T
    protected abstract fun bindView(): T
    protected abstract fun handleOrientation()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the whole app in light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The night mode above is set before super.onCreate, which is where AppCompat applies it
        // to this activity.
        super.onCreate(savedInstanceState)
        // Orientation is handled before the layout is inflated and set as content.
        handleOrientation()
        binding = bindView()
        setContentView(binding.root)
    }
}
