/*
 * RxJava BiFunction adding two Ints as an accumulator; overflow wraps around.
 */
package com.cysalor.rx.core.extension

import io.reactivex.rxjava3.functions.BiFunction

object RxJavaResourceSumByClosure2 : BiFunction<Int, Int, Int> {
    override fun apply(t1: Int, t2: Int): Int = t1 + t2
}
