/*
 * Fills an in-memory practice database with progress rows and gathers them into the sync payload
 * through the submit repository. It then submits that payload to a RecordingNetwork, which either
 * answers with a fixed JSON reply or throws as if offline. storeProgress must run before
 * expectedPayload, since the part id the payload carries is known only once the part row is
 * inserted. A success is checked through the recorded request body, the stored limit and a second
 * gathering, and a failure through the unchanged payload.
 */
package com.cysalor.practice

import android.app.Application
import com.cysalor.practice.core.cache.database.core.data.model.SliceCount
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.cache.database.exams.QuestionSectionType
import com.cysalor.practice.core.cache.database.exams.QuestionType
import com.cysalor.practice.core.cache.database.exams.dto.ExamDto
import com.cysalor.practice.core.cache.database.exams.dto.PartDto
import com.cysalor.practice.core.cache.database.exams.dto.QuestionDto
import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto
import com.cysalor.practice.core.cache.database.lessons.dto.LessonDto
import com.cysalor.practice.core.cache.source.UserPracticeLimitDS
import com.cysalor.practice.core.practice_limit.data.repository.UserPracticeLimitRepositoryImpl
import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity
import com.cysalor.practice.core.submit.domain.entity.ExamsMetaDataEntity
import com.cysalor.practice.core.submit.domain.entity.FlashcardsMetaDataEntity
import com.cysalor.practice.core.submit.domain.entity.LessonsMetaDataEntity
import com.cysalor.practice.core.submit.domain.entity.PartDataEntity
import com.cysalor.practice.core.submit.domain.entity.QuestionDataEntity
import com.cysalor.practice.core.submit.domain.entity.UserProgressEntity
import com.cysalor.practice.core.submit.domain.interactor.GetUserProgressDataUseCase
import com.cysalor.practice.core.submit.domain.interactor.SubmitUserProgressUseCase
import com.google.gson.JsonParser
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The progress-sync payload built from the not-synced rows of the local store, and what a submission does to them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressSyncTest {
    /**
     * JUnit builds a new test instance per test, so each test starts from an empty database.
     */
    private val db = practiceDatabase()
    /**
     * Reads and writes the free-limit row in the same database, for the fixed user of
     * userContract.
     */
    private val limits = UserPracticeLimitRepositoryImpl(UserPracticeLimitDS(db), userContract)
    /**
     * Set by storeProgress to the inserted part's row id; zero until then.
     */
    private var partId = 0

    /**
     * Closing the in-memory database discards its rows.
     */
    @After
    fun close() = db.close()

    /** One not-synced row of each kind (plus a synced flashcard log) and a used free limit. */
    private fun storeProgress() {
        // The payload's first two values come from this row (7 and its date); the 10 does not
        // appear in the payload.
        limits.updateUserPracticeLimit(UserPracticeLimitEntity("2026-12-10", 7, 10, USER)).blockingAwait()
        val logs = db.userFlashcardsLogsDao()
        // fc1 has false where fc2 has true, and only fc1 reaches the payload. Its slices JSON
        // becomes one SliceCount and its timestamp the string "1700000000000".
        logs.insertLog(FlashcardsLogsDto("fc1", USER, "unit1", "log-a", 40, false,
            """[{"slicesCount":2,"practiceDate":"2026-12-10","isPurchased":false}]""", 1_700_000_000_000)).blockingAwait()
        // This synced log must stay out of both the payload and the request body.
        logs.insertLog(FlashcardsLogsDto("fc2", USER, "unit2", "log-b", 90, true, "[]", 1)).blockingAwait()
        // The lesson's 50f score reaches the payload as 50, and its empty slices JSON as an empty
        // list.
        db.lessonsDao().insertLesson(LessonDto(unitId = "unit1", lessonIdentifier = "l1", userId = USER, profileId = PROFILE,
            title = "Lesson", percentageScore = 50f, logs = "log-l", isSynced = false, isCompleted = true,
            lessonStatus = PracticeStatus.SUBMITTED, submissionDate = 1_700_000_000_001, lessonIndex = 1,
            questionsCount = 3, slicesCount = "[]")).blockingAwait()
        // Room returns the new row id, which the part uses as userExamId to belong to this exam.
        // Duration 10 and remaining 240 give 10 × 60 − 240 = 360 in the payload.
        val examId = db.examsDao().insertExam(ExamDto(unitId = "unit1", examIdentifier = "e1", index = 1, partCount = 1,
            isAccumulativeDuration = false, duration = 10, totalQuestionCount = 2, scheme = "s", userId = USER,
            profileId = PROFILE, currentPart = 1, status = PracticeStatus.SUBMITTED, isSynced = false,
            remainingDuration = 240, submissionDate = 1_700_000_000_002, percentageScore = 50f, isPassed = false)).blockingGet()
        // Part duration 5 and remaining 60 give 5 × 60 − 60 = 240 in the payload. The returned row
        // id becomes partId, which both questions point to.
        partId = db.partsDao().insertPart(PartDto(userExamId = examId.toInt(), partIndex = 1, title = "Part 1",
            partStatus = PracticeStatus.SUBMITTED, submissionDate = 1_700_000_000_003, remainingDuration = 60,
            currentQuestionIndex = 1, partDuration = 5, partQuestionsCount = 2, isSynced = false)).blockingGet().toInt()
        // q2 has no answer and no result, and the payload turns those nulls into false and an
        // empty string; the question types do not reach the payload.
        db.questionsDao().insertAllQuestions(listOf(
            QuestionDto(userPartIdentifier = partId, questionIdentifier = "q1", questionIndex = 1,
                question_type = QuestionSectionType(QuestionType.REQUIRED, "Required"), answer = "A", isCorrect = true),
            QuestionDto(userPartIdentifier = partId, questionIdentifier = "q2", questionIndex = 2,
                question_type = QuestionSectionType(QuestionType.OPTIONAL, "Optional"), answer = null, isCorrect = null)
        )).blockingAwait()
    }

    /**
     * A hand-built payload the stored rows should yield; it reads partId, so it only holds after
     * storeProgress.
     */
    private fun expectedPayload() = UserProgressEntity(
        7, "2026-12-10",
        listOf(FlashcardsMetaDataEntity("fc1", "log-a", 40, "1700000000000", listOf(SliceCount(2, "2026-12-10", false)))),
        listOf(LessonsMetaDataEntity("l1", "log-l", 50, "1700000000001", emptyList())),
        listOf(ExamsMetaDataEntity("e1", false, 10 * 60 - 240, "1700000000002", true, 50, listOf(
            PartDataEntity(partId, 1, 5 * 60 - 60, "1700000000003",
                listOf(QuestionDataEntity("q1", true, "A"), QuestionDataEntity("q2", false, ""))))))
    )

    @Test
    fun submissionSendsTheUnsyncedRowsThenMarksThemSyncedAndTakesTheServerLimit() {
        storeProgress()
        // The reply's remainedFreeLimit and date are what the limit row must hold after
        // submission.
        val server = RecordingNetwork("""{"Data":{"remainedFreeLimit":3,"date":"2026-12-11","failExams":[]}}""")
        // One repository serves both gathering and submitting, over this test's database.
        val repository = submitRepository(db, server)
        val gather = GetUserProgressDataUseCase(repository)
        assertEquals(expectedPayload(), gather(Unit).blockingGet())

        // Submission gathers the payload itself through gather, sends it, and then updates the
        // rows and the limit from the reply.
        SubmitUserProgressUseCase(repository, limits, gather, userContract).invoke(Unit).blockingAwait()
        // single() also shows that gathering sent no request and that submission sent exactly one.
        val sent = JsonParser.parseString(server.requests.single().body).asJsonObject
        // Only the not-synced flashcard log is in the body.
        assertEquals("fc1", sent["flashcards"].asJsonArray.single().asJsonObject["flashcardIdentifier"].asString)
        assertEquals("e1", sent["exams"].asJsonArray.single().asJsonObject["examIdentifier"].asString)

        // The stored limit now takes the server's date and remaining 3, with the middle value
        // reset to 0.
        assertEquals(UserPracticeLimitEntity("2026-12-11", 0, 3, USER), limits.getUserPracticeLimit(USER).blockingGet())
        // A second gathering finds no not-synced rows left and reports the new limit row's 0 and
        // date.
        assertEquals(UserProgressEntity(0, "2026-12-11", emptyList(), emptyList(), emptyList()), gather(Unit).blockingGet())
    }

    @Test
    fun failedSubmissionLeavesTheRowsUnsynced() {
        // The same rows as in the first test, so the payload after the failure can be compared
        // with expectedPayload.
        storeProgress()
        // A null reply makes every execute call throw IOException before anything is parsed.
        val offline = submitRepository(db, RecordingNetwork(null))
        // failure() materializes the Completable and returns its error, or null on completion.
        val error = SubmitUserProgressUseCase(offline, limits, GetUserProgressDataUseCase(offline), userContract).invoke(Unit).failure()
        // The network's IOException reaches the caller as thrown, not wrapped.
        assertTrue(error.toString(), error is IOException)
        // Nothing was marked synced, so a new gathering yields the same payload as before.
        assertEquals(expectedPayload(), GetUserProgressDataUseCase(offline)(Unit).blockingGet())
    }
}
