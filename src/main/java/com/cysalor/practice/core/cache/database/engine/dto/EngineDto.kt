/*
 * Room row for one engine, holding its download status and the MD5 recorded when it was
 * downloaded.
 */
package com.cysalor.practice.core.cache.database.engine.dto

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysalor.practice.core.cache.database.engine.EngineStatus

@Entity(tableName = "engine")
data class EngineDto(
    @PrimaryKey
    @NonNull
    val name: String,
    val status: EngineStatus,
    val downloaded_md5: String
)
