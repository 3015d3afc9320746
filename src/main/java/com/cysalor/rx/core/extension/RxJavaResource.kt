/*
 * Extension functions for RxJava 3 types that choose between branches of map and flatMap, attach
 * thread schedulers, index, filter, count and sort items, and push a result into a
 * SingleLiveEvent. Most build on plain RxJava operators; a few reuse each other, such as
 * Single.mapIndexed using flatMapIterables, flatMapCompletableIfTrue using flatMapCompletableIf,
 * and publishToSingleLive using applyAsyncSchedulers. Every function except publishToSingleLive
 * only assembles a chain and subscribes to nothing. publishToSingleLive subscribes at once and
 * returns its Disposable, which the caller must hold and dispose, for example through addTo.
 */
package com.cysalor.rx.core.extension

import com.cysalor.rx.core.misc.Optional
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The Boolean is fixed when the chain is built, not read again per item; when false the item
 * passes through unchanged.
 */
fun <T> Single<T>.flatMapIf(condition: Boolean, mapper: (T) -> Single<T>): Single<T> {
    return flatMap { data -> if (condition) mapper(data) else Single.just(data) }
}
/**
 * The predicate is tested on each emitted value, so the branch can differ from one subscription to
 * the next.
 */
fun <T> Single<T>.flatMapIf(predicate: (T) -> Boolean, mapper: (T) -> Single<T>): Single<T> {
    return flatMap { data -> if (predicate(data)) mapper(data) else Single.just(data) }
}
/**
 * The block ignores the emitted value and replaces it with whatever Single it returns.
 */
fun <T> Single<T>.flatMapIf(condition: Boolean, block: () -> Single<T>): Single<T> {
    return flatMap { data -> if (condition) block() else Single.just(data) }
}
/**
 * Both branches may change the type, so there is no pass-through case here.
 */
fun <T, R> Single<T>.flatMapIf(condition: Boolean, ifMapper: (T) -> Single<R>, elseMapper: (T) -> Single<R>): Single<R> {
    return flatMap { data -> if (condition) ifMapper(data) else elseMapper(data) }
}
fun <T, R> Single<T>.flatMapIf(predicate: (T) -> Boolean, ifMapper: (T) -> Single<R>, elseMapper: (T) -> Single<R>): Single<R> {
    return flatMap { data -> if (predicate(data)) ifMapper(data) else elseMapper(data) }
}
/**
 * flatMapSingle may run several inner Singles at once, so results can arrive in a different order
 * than the source items.
 */
fun <T> Flowable<T>.flatMapSingleIf(condition: Boolean, mapper: (T) -> Single<T>): Flowable<T> {
    return flatMapSingle { data -> if (condition) mapper(data) else Single.just(data) }
}
fun <T> Flowable<T>.flatMapSingleIf(condition: Boolean, ifMapper: (T) -> Single<T>, elseMapper: (T) -> Single<T>): Flowable<T> {
    return flatMapSingle { data -> if (condition) ifMapper(data) else elseMapper(data) }
}
/**
 * Both mappers take no argument and are called once per item; each returned Flowable is merged
 * into the output by flatMap.
 */
fun <T, R> Flowable<T>.flatMapIf(predicate: (T) -> Boolean, ifMapper: () -> Flowable<R>, elseMapper: () -> Flowable<R>): Flowable<R> {
    return flatMap { if (predicate(it)) ifMapper() else elseMapper() }
}
fun <T> Flowable<T>.flatMapIf(predicate: (T) -> Boolean, ifMapper: (T) -> Flowable<T>): Flowable<T> {
    return flatMap { if (predicate.invoke(it)) ifMapper(it) else Flowable.just(it) }
}
/**
 * When the condition is false the Flowable emits just the Single's value and completes.
 */
fun <T> Single<T>.flatMapPublisherIf(condition: Boolean, mapper: (T) -> Flowable<T>): Flowable<T> =
        flatMapPublisher { data -> if (condition) mapper(data) else Flowable.just(data) }
fun <T> Single<T>.flatMapPublisherIf(predicate: (T) -> Boolean, mapper: (T) -> Flowable<T>): Flowable<T> =
        flatMapPublisher { data -> if (predicate.invoke(data)) mapper(data) else Flowable.just(data) }
