package com.cysalor.rx.base.presentation.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.cysalor.rx.base.presentation.StateViewModel

import kotlinx.coroutines.flow.collectLatest

/**
 * The base activity class is responsible for the basic actions in all cysalor activities,
 * any activity extending this class must provide the view binding in [bindView]
 * and render every new [UIModel] emitted by its [viewModel] in [render].
 * */

abstract class CysalorActivity<binding : ViewBinding, UIIntent, UIState, UIModel, VM : StateViewModel<UIIntent, UIState, UIModel>>
    : AppCompatActivity() {

    protected lateinit var binding: binding
    protected abstract fun bindView(): binding
    protected abstract val viewModel:VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the whole app in light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Night mode is set before super.onCreate so the delegate applies it while the activity is
        // being created.
        super.onCreate(savedInstanceState)
        handleOrientation()
        // binding must be assigned before initViews, initListener or render use it. Observing
        // starts last so the views are ready for the first render.
        binding = bindView()
        setContentView(binding.root)
        initViews()
        initListener()
        observeOnUIUpdates()
    }

    abstract fun initViews()
    abstract fun initListener()
    abstract fun render(ui: UIModel)
    protected open fun handleOrientation() {}

    private fun observeOnUIUpdates() {
        // Collection runs only while the activity is at least STARTED. On resume, the StateFlow
        // first delivers its current value.
        lifecycleScope.launchWhenStarted {
            viewModel.uiModel.collectLatest { ui ->
                render(ui)
            }
        }
    }

}
