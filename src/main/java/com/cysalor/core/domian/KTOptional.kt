/*
 * Wraps a nullable value so that absence is an explicit state that compares by value.
 */
package com.cysalor.core.domian

data class KTOptional<T>(val data: T?)  {

    companion object {
        fun <T> empty(): KTOptional<T> = KTOptional(null)
    }

    fun hasValue() : Boolean {
        return data != null
    }
}
