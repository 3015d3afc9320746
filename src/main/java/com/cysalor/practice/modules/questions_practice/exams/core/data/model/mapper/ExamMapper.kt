/*
 * Translates cached exam, part and question records into domain entities and back. Reading a part
 * groups its questions into typed sections and derives the next and previous question indexes.
 * Writing an exam or a part needs owner ids from the caller. The part's sections and derived
 * indexes are not written back but are rebuilt on the next read.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.data.model.mapper

import com.cysalor.practice.core.cache.database.exams.dto.ExamDto
import com.cysalor.practice.core.cache.database.exams.dto.PartDto
import com.cysalor.practice.core.cache.database.exams.dto.QuestionDto
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.PartEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.QuestionEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.QuestionSectionEntity

/**
 * Unit and exam names are not read from the record; the caller supplies them.
 */
fun ExamDto.toExamEntity(unitName: String, examsName: String) = ExamEntity(
    id = this.ID,
    examIndex = this.index,
    examIdentifier = this.examIdentifier,
    currentPart = this.currentPart,
    examStatus = this.status,
    submissionDate = this.submissionDate,
    remainingDuration = this.remainingDuration,
    unitId = this.unitId,
    scheme = this.scheme,
    examPercentageScore = this.percentageScore,
    isAccumulativeDuration = this.isAccumulativeDuration,
    examDuration = this.duration,
    totalQuestionsCount = this.totalQuestionCount,
    partCount = this.partCount,
    isPassed = this.isPassed,
    isSynced = this.isSynced,
    examName = examsName,
    unitName = unitName
)

fun PartDto.toPartEntity(questionsDto: List<QuestionDto>): PartEntity {

    // groupBy keeps the order in which each question type first appears: types A, B, A give an A
    // section with two questions, then a B section, and an empty list gives no sections.
    val questionsUIModels = questionsDto.groupBy { it.question_type }
        .let { groupedQuestions ->
            groupedQuestions.keys.map { questionType ->
                val questionsEntity = groupedQuestions[questionType]?.map { question ->
                    question.toQuestionEntity()
                } ?: emptyList()
                // The section type comes from the type's nested questionType value, while the
                // title comes from the question type itself.
                QuestionSectionEntity(
                    questionsSectionType = questionType.questionType.value,
                    questionSectionTitle = questionType.title,
                    questions = questionsEntity,
                )
            }
        }
    return PartEntity(
        id = ID,
        partIndex = this.partIndex,
        partDuration = this.partDuration,
        remainingDuration = this.remainingDuration,
        partTitle = this.title,
        partQuestionsCount = this.partQuestionsCount,
        requiredOptionalQuestionCount = this.requiredOptionalCount,
        maxResponseOptionalQuestionCount = this.requiredMaxQuestionsCount,
        partStatus = this.partStatus,
        submissionDate = this.submissionDate,
        currentQuestionIndex = this.currentQuestionIndex,
        nextQuestionIndex = this.currentQuestionIndex.plus(1).takeIf {
            // There is no next index on the last question: with 5 questions, index 5 gives 6,
            // which becomes null, while index 4 gives 5.
            it <= this.partQuestionsCount
        },
        previousQuestionIndex = this.currentQuestionIndex.minus(1).takeIf {
            // Indexes count from 1, so the first question gets a null previous index.
            it >= 1
        },
        questionsSection = questionsUIModels,
    )
}

/**
 * The record's isCorrect becomes isAnswerCorrect; the other fields copy across by name.
 */
fun QuestionDto.toQuestionEntity(): QuestionEntity {
    return QuestionEntity(
        id = id,
        questionIndex = questionIndex,
        questionIdentifier = questionIdentifier,
        isAnswerCorrect = isCorrect,
        answer = answer
    )
}

/**
 * userId and profileId are taken from the caller, since toExamEntity does not keep them.
 */
fun ExamEntity.toExamDto(userId: String, profileId: String): ExamDto = ExamDto(
    ID = this.id,
    unitId = this.unitId,
    examIdentifier = this.examIdentifier,
    index = this.examIndex,
    partCount = this.partCount,
    isAccumulativeDuration = this.isAccumulativeDuration,
    duration = this.examDuration,
    totalQuestionCount = this.totalQuestionsCount,
    scheme = this.scheme,
    currentPart = this.currentPart,
    status = this.examStatus,
    percentageScore = this.examPercentageScore,
    isPassed = this.isPassed,
    isSynced = this.isSynced,
    userId = userId,
    profileId = profileId,
    remainingDuration = this.remainingDuration,
    submissionDate = this.submissionDate,
)

/**
 * userExamId links the part row to its exam row and comes from the caller.
 */
fun PartEntity.toPartDto(userExamId: Int) = PartDto(
    ID = this.id,
    userExamId = userExamId,
    partIndex = this.partIndex,
    title = this.partTitle,
    requiredOptionalCount = this.requiredOptionalQuestionCount,
    requiredMaxQuestionsCount = this.maxResponseOptionalQuestionCount,
    partStatus = this.partStatus,
    submissionDate = this.submissionDate,
    remainingDuration = this.remainingDuration,
    currentQuestionIndex = this.currentQuestionIndex,
    partDuration = this.partDuration,
    partQuestionsCount = this.partQuestionsCount,
)
