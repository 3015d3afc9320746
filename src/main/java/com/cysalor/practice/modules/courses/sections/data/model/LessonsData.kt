/*
 * Maps a JSON payload with a package URL, its MD5 value and the list of Lesson entries.
 */
package com.cysalor.practice.modules.courses.sections.data.model

import com.google.gson.annotations.SerializedName

data class LessonsData(
    @SerializedName("packageUrl") val packageUrl: String,
    @SerializedName("packageMd5") val packageMd5: String,
    @SerializedName("lessons") val lessons: List<Lesson>,
)
