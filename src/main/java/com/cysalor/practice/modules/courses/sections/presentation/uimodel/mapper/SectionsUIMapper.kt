/*
 * Turns the domain section entities into screen-ready models in two stages. The first stage copies
 * each entity into a UI state. That state keeps the package, engine and MD5 fields and the raw
 * progress values. The second stage turns a UI state into a UI model: it formats progress, fills
 * in localized labels, and works out which layouts are visible from which sections are non-null. A
 * null section stays null through both stages. Labels are read through
 * CysalorPracticeApplication.instance, so that instance must exist before any state-to-model
 * mapping runs.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel.mapper

import com.cysalor.practice.R
import com.cysalor.practice.core.application.CysalorPracticeApplication
import com.cysalor.practice.core.extensions.getMarkPercentage
import com.cysalor.practice.modules.courses.sections.domain.entity.ExamsEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.FlashcardsEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.LessonEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.LessonsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.SectionsDataEntity
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.ExamsDataDataUIModel
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.ExamsDataDataUIState
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.FlashCardsDataUIModel
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.FlashCardsDataUIState
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.LessonItemUIModel
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.LessonItemUIState
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.LessonsDataUIModel
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.LessonsDataUIState
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsDataUIModel
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsDataUIState

/**
 * Visibility comes only from which sections are non-null. For example, null lessons, present
 * flashcards and null exams give a hidden separator, a visible flashcard layout, a hidden exams
 * layout and a visible unit section. The separator needs both lessons and flashcards. The unit
 * section needs any one of the three. The purchase flag is passed down to the exams mapping, where
 * it decides the lock icon.
 */
fun SectionsDataUIState.toUIModel(): SectionsDataUIModel {
    return SectionsDataUIModel(
        lessonsData = this.lessonsData?.toLessonsDataUIModel(),
        flashcard = this.flashcard?.toFlashCardsDataUIModel(),
        examsData = this.examsData?.toExamsDataDataUIModel(isPurchase = this.isPurchased),
        showRefreshLoading = this.showRefreshLoading,
        isFlashCardSeparatorVisible = this.lessonsData != null && this.flashcard != null,
        isFlashCardLayoutVisible = this.flashcard != null,
        isExamsLayoutVisible = this.examsData != null,
        showProgressLoading = this.showProgressLoading,
        isUnitSectionVisible =this.lessonsData != null || this.flashcard != null || this.examsData != null,
    )
}

/**
 * Maps each lesson in the same order, so an empty list stays empty. The package URL and MD5 held
 * by the state are not carried into the model.
 */
fun LessonsDataUIState.toLessonsDataUIModel(): LessonsDataUIModel {
    return LessonsDataUIModel(
        lessons = this.lessons.map { it.toLessonItemUIModel() },
    )
}

/**
 * A null lessonProgress shows the label_zero string. Otherwise the value is formatted by
 * getMarkPercentage.
 */
fun LessonItemUIState.toLessonItemUIModel(): LessonItemUIModel {
    return LessonItemUIModel(
        id = this.id,
        lessonIndex = this.lessonIndex,
        lessonIdentifier = this.lessonIdentifier,
        lessonName = this.lessonName,
        lessonProgress = (this.lessonProgress?.getMarkPercentage()
            ?: CysalorPracticeApplication.instance.getString(R.string.label_zero)),
        questionsCount = this.questionsCount,
        submissionDate = this.submissionDate,
    )
}

/**
 * Keeps the package URL and MD5 alongside the lessons. Only the state holds them, because the
 * model stage drops them.
 */
fun LessonsDataEntity.toLessonsDataUIState(): LessonsDataUIState {
    return LessonsDataUIState(
        packageUrl = this.packageUrl,
        packageMd5 = this.packageMd5,
        lessons = this.lessons.map { it.toLessonItemUIState() },
    )
}

/**
 * A plain field copy. Progress stays unformatted here and is formatted only in the UI model stage.
 */
fun LessonEntity.toLessonItemUIState(): LessonItemUIState {
    return LessonItemUIState(
        id = this.id,
        lessonIndex = this.lessonIndex,
        lessonIdentifier = this.lessonIdentifier,
        lessonName = this.lessonName,
        lessonProgress = this.lessonProgress,
        questionsCount = this.questionsCount,
        submissionDate = this.submissionDate,
    )
}

/**
 * The displayed name is always the label_flashcard resource, not the state's flashcardName.
 * Progress is formatted without a null fallback. The package, engine and submission date fields
 * are left out of the model.
 */
fun FlashCardsDataUIState.toFlashCardsDataUIModel(): FlashCardsDataUIModel {
    return FlashCardsDataUIModel(
        flashcardIdentifier = this.flashcardIdentifier,
        flashcardName = CysalorPracticeApplication.instance.getString(R.string.label_flashcard),
        flashcardCount = this.flashcardCount,
        flashcardProgress = (this.flashcardProgress.getMarkPercentage()),
        flashcardLog = this.flashcardLog,
    )
}

/**
 * A plain field copy of every flashcard field, including the download URLs and MD5s that the model
 * stage later drops.
 */
fun FlashcardsEntity.toFlashCardsDataUIState(): FlashCardsDataUIState {
    return FlashCardsDataUIState(
        packageUrl = this.packageUrl,
        packageMd5 = this.packageMd5,
        engineUrl = this.engineUrl,
        engineMd5 = this.engineMd5,
        flashcardIdentifier = this.flashcardIdentifier,
        flashcardName = this.flashcardName,
        flashcardCount = this.flashcardCount,
        flashcardProgress = this.flashcardProgress,
        flashcardLog = this.flashcardLog,
        submissionDate = this.submissionDate,
    )
}

/**
 * Progress reads as submitted over total: 3 submitted of 10 gives "3/10". The lock icon shows when
 * isPurchase is false. The name is always the label_unit_exams resource.
 */
fun ExamsDataDataUIState.toExamsDataDataUIModel(isPurchase: Boolean): ExamsDataDataUIModel {
    return ExamsDataDataUIModel(
        examName = CysalorPracticeApplication.instance.getString(R.string.label_unit_exams),
        examsCount = this.examCount,
        examsProgress = "${this.submittedExamsCount}/${this.examCount}",
        showExamLockIcon = !isPurchase,
    )
}

/**
 * Copies the exam fields. The entity's examsCount becomes examCount in the state.
 */
fun ExamsEntity.toExamsDataDataUIState(): ExamsDataDataUIState {
    return ExamsDataDataUIState(
        questionUrl = this.questionUrl,
        questionMd5 = this.questionMd5,
        engineUrl = this.engineUrl,
        engineMd5 = this.engineMd5,
        examName = this.examName,
        examCount = this.examsCount,
        submittedExamsCount = this.submittedExamsCount,
    )
}

/**
 * The two loading flags are not passed here, so they take whatever defaults SectionsDataUIState
 * declares.
 */
fun SectionsDataEntity.toSectionsUIState(): SectionsDataUIState {
    return SectionsDataUIState(
        isPurchased = this.isPurchased,
        lessonsData = this.lessonsData?.toLessonsDataUIState(),
        flashcard = this.flashcard?.toFlashCardsDataUIState(),
        examsData = this.examsData?.toExamsDataDataUIState(),
    )
}
