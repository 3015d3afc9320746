/*
 * Returns the Boolean unchanged, so as a filter it keeps true only.
 */
package com.cysalor.rx.core.extension

internal object RxJavaResourceFlatMapCompletableIfTrueClosure : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean = it
}
