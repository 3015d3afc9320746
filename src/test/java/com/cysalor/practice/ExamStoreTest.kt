/*
 * Drives the exam practice use cases against a real repository over a fresh practice database
 * under Robolectric, then reads the rows back through the DAOs. Each test starts from one
 * in-progress exam on part 1 with two in-progress parts. The field initialisers run in declaration
 * order, so the database exists before the repository, and the exam's generated id exists before
 * the parts that point at it. One test covers a part submission and the final score save; the
 * other builds the marking request string from stored questions after an answer update.
 */
package com.cysalor.practice

import android.app.Application
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.cache.database.exams.QuestionSectionType
import com.cysalor.practice.core.cache.database.exams.QuestionType
import com.cysalor.practice.core.cache.database.exams.dto.ExamDto
import com.cysalor.practice.core.cache.database.exams.dto.PartDto
import com.cysalor.practice.core.cache.database.exams.dto.QuestionDto
import com.cysalor.practice.core.cache.source.ExamsLocalDS
import com.cysalor.practice.core.cache.source.PartsLocalDS
import com.cysalor.practice.core.cache.source.QuestionsLocalDS
import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract
import com.cysalor.practice.modules.questions_practice.exams.practice.data.repository.ExamPracticeRepositoryImp
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.QuestionParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.SaveExamResultsParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.SubmitParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.GetExamSyncStatusUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SavePartResultUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SaveExamResultsUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SubmitExamUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SubmitPartUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdateQuestionAnswerUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdateQuestionIndexInAllPartsUseCase
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An exam in the local store: answering, submitting a part, saving the exam's score, and the marking request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExamStoreTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own database and seed
     * rows.
     */
    private val db = practiceDatabase()
    private val repository = ExamPracticeRepositoryImp(ExamsLocalDS(db), PartsLocalDS(db), QuestionsLocalDS(db),
        object : ExamsDependenciesContract {
            // Every lookup through the contract returns the same USER and PROFILE that the exam
            // row is stored under, so exam() finds the row the use cases change.
            override fun getUserData() = Single.just(Triple(USER, PROFILE, "Ann"))
        })
    /**
     * insertExam emits the generated row id, which is narrowed to Int because the parts and the
     * use-case params take the exam id as an Int.
     */
    private val examId = db.examsDao().insertExam(ExamDto(unitId = "unit1", examIdentifier = "e1", index = 1, partCount = 2,
        isAccumulativeDuration = false, duration = 10, totalQuestionCount = 3, scheme = "s", userId = USER, profileId = PROFILE,
        currentPart = 1, status = PracticeStatus.IN_PROGRESS, remainingDuration = 600)).blockingGet().toInt()
    /**
     * Both parts start at question 2, so the reset to question 1 after the score is saved can be
     * seen; partIds[0] is part 1.
     */
    private val partIds = (1..2).map { index ->
        db.partsDao().insertPart(PartDto(userExamId = examId, partIndex = index, title = "Part $index",
            partStatus = PracticeStatus.IN_PROGRESS, remainingDuration = 300, currentQuestionIndex = 2, partDuration = 5,
            partQuestionsCount = 2)).blockingGet().toInt()
    }

    @After
    fun close() = db.close()

    private fun exam() = db.examsDao().getExam(USER, PROFILE, "unit1", "e1").blockingFirst()
    /**
     * The DAO takes the exam id as a String, and sorting by partIndex makes the destructuring
     * below yield part 1 and then part 2.
     */
    private fun parts() = db.partsDao().getPartsByUserExamId(examId.toString()).blockingGet().sortedBy { it.partIndex }

    @Test
    fun submittingAPartClosesItAndSavingTheScoreClosesTheExam() {
        // Submitting part 1 should mark it submitted and not yet synced, with a submission date,
        // leave part 2 open, and move the exam's currentPart from 1 to 2.
        SubmitPartUseCase(repository, SavePartResultUseCase(repository)).invoke(SubmitParam(examId, partIds[0])).blockingAwait()
        val (first, second) = parts()
        assertEquals(PracticeStatus.SUBMITTED, first.partStatus)
        assertFalse(first.isSynced)
        assertNotNull(first.submissionDate)
        assertEquals(PracticeStatus.IN_PROGRESS, second.partStatus)
        assertEquals(2, exam().currentPart)

        // Saving with the last part's id, a score of 75 and passed closes the exam, stores the
        // score and pass flag, leaves the exam unsynced and resets every part's question index.
        SaveExamResultsUseCase(repository, UpdateQuestionIndexInAllPartsUseCase(repository))
            .invoke(SaveExamResultsParam(examId, partIds[1], 75f, true)).blockingAwait()
        val exam = exam()
        assertEquals(PracticeStatus.SUBMITTED, exam.status)
        assertEquals(75f, exam.percentageScore)
        assertEquals(true, exam.isPassed)
        assertFalse(GetExamSyncStatusUseCase(repository).invoke(examId).blockingGet())
        assertEquals(listOf(1, 1), parts().map { it.currentQuestionIndex }) // review starts at the first question
    }

    @Test
    fun markingRequestListsEveryQuestionOfTheExamWithItsAnswerState() {
        // Each question sits at questionIndex 1 of the part chosen by its 0-based position in
        // partIds, and the section type reuses the type's name.
        fun question(part: Int, id: String, type: QuestionType, answer: String?, isCorrect: Boolean?) = QuestionDto(
            userPartIdentifier = partIds[part], questionIdentifier = id, questionIndex = 1,
            question_type = QuestionSectionType(type, type.name), answer = answer, isCorrect = isCorrect)
        db.questionsDao().insertAllQuestions(listOf(
            question(0, "q1", QuestionType.REQUIRED, null, null),
            question(1, "q2", QuestionType.OPTIONAL, null, null),
            question(1, "q3", QuestionType.OPTIONAL, "C", true)
        )).blockingAwait()
        // The answer update is keyed by the generated row id, not by questionIdentifier, so q2's
        // id is read back first; q2 then holds the wrong answer B.
        val q2 = db.questionsDao().getQuestions(partIds[1]).blockingFirst().first { it.questionIdentifier == "q2" }
        UpdateQuestionAnswerUseCase(repository).invoke(QuestionParam(q2.id, "B", false)).blockingAwait()

        // Traced per question: isRequired follows the REQUIRED type, isAnswered follows a non-null
        // answer, and a null isCorrect reads as false, so the unanswered q1 is false for both. The
        // keys are single-quoted, so the result is compared as text rather than parsed as JSON.
        assertEquals(
            "{ 'q1': {isRequired: true, isAnswered: false, isStudentAnswerCorrect: false}," +
                " 'q2': {isRequired: false, isAnswered: true, isStudentAnswerCorrect: false}," +
                " 'q3': {isRequired: false, isAnswered: true, isStudentAnswerCorrect: true}}",
            SubmitExamUseCase(repository).invoke(examId).blockingGet()
        )
    }
}
