/*
 * Shared callback that does nothing, for any parameter typed () -> Unit.
 */
package com.cysalor.core.extension

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