fun <T, R> Single<T>.flatMapPublisherIf(predicate: (T) -> Boolean, ifMapper: (T) -> Flowable<R>, elseMapper: (T) -> Flowable<R>): Flowable<R> =
        flatMapPublisher { data -> if (predicate.invoke(data)) ifMapper(data) else elseMapper(data) }
/**
 * Neither mapper runs if the Single fails.
 */
fun <T> Single<T>.flatMapCompletableIf(predicate: (T) -> Boolean, ifMapper: (T) -> Completable, elseMapper: (T) -> Completable): Completable =
        flatMapCompletable { data -> if (predicate(data)) ifMapper(data) else elseMapper(data) }
// Builds the chain and returns it without subscribing to it.
fun <T> Completable.flatMapSingleIf(condition: Boolean, block: () -> Single<T>): Single<Any?> {
    // toSingleDefault(Unit) turns completion into a Unit item; the false branch re-emits that
    // Unit, which is why the result is typed Single<Any?>.
    return toSingleDefault(Unit).flatMap { if (condition) block() else Single.just(it) }
}
// Builds the chain and returns it without subscribing to it.
fun <T> Completable.flatMapSingleIf(condition: Boolean, mapper: () -> Single<T>, elseMapper: () -> Single<T>): Single<T> {
    return toSingleDefault(Unit).flatMap { if (condition) mapper() else elseMapper() }
}
/**
 * The block is called only after this Completable completes; an error skips it and is passed on.
 */
fun <T> Completable.flatMapSingle(block: () -> Single<T>): Single<T> =
        toSingleDefault(Unit).flatMap { block() }
fun <T> Completable.flatMapPublisher(block: () -> Flowable<T>): Flowable<T> =
        toSingleDefault(Unit).flatMapPublisher { block() }
// Builds the chain and returns it without subscribing to it.
fun <T> Completable.flatMapPublisherIf(condition: Boolean, block: () -> Flowable<T>): Flowable<T> {
    // When the condition is false the Flowable completes with no items once this Completable has
    // completed.
    return toSingleDefault(Unit).flatMapPublisher { if (condition) block() else Flowable.empty() }
}
// Builds the chain and returns it without subscribing to it.
fun <T> Completable.flatMapPublisherIf(condition: Boolean, mapper: () -> Flowable<T>, elseMapper: () -> Flowable<T>): Flowable<T> {
    return toSingleDefault(Unit).flatMapPublisher { if (condition) mapper() else elseMapper() }
}
/**
 * Each item is zipped with a counter starting at 0, so a, b, c reach the mapper as (0, a), (1, b),
 * (2, c); the zip ends when the source ends.
 */
fun <T, R> Observable<T>.mapIndexed(mapper: (index: Int, T) -> R): Observable<R> =
        zipWith(
                Observable.range(0, Int.MAX_VALUE),
                BiFunction { it: T, index: Int -> mapper.invoke(index, it) }
        )
/**
 * Flattens the list through flatMapIterables with an identity mapper, then indexes items as the
 * Observable version does; an empty list completes with nothing.
 */
fun <T, R> Single<List<T>>.mapIndexed(mapper: (index: Int, T) -> R): Observable<R> =
        flatMapIterables { it }.zipWith(
                Observable.range(0, Int.MAX_VALUE),
                BiFunction { it: T, index: Int -> mapper.invoke(index, it) }
        )
fun <T, U> Single<T>.flatMapIterable(mapper: (T) -> List<U>): Observable<U> =
        this.toObservable().flatMapIterable { mapper.invoke(it) }
/**
 * The mapper may reorder or drop elements before they are flattened, but it must keep the element
 * type.
 */
fun <T> Single<List<T>>.flatMapIterables(mapper: (List<T>) -> List<T>): Observable<T> =
        this.toObservable().flatMapIterable { mapper.invoke(it) }
fun <T> Single<List<T>>.flatMapIterable(): Observable<T> = this.toObservable().flatMapIterable { it }
/**
 * Maybe.toSingle fails with NoSuchElementException when the filter drops the value, so a value not
 * in the list becomes an error.
 */
fun <T> Single<T>.filterIn(collection: List<T>): Single<T> = filter { collection.contains(it) }.toSingle()
/**
 * The value is mapped to a key only for the containment test; the final map returns the captured
 * original value, not the key.
 */
fun <T, E> Single<T>.filterIn(collection: List<E>, mapper: (T) -> E): Single<T> = flatMap {
    Single.just(it)
            .map { mapper(it) }
            .filter { collection.contains(it) }
            .map { _ -> it }
            .toSingle()
}
/**
 * Membership is tested with List.contains, so each item costs a linear scan using equals.
 */
