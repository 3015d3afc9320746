/*
 * List helpers that return new lists and leave the receiver unchanged.
 */
package com.cysalor.core.extension

fun <T> List<T>.replace(predicate: (T) -> Boolean, replacer: (T) -> T): List<T> {
    return this.map { if (predicate(it)) replacer(it) else it }
}

fun <T> List<T>.upsert(predicate: (T) -> Boolean, newItem: T): List<T> {
    val index = indexOfFirst(predicate)

    val elements = toMutableList()

    // Only the first match is replaced; with no match, newItem is appended at the end.
    if (index >= 0) {
        elements[index] = newItem
    } else {
        elements.add(newItem)
    }

    return elements

}

fun <T> List<T>.hasItemWith(predicate: (T) -> Boolean): Boolean {
    return find(predicate) != null
}
