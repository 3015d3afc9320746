/*
 * Exercises the free practice limit use cases against a real repository over a fresh practice
 * database. The tests cover counting solved free questions, the warning one question before the
 * limit, the block at the limit, the observed stream and the reset from a server reply. Both check
 * use cases read through the one getLimit, so they see exactly the row the increment use case
 * writes. Calls for a purchased course pass true, and the assertions expect them to skip both the
 * count and the checks.
 */
package com.cysalor.practice

import android.app.Application
import com.cysalor.practice.core.cache.source.UserPracticeLimitDS
import com.cysalor.practice.core.practice_limit.data.repository.UserPracticeLimitRepositoryImpl
import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity
import com.cysalor.practice.core.practice_limit.domain.exception.UserPracticeFreeLimitReachException
import com.cysalor.practice.core.practice_limit.domain.exception.UserStopPracticeException
import com.cysalor.practice.core.practice_limit.domain.interactor.CheckFreeUserLimitationUseCase
import com.cysalor.practice.core.practice_limit.domain.interactor.CheckUserStopPracticeUseCase
import com.cysalor.practice.core.practice_limit.domain.interactor.GetUserPracticeLimitUseCase
import com.cysalor.practice.core.practice_limit.domain.interactor.IncrementFreeSolvedQuestionUseCase
import com.cysalor.practice.core.practice_limit.domain.interactor.ObserveUserPracticeLimitReachUseCase
import com.cysalor.practice.core.practice_limit.domain.interactor.ObserveUserPracticeLimitUseCase
import com.cysalor.practice.core.submit.domain.interactor.GetFreeLimitUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The free practice limit: counting solved free questions, the last-question warning, the block, and the server's reset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeLimitTest {
    private val db = practiceDatabase()
    private val repository = UserPracticeLimitRepositoryImpl(UserPracticeLimitDS(db), userContract)
    private val userData = GetUserDataUseCase(signedInUser)
    private val getLimit = GetUserPracticeLimitUseCase(repository, userData)

    @After
    fun close() = db.close()

    @Test
    fun freeQuestionsCountUpToTheLimitWarnOnTheLastAndThenBlock() {
        val increment = IncrementFreeSolvedQuestionUseCase(repository, userData)
        val checkLimit = CheckFreeUserLimitationUseCase(getLimit)
        val checkStop = CheckUserStopPracticeUseCase(getLimit)
        assertEquals(UserPracticeLimitEntity("", 0, 10, USER), getLimit(Unit).blockingGet()) // no row yet: ten free questions

        // Eight of ten solved leaves two, which is not yet a warning.
        repeat(8) { increment(false).blockingAwait() }
        assertNull(checkStop(Unit).failure())
        // The ninth leaves exactly one, so the stop check warns while the limit check still
        // passes; both exceptions are referenced as single objects, hence assertSame.
        increment(false).blockingAwait()
        assertSame(UserStopPracticeException, checkStop(Unit).failure()) // one free question left
        assertNull(checkLimit(false).failure())

        // The tenth reaches 10 of 10, so the limit check now fails for a free course.
        increment(false).blockingAwait()
        assertSame(UserPracticeFreeLimitReachException, checkLimit(false).failure())
        assertNull(checkLimit(true).failure()) // a purchased course is never limited
        increment(true).blockingAwait()      // nor counted
        assertEquals(10, getLimit(Unit).blockingGet().solvedFreeQuestion)
    }

    @Test
    fun observedLimitFollowsTheStoreUntilReachedAndIsSilentForPurchasedCourses() {
        // For a purchased course, the reach observer completes without emitting any value.
        val observe = ObserveUserPracticeLimitReachUseCase(ObserveUserPracticeLimitUseCase(repository, userData))
        observe(true).test().assertNoValues().assertComplete()

        // Three of ten is below the limit, so the first emission carries the stored row.
        repository.updateUserPracticeLimit(UserPracticeLimitEntity("2026-12-10", 3, 10, USER)).blockingAwait()
        val observer = observe(false).test()
        observer.awaitCount(1).assertValue { it.solvedFreeQuestion == 3 }
        // Reaching 10 of 10 ends the stream with the limit error, and await waits up to five
        // seconds for that terminal event.
        repository.updateUserPracticeLimit(UserPracticeLimitEntity("2026-12-10", 10, 10, USER)).blockingAwait()
        assertTrue(observer.await(5, TimeUnit.SECONDS))
        observer.assertError(UserPracticeFreeLimitReachException)
    }

    @Test
    fun serverRemainderResetsTheCountAndOfflineKeepsIt() {
        repository.updateUserPracticeLimit(UserPracticeLimitEntity("2026-12-10", 4, 10, USER)).blockingAwait()

        // With RecordingNetwork(null), the stored count and date stay unchanged.
        GetFreeLimitUseCase(userContract, repository, submitRepository(db, RecordingNetwork(null))).invoke(Unit).blockingAwait()
        assertEquals(UserPracticeLimitEntity("2026-12-10", 4, 10, USER), getLimit(Unit).blockingGet())

        // A reply with remainedFreeLimit 6 and a new date replaces the row, so solved drops to 0,
        // the limit becomes 6 and the date becomes the reply's.
        val server = RecordingNetwork("""{"Data":{"remainedFreeLimit":6,"date":"2026-12-11","failExams":[]}}""")
        GetFreeLimitUseCase(userContract, repository, submitRepository(db, server)).invoke(Unit).blockingAwait()
        assertEquals(UserPracticeLimitEntity("2026-12-11", 0, 6, USER), getLimit(Unit).blockingGet())
        // Exactly one request goes out, and its JSON body reports the count and date stored before
        // the reply: 4 and the earlier date.
        val request = server.requests.single()
        assertTrue(request.url, request.url.endsWith("/submituserprogress"))
        val sent = JsonParser.parseString(request.body).asJsonObject
        assertEquals(4, sent["solvedFreeLimit"].asInt)
        assertEquals("2026-12-10", sent["freeLimitDate"].asString)
    }
}