fun <T> Observable<T>.filterIn(collection: List<T>): Observable<T> = filter { collection.contains(it) }
/**
 * An item whose key is not in the list yields an empty inner Observable and is dropped without
 * error.
 */
fun <T, E> Observable<T>.filterIn(collection: List<E>, mapper: (T) -> E): Observable<T> = flatMap {
    Observable.just(it)
            .map { mapper(it) }
            .filter { collection.contains(it) }
            .map { _ -> it }
}
/**
 * subscribeOn runs the subscription and upstream work on the executor's threads, and observeOn
 * delivers the result on the post-execution scheduler.
 */
fun <T> Single<T>.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread): Single<T> =
        this.compose { single ->
            single
                    .subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }
fun <T> Flowable<T>.applyAsyncSchedulers(executionScheduler: ThreadExecutor, postExecutionScheduler: PostExecutionThread): Flowable<T> =
        this.compose { flowable ->
            flowable
                    .subscribeOn(Schedulers.from(executionScheduler))
                    .observeOn(postExecutionScheduler.scheduler)
        }
/**
 * This overload takes a ready Scheduler, where the ThreadExecutor overloads wrap the executor with
 * Schedulers.from.
 */
fun <T> Observable<T>.applyAsyncSchedulers(executionScheduler: Scheduler, postExecutionScheduler: PostExecutionThread): Observable<T> =
        this.compose { observable ->
            observable
                    .subscribeOn(executionScheduler)
                    .observeOn(postExecutionScheduler.scheduler)
        }
fun Completable.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread): Completable =
        this.compose { v: Completable ->
            v
                    .subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }
fun <T> Maybe<T>.applyAsyncSchedulers(executionScheduler: Scheduler, postExecutionScheduler: PostExecutionThread): Maybe<T> =
        this.compose { maybe ->
            maybe
                    .subscribeOn(executionScheduler)
                    .observeOn(postExecutionScheduler.scheduler)
        }
fun <T> Maybe<T>.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread): Maybe<T> =
        this.compose { maybe ->
            maybe
                    .subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }
/**
 * The mapper sits above the scheduler switch, so it runs on the executor's thread, while both
 * callbacks run on the post-execution scheduler.
 */
fun <T, R> Single<T>.publishToSingleLive(
        resSuccess: SingleLiveEvent<R>,
        resError: SingleLiveEvent<Throwable>? = null,
        onSuccess: ((R) -> Unit)? = null,
        mapper: (T) -> R = noMapper(),
        executor: ThreadExecutor,
        postExecutor: PostExecutionThread
): Disposable =
        this.map(mapper)
                .applyAsyncSchedulers(executor, postExecutor)
                .subscribe({
                    // The event is set before onSuccess runs, so the callback can rely on the
                    // value already being published.
                    resSuccess.value = it
                    // When resError is null an error is consumed here and reaches no other
                    // handler.
                    onSuccess?.invoke(it)
                }, { resError?.value = it })
// Emits an empty Optional when no element passes the test.
fun <T> Observable<T>.find(test: (T) -> Boolean): Single<Optional<T>> =
        filter { test(it) }
                .toList()
                .mapIf({ it.isNotEmpty() },
                        { Optional.of(it.first()) },
                        Optional.empty()
                )
fun <T> Single<T>.flatMapCompletableIf(predicate: (T) -> Boolean, ifMapper: () -> Completable, elseMapper: () -> Completable): Completable =
        flatMapCompletable { if (predicate(it)) ifMapper() else elseMapper() }
/**
 * Resolves to the single-thunk flatMapCompletableIf, so false completes at once without calling
 * the mapper.
 */
fun Single<Boolean>.flatMapCompletableIfTrue(mapper: () -> Completable): Completable =
        flatMapCompletableIf({ it }, mapper)
fun <T, R> Single<T>.flatMapScoped(mapper: (T) -> Single<R>): Single<R> =
        flatMap { mapper(it) }
fun <T, R> Flowable<T>.flatMapScoped(mapper: (T) -> Flowable<R>): Flowable<R> =
        flatMap { mapper(it) }
/**
 * An empty Maybe completes without testing the predicate or calling the mapper.
 */
