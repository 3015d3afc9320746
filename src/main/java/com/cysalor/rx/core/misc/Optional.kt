/*
 * Wraps at most one non-null value, with a null backing field meaning empty. Every query and
 * transform checks that field before it runs a caller's lambda. Absence becomes an explicit state
 * instead of a nullable reference.
 */
package com.cysalor.rx.core.misc

import java.util.Objects

class Optional<T> private constructor(private val value: T?) {
    companion object {
        /**
         * Shared empty instance. empty() casts it to any T, which works because it holds no value
         * of any type.
         */
        private val EMPTY = Optional<Any>(null)

        fun <T> empty(): Optional<T> {
            @Suppress("UNCHECKED_CAST")
            return EMPTY as Optional<T>
        }

        fun <T> of(value: T): Optional<T> {
            // Rejects null with a NullPointerException, so use ofNullable when the value may be
            // absent.
            return Optional(java.util.Objects.requireNonNull(value))
        }

        fun <T> ofNullable(value: T?): Optional<T> {
            return if (value == null) empty() else of(value)
        }
    }

    fun get(): T {
        return value ?: throw NoSuchElementException("No value present")
    }

    fun isPresent(): Boolean = value != null

    fun ifPresent(consumer: (T) -> Unit) {
        value?.let(consumer)
    }

    fun filter(predicate: (T) -> Boolean): Optional<T> {
        java.util.Objects.requireNonNull(predicate)
        // An empty Optional passes through unchanged. A present one is kept only if the predicate
        // holds and otherwise becomes empty.
        return if (!isPresent() || predicate(value!!)) {
            this
        } else {
            empty()
        }
    }

    fun <U> map(mapper: (T) -> U): Optional<U> {
        java.util.Objects.requireNonNull(mapper)
        return if (!isPresent()) {
            empty()
        } else {
            // A mapper that returns null gives empty rather than a present null.
            ofNullable(mapper(value!!))
        }
    }

    fun <U> flatMap(mapper: (T) -> Optional<U>): Optional<U> {
        java.util.Objects.requireNonNull(mapper)
        return if (!isPresent()) {
            empty()
        } else {
            // Returns the mapper's Optional as is, without rewrapping it. A null return throws
            // NullPointerException.
            java.util.Objects.requireNonNull(mapper(value!!))
        }
    }

    fun orElse(other: T): T {
        return value ?: other
    }

    fun orElseGet(other: () -> T): T {
        return value ?: other()
    }

    fun <X : Throwable> orElseThrow(exceptionSupplier: () -> X): T {
        return value ?: throw exceptionSupplier()
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Two empty instances are equal, and present values are compared with their own equals.
        other !is Optional<*> -> false
        else -> value == other.value
    }

    override fun hashCode(): Int = java.util.Objects.hashCode(value)

    override fun toString(): String {
        return if (value != null) {
            String.format("Optional[%s]", value)
        } else "Optional.empty"
    }
}
