/*
 * A predicate that returns true when the engine's downloaded_md5 differs from engineMd5 in the
 * captured ExamsDataParam; equal values give false.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository

import com.cysalor.practice.core.cache.database.engine.dto.EngineDto
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.ExamsDataParam

internal class ExamsRepositoryImplInsertEngineClosure(
    private val examsDataParam: ExamsDataParam,
) : (EngineDto) -> Boolean {
    /**
     * Kotlin's != compares by equals and handles nulls, so two null values count as equal and give
     * false.
     */
    override fun invoke(engineDto: EngineDto): Boolean =
        engineDto.downloaded_md5 != examsDataParam.engineMd5

}
