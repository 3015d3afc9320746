/*
 * A predicate on a list that is true exactly when the list has elements.
 */
package com.cysalor.coroutines.core.extentions

internal object CoroutinesResourceFindClosure3 : (List<*>) -> Boolean {

    override operator fun invoke(list: List<*>) = !list.isEmpty()
}
