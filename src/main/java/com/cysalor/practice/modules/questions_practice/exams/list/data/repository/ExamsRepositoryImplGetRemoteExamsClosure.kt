/*
 * Unwraps a PracticeResponse envelope and returns only its data field, the ExamsResponse, for the
 * next step of a chain.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository

import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.ExamsResponse

internal object ExamsRepositoryImplGetRemoteExamsClosure : (PracticeResponse<ExamsResponse>) -> ExamsResponse {
    override fun invoke(response: PracticeResponse<ExamsResponse>): ExamsResponse = response.data
}