fun <T> Maybe<T>.flatMapCompletableIf(predicate: (T) -> Boolean, mapper: () -> Completable): Completable =
        flatMapCompletable { if (predicate(it)) mapper() else Completable.complete() }
fun <T> Single<T>.flatMapCompletableIf(predicate: (T) -> Boolean, mapper: () -> Completable): Completable =
        flatMapCompletable { if (predicate(it)) mapper() else Completable.complete() }
/**
 * The mapper must keep the type, because a failed test returns the item itself.
 */
fun <T> Single<T>.mapIf(test: (T) -> Boolean, mapper: (T) -> T): Single<T> =
        map { if (test(it)) mapper(it) else it }
/**
 * The default item is one shared value handed out for every failing item.
 */
fun <T, R> Single<T>.mapIf(predicate: (T) -> Boolean, mapper: (T) -> R, defaultItem: R): Single<R> =
        map { if (predicate(it)) mapper(it) else defaultItem }
fun <T, R> Single<T>.mapIf(condition: Boolean, mapper: (T) -> R, defaultItem: R): Single<R> =
        map { if (condition) mapper(it) else defaultItem }
fun <T, R> Single<T>.mapIf(condition: Boolean, ifMapper: (T) -> R, elseMapper: (T) -> R): Single<R> =
        map { if (condition) ifMapper(it) else elseMapper(it) }
fun <T, R> Single<T>.mapIf(test: (T) -> Boolean, ifMapper: (T) -> R, elseMapper: (T) -> R): Single<R> =
        map { if (test(it)) ifMapper(it) else elseMapper(it) }
fun <T, R> Single<T>.mapIfElse(condition: Boolean, ifMapper: (T) -> R, elseMapper: (T) -> R): Single<R> =
        map { if (condition) ifMapper(it) else elseMapper(it) }
fun <T, R> Single<T>.mapIfElse(predicate: (T) -> Boolean, ifMapper: (T) -> R, elseMapper: (T) -> R): Single<R> =
        map { if (predicate(it)) ifMapper(it) else elseMapper(it) }
/**
 * With condition false nothing is skipped; with count 2 and condition true, a, b, c emits only c.
 */
fun <T> Flowable<T>.skipIf(count: Long, condition: Boolean): Flowable<T> = skip(if (condition) count else 0)
/**
 * Resubscribes after any error with no limit on attempts, so a source that always fails
 * resubscribes forever.
 */
fun <T> Flowable<T>.retryToSubscribe(): Flowable<T> = retry()
fun Disposable?.addTo(composite: CompositeDisposable) {
    // A null Disposable is ignored rather than added.
    if (this != null) composite.add(this)
}
/**
 * Sums with Int addition, so totals past Int.MAX_VALUE wrap; an empty source gives an empty Maybe.
 */
inline fun <T> Observable<T>.sumBy(crossinline selector: (T) -> Int): Maybe<Int> = map { selector(it) }.reduce { t1, t2 -> t1 + t2 }
/**
 * Counts the items that pass the test; the list always exists, so this emits 0 rather than staying
 * empty when none pass.
 */
inline fun <T> Observable<T>.sumIf(crossinline test: (T) -> Boolean): Maybe<Int> =
        filter { test(it) }
                .toList().map { it.size }
                .toMaybe()
/**
 * Sorts ascending by the selected Int; for selector = length, "ccc", "a", "bb" gives "a", "bb",
 * "ccc".
 */
fun <T> Observable<T>.toSortedList(selector: (T) -> Int): Single<List<T>> = toSortedList(Comparator { lhs, rhs -> selector(lhs).compareTo(selector(rhs)) })
/**
 * Sorts the same way as toSortedList(selector); the whole source is collected before the list is
 * emitted.
 */
fun <T> Observable<T>.sortedBy(selector: (T) -> Int): Single<List<T>> = this.toSortedList(Comparator { lhs, rhs -> selector(lhs).compareTo(selector(rhs)) })
/**
 * Flattens through the flatMapIterable extension, then sorts; an empty list emits an empty list.
 */
fun <T> Single<List<T>>.sortedBy(selector: (T) -> Int): Single<List<T>> = this
        .flatMapIterable { it }
        .toSortedList(Comparator { lhs, rhs -> selector(lhs).compareTo(selector(rhs)) })
// Identity mapper, used when no mapper is given.
@Suppress("UNCHECKED_CAST")
private fun <T, R> noMapper(): (T) -> R = { it as R }
