/*
 * Tests Rx-style operators written on Flow: collection filtering, find into an Optional,
 * conditional mapping, skipping and flat-mapping, summing, delayed-error merging, error
 * replacement and a subscribe helper with next/error/complete callbacks. failingAfter emits its
 * values and then throws one shared exception, so assertSame can prove the exact instance reaches
 * each handler. Results whose emission order these operators may not keep are sorted before
 * comparison.
 */
package com.cysalor.coroutines.core.extentions

import com.cysalor.rx.core.misc.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutinesResourceTest {

    /**
     * One instance shared by every failing flow, so identity checks are meaningful.
     */
    private val failure = IllegalStateException("upstream failed")

    private fun failingAfter(vararg values: Int): Flow<Int> = flow {
        values.forEach { emit(it) }
        throw failure
    }

    @Test
    fun filterIn_keepsItemsWhoseValueOrMappedValueIsInTheCollection() = runTest {
        // Without a mapper, each item is checked for membership directly.
        assertEquals(listOf(2, 3), flowOf(1, 2, 3).filterIn(listOf(2, 3, 4)).toList())
        // The last digit is compared, so "a1" and "c3" pass and "b2" does not.
        assertEquals(
            listOf("a1", "c3"),
            flowOf("a1", "b2", "c3").filterIn(listOf(1, 3)) { it.last().digitToInt() }.toList().sorted()
        )
    }

    @Test
    fun find_emitsFirstMatchOrEmpty() = runTest {
        // find emits exactly one Optional, holding the first match (3), or empty when nothing
        // matches, which keeps single() from failing on an empty flow.
        assertEquals(Optional.of(3), flowOf(1, 2, 3, 4).find { it > 2 }.single())
        assertFalse(flowOf(1, 2).find { it > 9 }.single().isPresent())
    }

    @Test
    fun mapIfVariants_mapByPredicateOrConditionWithDefaultOrElse() = runTest {
        val source = flowOf(1, 2, 3, 4)
        // With test and mapper, non-matching items pass through unchanged.
        assertEquals(listOf(1, 20, 3, 40), source.mapIf(test = { it % 2 == 0 }, mapper = { it * 10 }).toList())
        // With predicate and defaultItem, non-matching items are replaced by the default.
        assertEquals(
            listOf("small", "small", "big 3", "big 4"),
            source.mapIf(predicate = { it > 2 }, mapper = { "big $it" }, defaultItem = "small").toList()
        )
        // A false condition replaces every item with the default, so the mapper is never used.
        assertEquals(listOf(0, 0, 0, 0), source.mapIf(condition = false, mapper = { it }, defaultItem = 0).toList())
        // A true condition applies ifMapper to all items.
        assertEquals(listOf(-1, -2, -3, -4), source.mapIfElse(condition = true, ifMapper = { -it }, elseMapper = { it }).toList())
        assertEquals(
            listOf("odd", "even", "odd", "even"),
            source.mapIfElse(predicate = { it % 2 == 0 }, ifMapper = { "even" }, elseMapper = { "odd" }).toList()
        )
    }

    @Test
    fun conditionalAndAggregateOperators() = runTest {
        // A true condition drops the first two items, and a false one lets everything through.
        assertEquals(listOf(3), flowOf(1, 2, 3).skipIf(2, condition = true).toList())
        assertEquals(listOf(1, 2, 3), flowOf(1, 2, 3).skipIf(2, condition = false).toList())
        // Only 2 is expanded into two items, while 1 passes through once.
        assertEquals(listOf(1, 2, 2), flowOf(1, 2).flatMapIf(predicate = { it == 2 }, mapper = { flowOf(it, it) }).toList().sorted())
        // With a false condition, the third argument maps every item.
        assertEquals(listOf("x1", "x2"), flowOf(1, 2).flatMapIf(false, { flowOf("y$it") }, { flowOf("x$it") }).toList().sorted())
        // Lengths 1+2+3 are summed into one value, 6.
        assertEquals(6, flowOf("a", "bb", "ccc").sumBy { it.length }.single())
    }

    @Test
    fun flatMapDelayError_emitsEveryInnerValueThenRethrowsTheFirstError() = runTest {
        var caught: Throwable? = null
        val values = flowOf(1, 2, 3)
            .flatMapDelayError { if (it == 2) failingAfter(20) else flowOf(it * 10) }
            .catch { caught = it }
            .toList()

        assertEquals(listOf(10, 20, 30), values)
        assertSame(failure, caught)
    }

    @Test
    fun errorOperators_replaceOrObserveUpstreamFailures() = runTest {
        // The fallback value -1 follows the values emitted before the failure.
        assertEquals(listOf(1, -1), failingAfter(1).onErrorReturn(-1).toList())
        // After emitting 1, the flow switches to the fallback flow.
        assertEquals(listOf(1, 7, 8), failingAfter(1).onErrorResumeNext(flowOf(7, 8)).toList())

        var seen: Throwable? = null
        var caught: Throwable? = null
        // doOnError only observes, so the same error still reaches the downstream catch.
        assertEquals(listOf(1), failingAfter(1).doOnError { seen = it }.catch { caught = it }.toList())
        assertSame(failure, seen)
        assertSame(failure, caught)
    }

    @Test
    fun subscribe_completesOnlyOnSuccessAndReportsFailures() = runTest {
        val next = mutableListOf<Int>()
        var completed = 0
        var error: Throwable? = null

        // Normal completion calls onComplete exactly once and never onError.
        flowOf(1, 2).subscribe({ next += it }, { error = it }, { completed++ })
        assertEquals(listOf(1, 2), next)
        assertEquals(1, completed)
        assertNull(error)

        // On failure, the values already emitted are delivered, onError gets the exception, and
        // onComplete is not called.
        failingAfter(3).subscribe({ next += it }, { error = it }, { completed++ })
        assertEquals(listOf(1, 2, 3), next)
        assertEquals(1, completed)
        assertSame(failure, error)

        flowOf(1).doOnComplete { completed++ }
        // The flow is never collected, yet the counter is already 2, so doOnComplete runs its
        // block at the call itself.
        assertEquals(2, completed)
    }

    @Test
    fun flowPiecesFilterMapAndFind() = runTest {
        val source = flowOf(1, 2, 3)
        // Items are kept when they are in the list, mapped, replaced by the constant 9, or
        // doubled.
        assertEquals(listOf(1, 3), CoroutinesResourceFilterInInvokeSuspendInlinedFilterClosure2x1(source, listOf(1, 3)).toList())
        assertEquals(listOf("1", "2", "3"), CoroutinesResourceFilterInInvokeSuspendInlinedMapClosure2x1(source) { "$it" }.toList())
        assertEquals(listOf(9, 9, 9), CoroutinesResourceFilterInInvokeSuspendInlinedMapClosure2x2<Int, Int>(source, 9).toList())
        assertEquals(listOf(2, 4, 6), CoroutinesResourceSumByInlinedMapClosure(source) { it * 2 }.toList())

        val found = mutableListOf<Int>()
        // The collector gets the action and then the predicate, and it forwards every matching
        // item (2 and 3), not only the first.
        val collector = FindFilterCollector<Int>({ found += it }) { it > 1 }
        source.collect(collector)
        assertEquals(listOf(2, 3), found)

        // true for a non-empty list and false for an empty one.
        assertTrue(CoroutinesResourceFindClosure3(listOf(5)))
        assertFalse(CoroutinesResourceFindClosure3(emptyList<Int>()))
        // Wraps the first element, 5, in an Optional.
        assertEquals(Optional.of(5), CoroutinesResourceFindClosure4(listOf(5, 6)))
    }
}
