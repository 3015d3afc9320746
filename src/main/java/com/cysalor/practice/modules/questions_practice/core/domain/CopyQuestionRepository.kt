/*
 * Declares the operation that copies a question's content to a given destination and reports a
 * path once it finishes.
 */
package com.cysalor.practice.modules.questions_practice.core.domain

import io.reactivex.rxjava3.core.Single

interface CopyQuestionRepository {

    fun copyQuestionToContent(
        unitId: String,
        questionId: String,
        questionDes: String
    ): Single<String>
}
