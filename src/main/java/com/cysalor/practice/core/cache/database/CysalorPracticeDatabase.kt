package com.cysalor.practice.core.cache.database

import androidx.room.RoomDatabase
import com.cysalor.practice.core.cache.database.courses.dao.CoursesDao
import com.cysalor.practice.core.cache.database.engine.dao.EngineDao
import com.cysalor.practice.core.cache.database.exams.dao.ExamsDao
import com.cysalor.practice.core.cache.database.exams.dao.PartsDao
import com.cysalor.practice.core.cache.database.exams.dao.QuestionsDao
import com.cysalor.practice.core.cache.database.flashcards.dao.FlashcardsStatusDao
import com.cysalor.practice.core.cache.database.flashcards.dao.UserFlashcardsLogsDao
import com.cysalor.practice.core.cache.database.lessons.dao.LessonsDao
import com.cysalor.practice.core.cache.database.units.dao.UnitsDao
import com.cysalor.practice.core.cache.database.user_practice_limit.dao.UserPracticeLimitDao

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
