/*
 * Room row holding one user's practice limit state; user_id is the primary key, and
 * free_limit_date is the only nullable column, defaulting to null when omitted.
 */
package com.cysalor.practice.core.cache.database.user_practice_limit.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_practice_limit_table",
)
data class UserPracticeLimitDto (
    @PrimaryKey()
    @ColumnInfo (name = "user_id")
    val userId: String,
    @ColumnInfo (name = "free_limit_date")
    val freeLimitDate: String? = null,
    @ColumnInfo (name = "solved_free_limit")
    val solvedFreeLimit : Int,
    @ColumnInfo (name = "remaining_questions_count")
    val remainingQuestionsCount : Int,
    )
