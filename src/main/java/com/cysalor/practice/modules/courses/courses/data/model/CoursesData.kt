/*
 * Wraps a courses listing read by Gson: a total count, the CourseResponse entries, country and
 * profile details, and URL/MD5 pairs for a question engine and a flash-card engine.
 */
package com.cysalor.practice.modules.courses.courses.data.model

import com.google.gson.annotations.SerializedName

/**
 * Profile, country and course keys match in PascalCase or camelCase, but the four engine keys
 * match only their camelCase names. The totalCoursesCount value is read as its own field, apart
 * from the size of courses.
 */
data class CoursesData(
    @SerializedName(value = "TotalCoursesCount", alternate = ["totalCoursesCount"])
    val totalCoursesCount: Int,

    @SerializedName(value = "Courses", alternate = ["courses"])
    val courses: List<CourseResponse>,

    @SerializedName(value = "Country", alternate = ["country"])
    val country: String,

    @SerializedName(value = "ProfileId", alternate = ["profileId"])
    val profileId: String,

    @SerializedName(value = "ProfileName", alternate = ["profileName"])
    val profileName: String,

    @SerializedName("questionEngineUrl")
    val questionEngineUrl: String,

    @SerializedName("questionEngineMd5")
    val questionEngineMd5: String,

    @SerializedName("flashCardEngineUrl")
    val flashCardEngineUrl: String,

    @SerializedName("flashCardEngineMd5")
    val flashCardEngineMd5: String
)
