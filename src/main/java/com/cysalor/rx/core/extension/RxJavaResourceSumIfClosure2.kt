/*
 * RxJava Function mapping a list to its size; empty gives zero.
 */
package com.cysalor.rx.core.extension

import io.reactivex.rxjava3.functions.Function

object RxJavaResourceSumIfClosure2 : Function<List<*>, Int> {
    override fun apply(t: List<*>): Int = t.size
}
