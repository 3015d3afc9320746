/*
 * True when the stored engine's downloaded_md5 differs from the captured downloadMd5. Equal
 * checksums give false.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.core.cache.database.engine.dto.EngineDto

internal class SectionsRepositoryImpInsertEngineClosure(val downloadMd5: String) :
    (EngineDto) -> Boolean {
    override fun invoke(dto: EngineDto): Boolean {
        return dto.downloaded_md5 != downloadMd5
    }
}
