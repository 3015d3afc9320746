/*
 * Holds the whole state an exam practice screen renders: metadata, question sections, the current
 * question, an optional result, download state and an icon URL. It also carries flags for
 * reloading the web view, showing a download loader and showing the practice.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel

import com.cysalor.practice.core.download.core.presentation.uimodel.DownloadUIModel
import com.cysalor.practice.modules.questions_practice.core.presentation.uimodel.PracticeResultUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionSectionUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionUIModel

/**
 * Only practiceResultUIModel has a default, so it alone may be omitted; the other nullable fields
 * must still be passed, even as null.
 */
data class ExamPracticeDataUIModel(
        val examMetaDataUIModel: ExamPracticeMetaDataUIModel?,
        val questionSections: List<QuestionSectionUIModel>?,
        val practiceResultUIModel: PracticeResultUIModel? = null,
        val shouldReloadWebView: Boolean,
        val downloadUIModel: DownloadUIModel,
        val iconUrl: String?,
        val currentQuestionUIModel: QuestionUIModel?,
        val showDownloadingLoader : Boolean,
        val showPractice : Boolean
)
