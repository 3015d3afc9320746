/*
 * Predicates on UserPracticeLimitEntity tell whether the free allowance is used up or exactly one
 * question away, and flatMapIf helpers branch Rx streams on such predicates.
 */
package com.cysalor.practice.core.practice_limit.domain.extension

import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * True once solved questions reach or pass the allowance, e.g. 10 remaining with 10 solved.
 */
fun UserPracticeLimitEntity.isLimitReach() =
    remainingQuestionsCount <= solvedFreeQuestion

/**
 * Only an exact gap of one matches: 10 and 9 give true, but 10 and 10 give false.
 */
fun UserPracticeLimitEntity.isStopPracticing() =
    remainingQuestionsCount - solvedFreeQuestion == 1

fun <T> Single<T>.flatMapIf(
    predicate: (T) -> Boolean,
    ifMapper: (T) -> Completable,
    elseMapper: (T) -> Completable,
): Completable {
    return flatMapCompletable { practiceLimitEntity ->
        if (predicate.invoke(practiceLimitEntity)) {
            ifMapper.invoke(practiceLimitEntity)
        } else {
            elseMapper.invoke(practiceLimitEntity)
        }
    }
}

fun <T> Flowable<T>.flatMapIf(
    predicate: (T) -> Boolean,
    mapper: (T) -> Flowable<T>,
): Flowable<T> {
    return flatMap { practiceLimitEntity ->
        if (predicate.invoke(practiceLimitEntity)) {
            mapper.invoke(practiceLimitEntity)
        } else {
            Flowable.just(practiceLimitEntity)
        }
    }
}
