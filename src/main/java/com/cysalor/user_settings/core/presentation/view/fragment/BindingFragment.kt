/*
 * Keeps a view binding only while the fragment's view exists: onCreateView fills it through the
 * subclass's onBind, and onDestroyView clears it.
 */
package com.cysalor.user_settings.core.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment that only owns a [ViewBinding]: subclasses inflate it in [onBind].
 */
abstract class BindingFragment<B : ViewBinding> : Fragment() {
    private var _binding: B? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    protected abstract fun onBind(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = onBind(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing lets the old view tree be collected while the fragment itself lives on.
        _binding = null
    }
}
