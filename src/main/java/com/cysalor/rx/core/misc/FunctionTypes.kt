/*
 * Names a zero-argument function type that produces a T on demand.
 */
package com.cysalor.rx.core.misc

typealias Provider<T> = () -> T
