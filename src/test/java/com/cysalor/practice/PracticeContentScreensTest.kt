package com.cysalor.practice

import android.view.View
import android.webkit.WebView
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import com.cysalor.practice.core.download.core.data.source.FileNameSource
import com.cysalor.practice.core.extensions.webview.listeners.PostMessageListener
import com.cysalor.practice.core.practice_limit.domain.interactor.ObserveUserPracticeLimitReachUseCase
import com.cysalor.practice.modules.flashcards.practice.presentation.FlashcardsActivity
import com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel.FlashcardsViewModel
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view.ExamPracticeActivity
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.view.WorksheetActivity
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import java.lang.reflect.Field
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The practice content screens (A17 worksheet, A18 flashcards, A20 exam): opened as the app opens them, they download
 * their package and engine ZIPs from the stand-in server (WorkManager + downloadmanger), unzip them into
 * filesDir/Cysalor and load the engine page into their WebView (JavaScript does not run under Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
class PracticeContentScreensTest : PracticeScreenJobs() {

    /**
     * This is a getter because each test gets a new app and so a new filesDir.
     */
    private val content get() = File(app.filesDir, "Cysalor")

    /**
     * As a fresh process has them: Robolectric keeps static state between tests but gives each test a new app with a new
     * filesDir. Besides the database (packages and engines marked downloaded), FileNameSource keeps the
     * filesDir it read first (a static final field), and the download bus (a static subject) still feeds earlier tests'
     * download repositories, which would unzip into and delete this test's files.
     */
    override fun freshProcessState() {
        // The inherited reset runs first.
        super.freshProcessState()
        // BASE_PRACTICE_STORAGE is static final, which Field.set cannot change. The new value,
        // this test's content directory plus a trailing separator, is written at the field's
        // static offset through sun.misc.Unsafe.
        val field = FileNameSource::class.java.getDeclaredField("BASE_PRACTICE_STORAGE")
        val unsafeType = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeType.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        unsafeType.getMethod("putObject", Any::class.java, Long::class.javaPrimitiveType, Any::class.java).invoke(
            unsafe, unsafeType.getMethod("staticFieldBase", Field::class.java).invoke(unsafe, field),
            unsafeType.getMethod("staticFieldOffset", Field::class.java).invoke(unsafe, field), "$content${File.separator}"
        )
        // Replacing the subject's subscriber array with its EMPTY array detaches earlier tests'
        // download repositories without notifying them.
        val bus = RxDownloadMangerBus::class.java.getDeclaredField("statusPercentagePublisher").apply { isAccessible = true }.get(null)
        val observers = PublishSubject::class.java.getDeclaredField("subscribers").apply { isAccessible = true }.get(bus)
        (observers as AtomicReference<Any>).set(PublishSubject::class.java.getDeclaredField("EMPTY").apply { isAccessible = true }.get(null))
    }

    @Test
    fun lessonOpensWorksheetWhichDownloadsQuestionsAndEngineAndLoadsTheEnginePage() {
        val sections = openSectionsOfAlgebra()
        awaitRows(sections).first().performClick()
        // The worksheet is started from the intent the row click sent.
        val worksheet = open(next(sections))
        assertEquals(WorksheetActivity::class.java, worksheet.javaClass)

        val page = loadedPage(worksheet.findViewById(R.id.web_content_worksheet))
        // The unzipped engine's index page sits three folders deep under engines.
        assertEquals("file://$content/engines/questions_engine/questions_engine/questions_engine/index.html", page)
        assertTrue(File(content, "questions/1011/q1/question.json").isFile)
        assertTrue(worksheet.texts().toString(), worksheet.texts().contains("Linear equations"))
    }

    @Test
    fun flashcardsOpenFlashcardsScreenWhichDownloadsCardsAndEngineAndCountsAFreePracticedSlice() {
        val sections = openSectionsOfAlgebra()
        awaitRows(sections)
        sections.findViewById<View>(R.id.layoutFlashCards).performClick()
        val flashcards = open(next(sections))
        assertEquals(FlashcardsActivity::class.java, flashcards.javaClass)

        val web = flashcards.findViewById<WebView>(R.id.web_content_flashcards)
        assertEquals("file://$content/engines/flashcards/flashcards_engine/flashcards/index.html", loadedPage(web))
        assertTrue(File(content, "flashcards_package/f1011/f1011.flashcard.js").isFile)

        // the engine reports a practised slice as its page does (JS bridge "progressUpdated"): a free slice is counted
        (shadowOf(web).getJavascriptInterface("progressUpdated") as PostMessageListener)
            .postMessage("""{"score":33,"activityID":"f1011","data":"0"}""")
        // A score of 33 shows as 33%, and the slice counts once toward the free limit.
        await { flashcards.texts().contains("33%") }
        assertEquals(1, freeSolved())
    }

    @Test
    fun examOfABoughtCourseOpensExamPracticeWhichDownloadsQuestionsAndEngineAndLoadsTheEnginePage() {
        val exams = openExamsOfBoughtAlgebra()
        awaitRows(exams).first().performClick()
        val exam = open(next(exams))
        assertEquals(ExamPracticeActivity::class.java, exam.javaClass)

        val page = loadedPage(exam.findViewById(R.id.webContent))
        assertEquals("file://$content/engines/questions_engine/questions_engine/questions_engine/index.html", page)
        assertTrue(File(content, "questions/1011/Question/q1/question.json").isFile)

        // the engine marks the exam (JS bridge "examMarked"): the result shows the score as a whole percentage
        (shadowOf(exam.findViewById<WebView>(R.id.webContent)).getJavascriptInterface("examMarked") as PostMessageListener)
            .postMessage("""{"absoluteScore":7,"percentageScore":87.5,"isPassed":true,"numSolvedQuestions":7}""")
        // A percentageScore of 87.5 shows as 87%, not rounded up.
        await { exam.texts().contains("87%") }
    }

    /** Free questions/slices solved today, as the practice-limit table holds them. */
    private fun freeSolved() = useCase<ObserveUserPracticeLimitReachUseCase>(FlashcardsViewModel::class.java)(false)
        .timeout(10, TimeUnit.SECONDS).blockingFirst().solvedFreeQuestion

    /** The page the screen loaded into [web], once it has loaded one (the downloads run on WorkManager's threads). */
    private fun loadedPage(web: WebView): String {
        // The long wait covers downloading and unzipping both ZIPs off the main thread.
        await(60_000) { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }
}
