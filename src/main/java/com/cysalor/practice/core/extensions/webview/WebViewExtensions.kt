/*
 * Extension functions that connect a WebView to a page-side JavaScript engine in both directions.
 * Native-to-page calls build JavaScript source strings and run them with evaluateJavascript,
 * discarding results. Page-to-native events arrive through objects registered with
 * addJavascriptInterface under fixed names, each exposing postMessage and passing the message on
 * to a Kotlin callback. addWebSetting must run first, because it turns on JavaScript, which both
 * directions depend on. On Android, injected interfaces only become visible to the page after its
 * next load, so listeners should be registered before loading content.
 */
package com.cysalor.practice.core.extensions.webview

import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cysalor.practice.core.extensions.webview.listeners.PostMessageListener
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamMarkedParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.NextQuestionInSectionParam
import timber.log.Timber

/**
 * A release counts as a tap only when it comes less than this many milliseconds after the press:
 * down at 1000 and up at 1080 fires, up at 1100 does not.
 */
private const val MAX_TOUCH_DURATION = 100
/**
 * Holds the time of the last ACTION_DOWN at file level, so every WebView using addOnClickListener
 * shares it.
 */
private var touchTime: Long = 0

/**
 * Relative URLs inside content resolve against baseUrl, which defaults to the app's asset folder.
 */
fun WebView.loadHtmlPage(baseUrl: String = "file:///android_asset/", content: String) {
    loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", null)
}
fun WebView.loadHtmlFile(path: String) {
    loadUrl("file://$path")
}

fun WebView.debuggingEnabled() {
    WebView.setWebContentsDebuggingEnabled(true)
}

fun WebView.addOnClickListener(action: (View) -> Unit) {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchTime = System.currentTimeMillis()
            MotionEvent.ACTION_UP -> if (System.currentTimeMillis() - touchTime < MAX_TOUCH_DURATION) action(view)
        }
        // Returning false leaves the event unconsumed, so the WebView still handles scrolling and
        // its own touches.
        false
    }
}

fun WebView.addWebSetting(onPageFinished: ((url: String?) -> Unit)? = null) {
    settings.javaScriptEnabled = true
    settings.allowFileAccess = true
    settings.mediaPlaybackRequiresUserGesture = false

    // The callback is delivered only for the first finished page load
    var shouldCallOnPageFinish = true

    // Assigning a new client replaces any WebViewClient set earlier on this view.
    webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            Timber.d("shouldCallOnPageFinish -> $shouldCallOnPageFinish")
            super.onPageFinished(view, url)
            if (shouldCallOnPageFinish) {
                onPageFinished?.invoke(url)
                shouldCallOnPageFinish = false
            }
            Timber.d("PracticeActivity -> onPageFinished")

            Timber.d("shouldCallOnPageFinish -> $shouldCallOnPageFinish")
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            Timber.d("PracticeActivity -> onReceivedError  -> $description")
        }
    }
}

fun WebView.initSection(questionsIds: List<String>, logs: String?) {
    Timber.e("CysalorQuestionsEngine.initLesson(${questionsIds.map { jsString(it) }}, $logs);")
    // Each id is JSON-quoted and the Kotlin list's toString yields a JavaScript array literal: ids
    // q1 and q2 become ["q1", "q2"]. logs is inserted raw, so it must be valid JavaScript, and
    // null becomes the literal null.
    evaluateJavascript("CysalorQuestionsEngine.initLesson(${questionsIds.map { jsString(it) }}, $logs);", null)
}

fun WebView.loadQuestion(
    renderMode: String = "lesson_practice",
    logs: String? = null,
    assetsBasePath: String? = null
): Boolean {
    Timber.e("CysalorQuestionsEngine.init(question, {renderMode: ${jsString(renderMode)}, assetsBasePath: ${jsString(assetsBasePath)}}, null, $logs);")
    evaluateJavascript(
        "CysalorQuestionsEngine.init(question, {renderMode: ${jsString(renderMode)}, assetsBasePath: ${jsString(assetsBasePath)}}, null, $logs);",
        null
    )
    // Always returns true, since evaluateJavascript runs asynchronously and its result is ignored.
    return true
}

