/*
 * Singleton identity function that returns whatever value it receives, null included.
 */
package com.cysalor.coroutines.core.extentions

internal object CoroutinesResourceNoMapperClosure : (Any?) -> Any? {
    override fun invoke(value: Any?) = value
}
