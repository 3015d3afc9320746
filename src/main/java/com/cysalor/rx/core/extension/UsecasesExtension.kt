/*
 * Extensions that run a parameterless use case returning a Completable, Single or Flowable: each
 * invokes the use case with Unit and passes the resulting stream to applyAsyncSchedulers with the
 * given executor and post-execution thread.
 */
package com.cysalor.rx.core.extension

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Only use cases typed on Unit get these extensions, so callers pass no argument.
 */
fun CompletableUseCase<Unit>.fireAsync(executor: ThreadExecutor, postExecutor: PostExecutionThread): Completable =
    invoke(Unit).applyAsyncSchedulers(executor, postExecutor)

fun <T> SingleUseCase<Unit, T>.fireAsync(executor: ThreadExecutor, postExecutor: PostExecutionThread): Single<T> =
    invoke(Unit).applyAsyncSchedulers(executor, postExecutor)

fun <T> FlowableUseCase<Unit, T>.fireAsync(executor: ThreadExecutor, postExecutor: PostExecutionThread): Flowable<T> =
    invoke(Unit).applyAsyncSchedulers(executor, postExecutor)