fun WebView.onNextQuestionLoadListener(listener: (NextQuestionInSectionParam) -> Unit) {
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            // Interface methods run on a background thread, not the main thread, so the listener
            // runs there too. A message that is not valid JSON makes Gson throw inside this bridge
            // call.
            listener.invoke(Gson().fromJson(message, NextQuestionInSectionParam::class.java))
        }
    }, "nextQuestionInLesson")
}

fun WebView.onAnswerSubmittedListener(listener: (progressFloat: Float) -> Unit) {
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            Timber.d("answerSubmitted: $message")
            // Expects a JSON object with a numeric progressFloat field, for example
            // {"progressFloat":0.5} gives 0.5f.
            listener.invoke(Gson().fromJson(message, JsonObject::class.java).get("progressFloat").asFloat)
        }
    }, "answerSubmitted")
}

fun WebView.loadExamQuestion(
    renderMode: String = "practice",
    questionOrder: Int = 1,
    answers: String? = null,
    assetsBasePath: String? = null
): Boolean {
    evaluateJavascript(
        "CysalorQuestionsEngine.init(question, {renderMode: ${jsString(renderMode)}, questionOrder:$questionOrder, assetsBasePath: ${jsString(assetsBasePath)}} " + buildStudentAnswers(answers) + ");", null
    )
    return true
}


fun WebView.onQuestionAnsweredListener(listener: (String?) -> Unit) {
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            listener.invoke(message)
        }
    }, "studentAnswered")
}

fun WebView.markExam(schema: String = "eg/k12", questionsList: String) {
    // questionsList is inserted raw, so it must already be a JavaScript expression such as a JSON
    // array.
    evaluateJavascript("CysalorExams.markExam(${jsString(schema)}, $questionsList);", null)
}

fun WebView.onMarkExamListener(listener: (ExamMarkedParam) -> Unit) {
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            listener.invoke(Gson().fromJson(message, ExamMarkedParam::class.java))
        }
    }, "examMarked")
}

fun WebView.onModelAnswerClickListener(listener: (string: String) -> Unit) {
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            listener.invoke(message)
        }
    }, "modelAnswerBtnClicked")
}

private fun buildStudentAnswers(answers: String?): String {
    // Returns the trailing argument, including its leading comma, that loadExamQuestion appends
    // after the options object.
    return if (answers.isNullOrEmpty()) ", null" else ", {studentAnswers : $answers }"
}

/**
 * Gson turns a value into a quoted, escaped JavaScript string literal (abc becomes "abc"), and
 * null into null.
 */
private fun jsString(value: String?): String = Gson().toJson(value)

fun WebView.loadFlashcards(assetsBasePath: String, previousActivityState: String? = null): Boolean {
    // Unlike logs and answers, previousActivityState is quoted, so the page receives it as a
    // string rather than as an object.
    evaluateJavascript("CysalorActivities.init(activityInput, {assetsBasePath: ${jsString(assetsBasePath)}}, ${jsString(previousActivityState)});", null)
    return true
}

fun WebView.stopPractice() {
    evaluateJavascript("CysalorActivities.setCurrentSliceAsLastSliceToDisplay();", null)
}

fun WebView.onProgressUpdatedListener(listener: (String?) -> Unit) {
    // This and the listeners below pass the page's raw message string straight to the callback
    // without parsing it.
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            listener.invoke(message)
        }
    }, "progressUpdated")
}

fun WebView.onAudioPlayedListener(listener: (String?) -> Unit) {
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            listener.invoke(message)
        }
    }, "playAudio")
}

fun WebView.sliceRendered(listener: (String?) -> Unit) {
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            listener.invoke(message)
        }
    }, "sliceRendered")
}

fun WebView.practiceRenderedListener(listener: (String?) -> Unit) {
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            listener.invoke(message)
        }
    }, "activityRendered")
}

fun WebView.practiceHeightChangedListener(listener: (String?) -> Unit) {
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            listener.invoke(message)
        }
    }, "activityHeightChanged")
}
