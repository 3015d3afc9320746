/*
 * Exercises the list and nullable helpers with plain JUnit on small literal inputs, so no Android
 * runtime is involved. Each test builds its own list or counter and checks both the returned value
 * and, where it matters, that the receiver is left untouched.
 */
package com.cysalor.core.extension

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectionExtensionTest {

    @Test
    fun replaceMapsOnlyTheMatchingItems() {
        // Only the even items go through the mapper (2 becomes 20, 4 becomes 40), and order and
        // size stay as they were.
        assertEquals(listOf(1, 20, 3, 40), listOf(1, 2, 3, 4).replace({ it % 2 == 0 }) { it * 10 })
    }

    @Test
    fun upsertReplacesTheFirstMatchOrAppends() {
        val list = listOf("a", "b", "b")
        // Only the first "b" (index 1) is replaced, and the second "b" stays.
        assertEquals(listOf("a", "B", "b"), list.upsert({ it == "b" }, "B"))
        assertEquals(listOf("a", "b", "b", "c"), list.upsert({ it == "c" }, "c"))
        // The source list is unchanged after both calls, so upsert returns a new list.
        assertEquals(listOf("a", "b", "b"), list)
    }

    @Test
    fun hasItemWithTellsWhetherAnyItemMatches() {
        assertTrue(listOf(null, 2).hasItemWith { it != null })
        assertFalse(listOf<Int?>(null, null).hasItemWith { it != null })
    }

    @Test
    fun nullFallbacksRunOnlyForNull() {
        assertEquals("x", (null as String?).ifNullReturn { "x" })
        assertEquals("a", "a".ifNullReturn { "x" })

        // The counter shows that isNull runs its block for a null receiver and skips it for a
        // non-null one.
        var calls = 0
        (null as String?).isNull { calls++ }
        "a".isNull { calls++ }
        assertEquals(1, calls)
    }
}
