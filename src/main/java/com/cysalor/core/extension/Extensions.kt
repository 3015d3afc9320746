/*
 * Null-handling helpers and Gson conversions between objects and JSON text.
 */
package com.cysalor.core.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun <T : Any?> T.isNull(action: (T) -> Unit) {
    if (this == null)
        action(this)
}

fun <T : Any?> T.ifNullReturn(supplier: () -> T): T {
    return if (this == null)
        supplier()
    else
        this
}


inline fun <reified T> T.ifNullReturnEmpty(): T {
    return if (this == null)
        // Creates the value by reflection, which needs T to have an accessible no-argument
        // constructor.
        T::class.java.newInstance()
    else
        this
}


fun Any.toStringData(): String {
    return Gson().toJson(this)
}

inline fun <reified T> String.toObject(): T {
    return Gson().fromJson(this, T::class.java)
}

fun <T> String.toListOf(clazz: Class<T>): List<T> {
    // Builds the List<clazz> type at runtime so Gson maps each element to clazz.
    return Gson().fromJson(this, TypeToken.getParameterized(List::class.java, clazz).type)
}
