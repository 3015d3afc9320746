/*
 * Declares the Room database for cached practice data, with ten entity tables covering courses,
 * units, lessons, engine, flashcard status and logs, practice limits, exams, parts and questions.
 * Room generates the concrete class, and each abstract accessor returns the DAO for one table
 * group. List columns are turned into text by PracticeTypeConverter.
 */
package com.cysalor.practice.core.cache.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cysalor.practice.core.cache.database.courses.dao.CoursesDao
import com.cysalor.practice.core.cache.database.courses.dto.CourseDto
import com.cysalor.practice.core.cache.database.engine.dao.EngineDao
import com.cysalor.practice.core.cache.database.engine.dto.EngineDto
import com.cysalor.practice.core.cache.database.exams.dao.ExamsDao
import com.cysalor.practice.core.cache.database.exams.dao.PartsDao
import com.cysalor.practice.core.cache.database.exams.dao.QuestionsDao
import com.cysalor.practice.core.cache.database.exams.dto.ExamDto
import com.cysalor.practice.core.cache.database.exams.dto.PartDto
import com.cysalor.practice.core.cache.database.exams.dto.QuestionDto
import com.cysalor.practice.core.cache.database.flashcards.dao.FlashcardsStatusDao
import com.cysalor.practice.core.cache.database.flashcards.dao.UserFlashcardsLogsDao
import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto
import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsStatusDto
import com.cysalor.practice.core.cache.database.lessons.dao.LessonsDao
import com.cysalor.practice.core.cache.database.lessons.dto.LessonDto
import com.cysalor.practice.core.cache.database.units.dao.UnitsDao
import com.cysalor.practice.core.cache.database.units.dto.UnitDto
import com.cysalor.practice.core.cache.database.user_practice_limit.dao.UserPracticeLimitDao
import com.cysalor.practice.core.cache.database.user_practice_limit.dto.UserPracticeLimitDto

/**
 * Adding, removing or changing an entity needs a higher version and a migration, or Room will
 * refuse to open an existing on-device file. exportSchema false means no schema JSON is written at
 * build time.
 */
@Database(
    entities = [
        CourseDto::class, UnitDto::class, LessonDto::class, EngineDto::class, FlashcardsStatusDto::class,
        FlashcardsLogsDto::class, UserPracticeLimitDto::class, ExamDto::class, PartDto::class, QuestionDto::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Registers the converters for every entity and DAO in this database, so any List<String> field is
 * stored as a JSON string column.
 */
@TypeConverters(PracticeTypeConverter::class)
abstract class CysalorPracticeDatabase : RoomDatabase() {

    abstract fun coursesDao(): CoursesDao
    abstract fun unitsDao(): UnitsDao
    abstract fun lessonsDao(): LessonsDao
    abstract fun engineDao(): EngineDao
    abstract fun flashcardsStatusDao(): FlashcardsStatusDao

    abstract fun userFlashcardsLogsDao(): UserFlashcardsLogsDao

    abstract fun userPracticeLimitDao(): UserPracticeLimitDao
    abstract fun examsDao(): ExamsDao
    abstract fun questionsDao(): QuestionsDao
    abstract fun partsDao(): PartsDao

}
