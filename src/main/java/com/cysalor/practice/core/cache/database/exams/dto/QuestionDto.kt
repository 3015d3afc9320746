/*
 * Room entity for one row of the "questions" table, linked to a part through the integer
 * user_part_identifier column, with its position kept in questionIndex.
 */
package com.cysalor.practice.core.cache.database.exams.dto

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysalor.practice.core.cache.database.exams.QuestionSectionType

@Entity(tableName = "questions")
data class QuestionDto(

    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "user_part_identifier")
    val userPartIdentifier: Int,

    @ColumnInfo(name = "question_identifier")
    val questionIdentifier: String,

    val questionIndex: Int,

    @Embedded
    val question_type: QuestionSectionType,

    val answer: String?,

    @ColumnInfo(name = "is_correct")
    val isCorrect: Boolean?

)
