/*
 * Wraps Retrofit's RxJava 3 adapter so each Single, Observable, Flowable, Maybe or Completable it
 * returns fails with an NAException instead of the raw error. get asks the synchronous Rx factory
 * for an adapter and wraps it, and the wrapper's adapt adds an error-mapping step to the stream
 * the inner adapter builds. Any other result from the inner adapter is returned as it is.
 */
package com.cysalor.downloadmanger.network

import com.cysalor.networkmanager.domain.excepation.NAException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Rx call adapter factory that wraps [RxJava3CallAdapterFactory]
 * and maps the errors of the adapted streams to [NAException]
 */
internal class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {
    /**
     * The synchronous variant runs each call on the thread that subscribes, so callers choose the
     * thread with subscribeOn.
     */
    private val original = RxJava3CallAdapterFactory.createSynchronous()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Null tells Retrofit that this factory does not handle the return type, so Retrofit tries
        // the next registered factory.
        val wrapped = original.get(returnType, annotations, retrofit) ?: return null
        return RxCallAdapterWrapper(wrapped as CallAdapter<Any, Any>)
    }

    private class RxCallAdapterWrapper(private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {
        override fun responseType(): Type = wrapped.responseType()

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Any =
            when (val result = wrapped.adapt(call)) {
                is Single<*> -> (result as Single<Any>).onErrorResumeNext { Single.error(asNAException(it)) }
                is Observable<*> -> (result as Observable<Any>).onErrorResumeNext { Observable.error(asNAException(it)) }
                is Flowable<*> -> (result as Flowable<Any>).onErrorResumeNext { Flowable.error(asNAException(it)) }
                is Maybe<*> -> (result as Maybe<Any>).onErrorResumeNext { Maybe.error(asNAException(it)) }
                is Completable -> result.onErrorResumeNext { Completable.error(asNAException(it)) }
                else -> result
            }

        /**
         * An NAException passes through unchanged, and an IOException becomes NETWORK. An HTTP
         * error below 500 becomes kind HTTP, and 500 or above becomes UNEXPECTED. For example,
         * code 404 with reason Not Found gives kind HTTP, message "404  Not Found" with two
         * spaces, and status code 404, while 503 gives UNEXPECTED.
         */
        private fun asNAException(throwable: Throwable): NAException =
            when (throwable) {
                is NAException -> throwable
                is HttpException -> NAException(
                    if (throwable.code() < 500) NAException.Kind.HTTP else NAException.Kind.UNEXPECTED,
                    "${throwable.code()}  ${throwable.message()}",
                    throwable
                ).setStatusCode(throwable.code())
                is IOException -> NAException(NAException.Kind.NETWORK, exceptionCause = throwable)
                else -> NAException(NAException.Kind.UNEXPECTED, exceptionCause = throwable)
            }
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here.
         */
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}
