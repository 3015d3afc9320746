/*
 * Base Fragment that inflates a view binding and runs the subclass hooks initViews, initListener
 * and setup in that order once the view exists. It then passes each UI model from the view model
 * to render while the view is started. The binding lives only from onCreateView until
 * onDestroyView.
 */
package com.cysalor.rx.base.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.cysalor.rx.base.presentation.StateViewModel
import kotlinx.coroutines.flow.collectLatest

abstract class CysalorFragment<binding : ViewBinding, UIIntent, UIState, UIModel, VM : StateViewModel<UIIntent, UIState, UIModel>> :
    Fragment() {
    private var _binding: binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /** Runs [block] with the [binding] as its receiver. */
    protected fun binding(block: binding.() -> Unit) = binding.block()

    protected abstract val viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindView(inflater, container)
        return binding.root
    }

    protected abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?): binding

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        setup(savedInstanceState)
        observeOnUIUpdates()
    }

    abstract fun initViews()
    abstract fun initListener()
    abstract fun setup(savedInstanceState: Bundle?)
    abstract fun render(ui: UIModel)

    private fun observeOnUIUpdates() {
        // Scoped to viewLifecycleOwner, so collection stops with the view and render never reaches
        // a cleared binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiModel.collectLatest {
                render(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive, for example
        // while it sits on the back stack.
        _binding = null
    }
}
