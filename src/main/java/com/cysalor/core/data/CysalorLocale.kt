/*
 * Process-wide mutable holder for a nullable locale string; null until something assigns it.
 */
package com.cysalor.core.data

object CysalorLocale {
    var locale: String? = null
}
