/*
 * Suspending reducer that adds each value to the accumulator; Int overflow wraps silently.
 */
package com.cysalor.coroutines.core.extentions

class CoroutinesResourceSumByClosure3 : suspend (Int, Int) -> Int {
    override suspend fun invoke(acc: Int, value: Int): Int = acc + value
}
