package com.cysalor.core.base.presentation.view

import android.content.Context

/**
 * Entry point of a feature flow: [init] hands it its host (e.g. a NavController),
 * [onStart] opens the flow and [onEvent] moves inside it.
 */
interface NavigationCoordinator<E> {

    /**
     * Optional, because the default does nothing.
     */
    fun init(param: Any) {}

    fun onStart(context: Context?, param: Any? = null)

    /**
     * Moves within a flow already opened by onStart.
     */
    fun onEvent(event: E)
}
