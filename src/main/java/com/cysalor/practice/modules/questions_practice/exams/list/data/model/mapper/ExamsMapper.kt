/*
 * Converts list-screen models and parameters into cache database DTOs for units, exams, parts and
 * questions. Exam and part mapping share two rules. Status comes from isSubmitted via
 * getPracticeStatus. Remaining duration is 0 once submitted; otherwise it is the duration in
 * minutes times 60. Part and question mappers take their parent identifiers as arguments rather
 * than reading them from the models.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.model.mapper

import com.cysalor.practice.core.cache.database.exams.QuestionSectionType
import com.cysalor.practice.core.cache.database.exams.QuestionType
import com.cysalor.practice.core.cache.database.exams.dto.ExamDto
import com.cysalor.practice.core.cache.database.exams.dto.PartDto
import com.cysalor.practice.core.cache.database.exams.dto.QuestionDto
import com.cysalor.practice.core.cache.database.exams.getPracticeStatus
import com.cysalor.practice.core.cache.database.units.dto.UnitDto
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.Exam
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.ExamDtoParam
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.Part
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.Question
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.QuestionSection
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.ExamsDataParam

/**
 * A unit built here always gets NOT_DOWNLOADED status, so its question package starts as
 * unfetched. examsName is renamed to examsTitle, and questionUrl and questionMd5 map to the
 * questionsPkg fields.
 */
fun ExamsDataParam.toUnitDto(): UnitDto {
    return UnitDto(
        unitId = unitId,
        courseId = courseId,
        unitName = unitName,
        examsTitle = examsName,
        examsCount = examsCount,
        submittedExamsCount = submittedExamsCount,
        questionsPkgUrl = questionUrl,
        questionsPkgMd5 = questionMd5,
        questionsDownloadStatus = DownloadStatus.NOT_DOWNLOADED
    )
}

/**
 * Only a questionType of 1 becomes REQUIRED; any other value, such as 0 or 2, becomes OPTIONAL.
 * The type and the section title are bundled together into one QuestionSectionType on the DTO.
 */
fun Question.toQuestionSectionDto(
    userPartIdentifier: Int, questionType: Int, questionSectionTitle: String
): QuestionDto {
    return QuestionDto(
        userPartIdentifier = userPartIdentifier,
        questionIdentifier = questionIdentifier,
        questionIndex = questionIndex,
        question_type = QuestionSectionType(
            questionType = getQuestionType(questionType),
            title = questionSectionTitle
        ),
        answer = answer,
        isCorrect = isCorrect
    )
}

/**
 * Unit, scheme, user and profile come from examDtoParam; the other fields come from the exam. An
 * unsubmitted exam with examDuration 30 gets remainingDuration 1800; a submitted one gets 0.
 */
fun Exam.toExamDto(examDtoParam: ExamDtoParam): ExamDto {
    return ExamDto(
        ID = id,
        unitId = examDtoParam.unitId,
        examIdentifier = examIdentifier,
        index = examIndex,
        partCount = partCount,
        isAccumulativeDuration = accumulativeDuration,
        duration = examDuration,
        totalQuestionCount = totalQuestionsCount,
        scheme = examDtoParam.scheme,
        userId = examDtoParam.userId,
        profileId = examDtoParam.profileId,
        currentPart = currentPart,
        status = isSubmitted.getPracticeStatus(),
        remainingDuration = getRemainingDuration(isSubmitted, examDuration),
        submissionDate = submissionDate,
        percentageScore = examScore
    )
}

/**
 * A null partTitle is stored as "No Part Title". currentQuestionIndex always starts at 1, whatever
 * the part's state. The two optional-question limits are taken from the part's sections.
 */
fun Part.toPartDto(userExamId: Long): PartDto {
    return PartDto(
        userExamId = userExamId.toInt(),
        partIndex = partIndex,
        title = partTitle ?: "No Part Title",
        requiredOptionalCount = getRequiredOptionalQuestionCount(questionsSection),
        requiredMaxQuestionsCount = getMaxResponseOptionalQuestionCount(questionsSection),
        partStatus = isSubmitted.getPracticeStatus(),
        submissionDate = submissionDate,
        remainingDuration = getRemainingDuration(isSubmitted, partDuration),
        currentQuestionIndex = 1,
        partQuestionsCount = partQuestionsCount,
        partDuration = partDuration,
    )
}

private fun getQuestionType(questionType: Int): QuestionType {
    return if (questionType == 1) QuestionType.REQUIRED else QuestionType.OPTIONAL
}

/**
 * Returns the count from the first section in list order whose requiredOptionalQuestionCount is
 * non-null, ignoring later sections. For counts [null, 3, 5] the result is 3; an empty list or all
 * nulls gives null.
 */
private fun getRequiredOptionalQuestionCount(questionsSection: List<QuestionSection>): Int? {
    val requiredOptionalQuestionCount =
        questionsSection.filter { it.requiredOptionalQuestionCount != null }

    return if (requiredOptionalQuestionCount.isNotEmpty()) requiredOptionalQuestionCount[0].requiredOptionalQuestionCount else null
}

/**
 * Uses the same first-non-null rule for maxResponseOptionalQuestionCount.
 */
private fun getMaxResponseOptionalQuestionCount(questionsSection: List<QuestionSection>): Int? {
    val maxResponseOptionalQuestionCount =
        questionsSection.filter { it.maxResponseOptionalQuestionCount != null }

    return if (maxResponseOptionalQuestionCount.isNotEmpty()) maxResponseOptionalQuestionCount[0].maxResponseOptionalQuestionCount else null
}

// Duration is given in minutes; a submitted item has nothing left.
private fun getRemainingDuration(isSubmitted: Boolean, duration: Int) =
    if (isSubmitted) 0 else duration * 60
