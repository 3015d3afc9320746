/*
 * Event with a string key; default getParams returns a new empty HashMap.
 */
package com.cysalor.practice.core.analytics.logging.base

interface IEvent {

    val eventKey: String

    fun getParams(): HashMap<String, String> {
        return HashMap()
    }
}
