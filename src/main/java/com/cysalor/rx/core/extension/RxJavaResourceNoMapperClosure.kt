/*
 * Identity function returning any value, null included, exactly as received.
 */
package com.cysalor.rx.core.extension

internal object RxJavaResourceNoMapperClosure : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = it
}
