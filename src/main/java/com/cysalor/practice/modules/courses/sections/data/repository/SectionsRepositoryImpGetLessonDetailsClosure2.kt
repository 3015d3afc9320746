/*
 * Turns a section-details network response into the domain entity. It takes only the data payload
 * and converts it with toSectionDetailsEntity, so the envelope's other fields are dropped. As a
 * stateless object, one instance serves every call.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.modules.courses.sections.data.model.SectionDetailsDataResponse
import com.cysalor.practice.modules.courses.sections.data.model.mapper.toSectionDetailsEntity
import com.cysalor.practice.modules.courses.sections.domain.SectionDetailsDataEntity

internal object SectionsRepositoryImpGetLessonDetailsClosure2 :
    (PracticeResponse<SectionDetailsDataResponse>) -> SectionDetailsDataEntity {
    override fun invoke(it: PracticeResponse<SectionDetailsDataResponse>): SectionDetailsDataEntity {
        return it.data.toSectionDetailsEntity()
    }

}
