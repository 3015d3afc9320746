/*
 * Loads a question by asking the copy repository to write that question's content into the
 * questions engine source path, emitting the question folder path on success.
 */
package com.cysalor.practice.modules.questions_practice.core.domain

import com.cysalor.practice.core.download.core.data.source.FileNameSource
import com.cysalor.practice.core.download.core.domain.entity.EngineType
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param.LoadQuestionParam
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LoadQuestionUseCase @Inject constructor(
    private val repository: CopyQuestionRepository
) : SingleUseCase<LoadQuestionParam, String>() {

    override operator fun invoke(params: LoadQuestionParam): Single<String> {
        // The destination comes only from the questions engine type, not from params, so each call
        // writes to the path given for that type and overwrites the file written by an earlier
        // call.
        val engineSourcePath = FileNameSource.getEngineSourcePath(EngineType.QUESTIONS_ENGINE.type)
        return repository.copyQuestionToContent(params.unitId, params.questionId, engineSourcePath)
    }
}
