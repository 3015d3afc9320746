/*
 * Base activity that forces light mode, inflates its view binding, runs the subclass setup hooks
 * and then renders every model the view model emits while started.
 */
package com.cysalor.coroutines.base.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.cysalor.coroutines.base.presentation.viewmodel.StateViewModel
import kotlinx.coroutines.flow.collectLatest

abstract class BaseActivity<T : ViewBinding, UIModel, UIState, VM : StateViewModel<UIModel, UIState>> :
    AppCompatActivity() {

    protected lateinit var binding: T

    protected abstract fun handleOrientation()
    protected abstract fun bindView(): T
    protected abstract val viewModel: VM
    abstract fun render(ui: UIModel)
    abstract fun initViews()
    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate so light mode is already in place as the activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        handleOrientation()

        // Assigned before initViews and initListener, because reading the lateinit binding any
        // earlier throws.
        binding = bindView()
        setContentView(binding.root)


        initViews()
        initListener()

        // Collection is suspended below STARTED, and collectLatest cancels an unfinished render
        // when a newer model arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.uiModel.collectLatest {
                render(it)
            }
        }
    }
}
