/*
 * Checks the project's RxJava extension operators, each against a small synchronous source
 * consumed through test(). They cover conditional branching, collection-style operators, adding
 * disposables to a composite, and publishing a Single's outcome into SingleLiveEvent objects.
 * publishToSingleLive gets an inline executor and a trampoline scheduler, so values are already
 * set when the assertions read them.
 */
package com.cysalor.rx.core.extension

import com.cysalor.rx.core.misc.Optional
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RxJavaResourceTest {

    /**
     * Runs each command inline on the calling thread.
     */
    private val direct = object : ThreadExecutor {
        override fun execute(command: Runnable) = command.run()
    }
    private val trampoline = object : PostExecutionThread {
        override val scheduler = Schedulers.trampoline()
    }

    @Test
    fun findEmitsFirstMatchOrEmptyOptional() {
        val numbers = Observable.just(1, 4, 5)
        // 4 is the first even number in 1, 4, 5. When no item matches, find still emits one value,
        // Optional.empty(), instead of completing without items.
        numbers.find { it % 2 == 0 }.test().assertValue(Optional.of(4))
        numbers.find { it > 10 }.test().assertValue(Optional.empty())
    }

    @Test
    fun conditionalOperatorsPickTheirBranch() {
        // When the predicate holds, 2 is flat-mapped to 20. When it fails, the original 0 passes
        // through unchanged.
        Single.just(2).flatMapIf({ it > 1 }) { Single.just(it * 10) }.test().assertValue(20)
        Single.just(0).flatMapIf({ it > 1 }) { Single.just(it * 10) }.test().assertValue(0)
        // With the flag set to false, the else branch receives the value 2 and produces "else2".
        Single.just(2).flatMapIf(false, { Single.just("if") }, { Single.just("else$it") }).test().assertValue("else2")
        // "big" comes from the mapping function; otherwise the constant "small" is emitted.
        Single.just(5).mapIf({ it > 3 }, { "big" }, "small").test().assertValue("big")
        Single.just(1).mapIf({ it > 3 }, { "big" }, "small").test().assertValue("small")
        Single.just(3).flatMapPublisherIf({ it == 3 }) { Flowable.just(it, it) }.test().assertValues(3, 3)
        // When its flag is true, skipIf(2) drops the first two items and leaves 3; when the flag
        // is false, all three items pass.
        Flowable.just(1, 2, 3).skipIf(2, true).test().assertValues(3)
        Flowable.just(1, 2, 3).skipIf(2, false).test().assertValues(1, 2, 3)

        // Counts how many times the inner Completable runs: only the true value triggers it, the
        // false value just completes, so the total is 1.
        var runs = 0
        Single.just(true).flatMapCompletableIfTrue { Completable.fromAction { runs++ } }.test().assertComplete()
        Single.just(false).flatMapCompletableIfTrue { Completable.fromAction { runs++ } }.test().assertComplete()
        assertEquals(1, runs)
    }

    @Test
    fun collectionOperators() {
        // The index is zero-based, so the items become "0a" and "1b".
        Observable.just("a", "b").mapIndexed { i, s -> "$i$s" }.test().assertValues("0a", "1b")
        Single.just(listOf(3, 1, 2)).sortedBy { it }.test().assertValue(listOf(1, 2, 3))
        // On an Observable, sortedBy collects every item and emits one sorted list.
        Observable.just("ccc", "a", "bb").sortedBy { it.length }.test().assertValue(listOf("a", "bb", "ccc"))
        // sumBy gives 2+4+6=12. For sumIf, the expected 2 equals the number of items above 1 (2
        // and 3), not their sum of 5.
        Observable.just(1, 2, 3).sumBy { it * 2 }.test().assertValue(12)
        Observable.just(1, 2, 3).sumIf { it > 1 }.test().assertValue(2)
        Observable.just(1, 2, 3).filterIn(listOf(2, 3)).test().assertValues(2, 3)
        // With a selector, each item's selected key is compared with the list, so "bb" (length 2)
        // passes and "a" does not.
        Observable.just("a", "bb").filterIn(listOf(2)) { it.length }.test().assertValues("bb")
        Single.just(2).filterIn(listOf(1, 2)).test().assertValue(2)
        // A Single whose value is not in the list fails with NoSuchElementException instead of
        // completing empty.
        Single.just(5).filterIn(listOf(1, 2)).test().assertError(NoSuchElementException::class.java)
    }

    @Test
    fun addToIgnoresNullDisposable() {
        val composite = CompositeDisposable()
        val nothing: Disposable? = null
        // Calling addTo on a null Disposable adds nothing, so the size of 1 comes only from
        // Disposable.empty().
        nothing.addTo(composite)
        Disposable.empty().addTo(composite)
        assertEquals(1, composite.size())
    }

    @Test
    fun publishToSingleLiveDeliversMappedValueOrError() {
        val success = SingleLiveEvent<String>()
        val error = SingleLiveEvent<Throwable>()
        var onSuccess: String? = null

        // The mapper turns 7 into "v7", which goes both to the success event and to the onSuccess
        // callback, while the error event stays unset.
        Single.just(7).publishToSingleLive(success, error, { onSuccess = it }, { "v$it" }, direct, trampoline)
        assertEquals("v7", success.value)
        assertEquals("v7", onSuccess)
        assertNull(error.value)

        val failure = IllegalStateException("boom")
        // The failure reaches the error event as the same Throwable instance.
        Single.error<Int>(failure).publishToSingleLive(success, error, mapper = { "x" }, executor = direct, postExecutor = trampoline)
        assertEquals(failure, error.value)
    }
}
