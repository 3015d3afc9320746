/*
 * Bundles what the exam report screen displays into one immutable snapshot: report metadata,
 * question sections, the current question, download state, icon URL and flags for reloading and
 * loaders.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel

import com.cysalor.practice.core.download.core.presentation.uimodel.DownloadUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionSectionUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionUIModel

/**
 * Only showRetakeProgressLoading has a default, so every other field must be passed when a
 * snapshot is built.
 */
data class ExamReportDataUIModel(
    val examMetaDataUIModel: ExamReportMetaDataUIModel?,
    val questionSections: List<QuestionSectionUIModel>?,
    val shouldReloadWebView: Boolean,
    val downloadUIModel: DownloadUIModel,
    val iconUrl: String?,
    val currentQuestionUIModel: QuestionUIModel?,
    val showDownloadingLoader: Boolean,
    val showExamReport: Boolean,
    val showRetakeProgressLoading: Boolean = false
)
