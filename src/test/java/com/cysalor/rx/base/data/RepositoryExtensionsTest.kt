/*
 * Checks the execute extensions of Single and Completable: the value is mapped, and an error
 * mapper, given the chain and the code-to-error map, returns either a replacement chain or null to
 * keep the plain one.
 */
package com.cysalor.rx.base.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.Test

class RepositoryExtensionsTest {

    /**
     * Its own type lets assertError tell the mapped error apart from the RuntimeException thrown
     * upstream.
     */
    private class NotFound : Exception()

    @Test
    fun executeMapsSuccessAndLetsErrorMapperReplaceErrors() {
        val mappings = mapOf<Int, Throwable>(404 to NotFound())
        /**
         * Replaces any upstream error with the 404 entry, whatever that error was.
         */
        val mapper: (Single<String>, Map<Int, Throwable>) -> Single<String>? =
            { next, map -> next.onErrorResumeNext { Single.error(map.getValue(404)) } }

        /**
         * Without mappings, 2 maps to "n2".
         */
        Single.just(2).execute({ "n$it" }).test().assertValue("n2")
        Single.error<Int>(RuntimeException()).execute({ "n$it" }, mappings, mapper).test().assertError(NotFound::class.java)
        // an error mapper giving null keeps the plain chain
        Single.just(2).execute({ "n$it" }, mappings) { _, _ -> null }.test().assertValue("n2")

        Completable.error(RuntimeException())
            .execute(mappings) { next, map -> next.onErrorResumeNext { Completable.error(map.getValue(404)) } }
            .test().assertError(NotFound::class.java)
        Completable.complete().execute(mappings) { _, _ -> null }.test().assertComplete()
    }
}
