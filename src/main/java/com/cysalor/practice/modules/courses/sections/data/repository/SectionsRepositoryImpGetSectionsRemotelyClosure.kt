/*
 * Maps a sections network response to the domain entity by converting its data payload with
 * toEntity. Nothing else from the response is kept.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.modules.courses.sections.data.model.SectionsData
import com.cysalor.practice.modules.courses.sections.data.model.mapper.toEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.SectionsDataEntity

internal object SectionsRepositoryImpGetSectionsRemotelyClosure :
    (PracticeResponse<SectionsData>) -> SectionsDataEntity {
    override fun invoke(it: PracticeResponse<SectionsData>): SectionsDataEntity {
        return it.data.toEntity()
    }

}
