/*
 * Maps section data between network models, domain entities and the cache DTOs, all as stateless
 * extension functions. SectionsData.toEntity fans out to the lesson, flashcard and exam mappers.
 * toLessonParam then flattens the resulting SectionsDataEntity together with a SectionsParam into
 * a LessonsParam. toUnitDto turns that param into a cached unit row. Lessons move to LessonDto
 * using owner ids from a LessonDtoParam and back again through toLessonEntity, and flashcard
 * entities become log rows through toFlashcardsLogsDto.
 */
package com.cysalor.practice.modules.courses.sections.data.model.mapper

import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto
import com.cysalor.practice.core.cache.database.lessons.dto.LessonDto
import com.cysalor.practice.core.cache.database.units.dto.UnitDto
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.modules.courses.sections.data.model.ExamsData
import com.cysalor.practice.modules.courses.sections.data.model.FlashCardsData
import com.cysalor.practice.modules.courses.sections.data.model.Lesson
import com.cysalor.practice.modules.courses.sections.data.model.LessonDtoParam
import com.cysalor.practice.modules.courses.sections.data.model.LessonsData
import com.cysalor.practice.modules.courses.sections.data.model.SectionDetailsDataResponse
import com.cysalor.practice.modules.courses.sections.data.model.SectionsData
import com.cysalor.practice.modules.courses.sections.domain.SectionDetailsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.ExamsEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.FlashcardsEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.LessonEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.LessonsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.SectionsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.param.LessonsParam
import com.cysalor.practice.modules.courses.sections.domain.entity.param.SectionsParam

// A purchase status of 3 marks the section as purchased
fun SectionsData.toEntity(): SectionsDataEntity{
    // Each nested block is mapped only when present, so a null block stays null in the entity
    // instead of becoming empty.
    return SectionsDataEntity(
        isPurchased == 3,
        lessonsData?.toLessonsDataEntity(),
        flashcard?.toFlashCardsEntity(),
        examsData?.toExamsEntity()
    )
}
/**
 * Package URL and MD5 are passed by position, so their order must match the LessonsDataEntity
 * constructor. Every lesson is mapped in list order.
 */
fun LessonsData.toLessonsDataEntity(): LessonsDataEntity{
    return LessonsDataEntity(
        packageUrl,
        packageMd5,
        lessons.map{it.toLessonsEntity()}
    )
}

/**
 * No id is passed here, unlike the LessonDto mapping further down, which copies ID across.
 */
fun Lesson.toLessonsEntity(): LessonEntity{
    return LessonEntity(
        lessonIndex = lessonIndex,
        lessonIdentifier = lessonIdentifier,
        lessonName = lessonName,
        lessonProgress = lessonProgress,
        questionsCount = questionsCount,
        submissionDate = submissionDate
    )
}

/**
 * The flashcard log, progress and submission date carried here are what toFlashcardsLogsDto later
 * writes into a log row.
 */
fun FlashCardsData.toFlashCardsEntity(): FlashcardsEntity{
    return FlashcardsEntity(
        packageUrl,
        packageMd5,
        flashcardIdentifier = flashcardIdentifier,
        flashcardName = flashcardName,
        flashcardCount = flashcardCount,
        flashcardProgress = flashcardProgress,
        flashcardLog = flashcardLog,
        submissionDate = submissionDate
    )
}
fun ExamsData.toExamsEntity(): ExamsEntity{
    return ExamsEntity(
        packageUrl,
        packageMd5,
        examName = examName,
        examsCount = examsCount,
        submittedExamsCount = submittedExamsCount
    )
}

/**
 * Every lesson is stored as NOT_STARTED whatever its progress, while lessonProgress goes into
 * percentageScore. For example, progress 40 is saved as score 40 with status NOT_STARTED. User,
 * unit and profile ids come only from the param.
 */
fun LessonEntity.toLessonDto(lessonDtoParam: LessonDtoParam): LessonDto {
    return LessonDto(
        ID = id,
        lessonIdentifier = lessonIdentifier,
        userId = lessonDtoParam.userId,
        unitId = lessonDtoParam.unitId,
        profileId = lessonDtoParam.profileId,
        lessonStatus = PracticeStatus.NOT_STARTED,
        percentageScore = lessonProgress,
        submissionDate = submissionDate,
        title = lessonName,
        lessonIndex = lessonIndex,
        questionsCount = questionsCount,
        slicesCount = ""
    )
}

/**
 * Reverse of toLessonDto: title becomes lessonName and percentageScore becomes lessonProgress.
 * Status, owner ids and slicesCount are dropped, so a round trip keeps only these seven fields.
 */
fun LessonDto.toLessonEntity(): LessonEntity {
    return LessonEntity(
        id = ID,
        lessonIdentifier = lessonIdentifier,
        lessonIndex = lessonIndex,
        lessonName = title,
        lessonProgress = percentageScore,
        submissionDate = submissionDate,
        questionsCount = questionsCount
    )
}
/**
 * Every unit written through this mapper starts with its questions package marked NOT_DOWNLOADED.
 * The engine URL, engine MD5 and lessons held in the param are not stored in the unit row.
 */
fun LessonsParam.toUnitDto() = UnitDto(
    unitId = unitId,
    courseId = courseId,
    unitName = unitName,
    examsCount = examsCount,
    submittedExamsCount = submittedExamsCount,
    questionsPkgMd5 = questionMd5,
    questionsPkgUrl = questionUrl,
    questionsDownloadStatus = DownloadStatus.NOT_DOWNLOADED,
    examsTitle = examsName,
)

/**
 * Plain field copy. A null submissionDate stays null.
 */
fun SectionDetailsDataResponse.toSectionDetailsEntity(): SectionDetailsDataEntity{
    return SectionDetailsDataEntity(
        sectionIdentifier = sectionIdentifier,
        sectionProgress = sectionProgress,
        submissionDate = submissionDate,
        sectionLog = sectionLog,
        sectionQuestions = sectionQuestions
    )
}
/**
 * Missing blocks fall back to defaults. Without lessons data, the MD5, URL and lesson list are
 * empty; without exams data, both counts are 0 and the name is empty. For example, a section with
 * only flashcards yields no lessons and examsCount 0.
 */
fun SectionsDataEntity.toLessonParam(sectionsParam: SectionsParam): LessonsParam {
    return LessonsParam(
        unitId = sectionsParam.unitId,
        unitName = sectionsParam.unitName,
        questionMd5 = lessonsData?.packageMd5 ?: "",
        questionUrl = lessonsData?.packageUrl ?: "",
        engineMd5 = sectionsParam.questionsEngineMd5,
        engineUrl = sectionsParam.questionsEngineUrl,
        examsCount = examsData?.examsCount ?: 0,
        submittedExamsCount = examsData?.submittedExamsCount ?: 0,
        examsName = examsData?.examName ?: "",
        lessons = lessonsData?.lessons ?: listOf(),
        courseId = sectionsParam.courseId,

    )
}

/**
 * The row is written with isSynced true and an empty slicesCount. flashcardProgress becomes the
 * score, and the caller supplies the user and unit ids.
 */
fun FlashcardsEntity.toFlashcardsLogsDto(userId: String, unitId: String) = FlashcardsLogsDto(
    flashcardsId = flashcardIdentifier,
    userId = userId,
    unitId = unitId,
    flashcardsLog = flashcardLog,
    score = flashcardProgress,
    isSynced = true,
    slicesCount = "",
    submissionDate = submissionDate,
)
