/*
 * Declares the single call that copies a practice's source for a named engine.
 */
package com.cysalor.practice.core.download.core.domain.repository

import io.reactivex.rxjava3.core.Completable

interface OpenPracticeRepository {
    fun copySource(engineName: String, practiceId: String): Completable
}
