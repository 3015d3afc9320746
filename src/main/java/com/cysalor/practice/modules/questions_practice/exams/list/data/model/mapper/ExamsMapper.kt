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

fun ExamsDataParam.toUnitDto(): UnitDto {
    return UnitDto(
        unitId = unitId,
        courseId = courseId,
        unitName = unitName,
        unitDescription = examsName,
        unitSize = examsCount,
        userPracticeCount = submittedExamsCount,
        contentURL = questionUrl,
        contentMD5 = questionMd5,
        downloadStatus = DownloadStatus.NOT_DOWNLOADED
    )
}

fun Question.toQuestionSectionDto(
    userPartIdentifier: Int, questionType: Int, questionSectionTitle: String
): QuestionDto {
    return QuestionDto(
        userPartIdentifier = userPartIdentifier,
        questionIdentifier = questionIdentifier,
        questionIndex = questionIndex,
        questionSection = QuestionSectionType(
            questionSectionType = getQuestionType(questionType),
            questionSectionTitle = questionSectionTitle
        ),
        userResponse = answer,
        userResponseState = isCorrect
    )
}

fun Exam.toExamDto(examDtoParam: ExamDtoParam): ExamDto {
    return ExamDto(
        userExamIdentifier = id,
        unitIdentifier = examDtoParam.unitId,
        examIdentifier = examIdentifier,
        examIndex = examIndex,
        partCount = partCount,
        accumulativeDuration = accumulativeDuration,
        duration = examDuration,
        questionsCount = totalQuestionsCount,
        isSchemeApplied = examDtoParam.scheme,
        userIdentifier = examDtoParam.userId,
        profileIdentifier = examDtoParam.profileId,
        currentPart = currentPart,
        practiceStatus = getPracticeStatus(isSubmitted),
        remainingDuration = getRemainingDuration(isSubmitted, examDuration),
        submissionDate = submissionDate,
        score = examScore
    )
}

fun Part.toPartDto(userExamId: Long): PartDto {
    return PartDto(
        userExamIdentifier = userExamId.toInt(),
        partIndex = partIndex,
        partTitle = partTitle ?: "No Part Title",
        requireOptionalQuestionCount = getRequiredOptionalQuestionCount(questionsSection),
        maxResponseOptionalQuestionCount = getMaxResponseOptionalQuestionCount(questionsSection),
        practiceStatus = getPracticeStatus(isSubmitted),
        submissionDate = submissionDate,
        remainingDuration = getRemainingDuration(isSubmitted, partDuration),
        currentQuestionIndex = 1,
        partQuestionsCount = partQuestionsCount,
        duration = partDuration,
    )
}

private fun getQuestionType(questionType: Int): QuestionType {
    return if (questionType == 1) QuestionType.REQUIRED else QuestionType.OPTIONAL
}

private fun getRequiredOptionalQuestionCount(questionsSection: List<QuestionSection>): Int? {
    val requiredOptionalQuestionCount =
        questionsSection.filter { it.requiredOptionalQuestionCount != null }

    return if (requiredOptionalQuestionCount.isNotEmpty()) requiredOptionalQuestionCount[0].requiredOptionalQuestionCount else null
}

private fun getMaxResponseOptionalQuestionCount(questionsSection: List<QuestionSection>): Int? {
    val maxResponseOptionalQuestionCount =
        questionsSection.filter { it.maxResponseOptionalQuestionCount != null }

    return if (maxResponseOptionalQuestionCount.isNotEmpty()) maxResponseOptionalQuestionCount[0].maxResponseOptionalQuestionCount else null
}

// Duration is given in minutes; a submitted item has nothing left.
private fun getRemainingDuration(isSubmitted: Boolean, duration: Int) =
    if (isSubmitted) 0 else duration * 60
