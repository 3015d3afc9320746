/*
 * Builds the result-screen model for a finished practice session, using localized strings taken
 * from the application instance. A total question count of zero, which is the default, selects
 * worksheet wording and a try-another button. Any other total selects exam wording with solved and
 * total counts and a view-answers button. The pass flag alone picks the icon, the greeting and the
 * percentage color.
 */
package com.cysalor.practice.modules.questions_practice.core.presentation.uimodel

import com.cysalor.core.extension.withLocale
import com.cysalor.practice.R
import com.cysalor.practice.core.application.CysalorPracticeApplication
import com.cysalor.practice.core.language.data.repository.LocaleRepository

fun getPracticeResultUIModel(
    userName: String,
    score: Float, isPassed: Boolean, solvedQuestionsCount: Int = 0, totalQuestionsCount: Int = 0
): PracticeResultUIModel {
    // With the default counts of zero this branch is taken, so exam callers must pass a positive
    // total to get the solved-of-total text.
    val description = if (totalQuestionsCount == 0) CysalorPracticeApplication.instance
        .getString(R.string.msg_worksheet_results)
    else CysalorPracticeApplication.instance.getString(
        R.string.msg_exam_results,
        solvedQuestionsCount,
        totalQuestionsCount
    )
    val buttonTitle = if (totalQuestionsCount == 0) CysalorPracticeApplication.instance
        .getString(R.string.label_try_another_button)
    else CysalorPracticeApplication.instance.getString(R.string.label_view_my_answers)
    // Turns a score such as 75.0 into the localized whole number followed by the percent sign
    val percentage = score
        .toInt()
        .withLocale(language = LocaleRepository.getCurrentLanguage()) +
            CysalorPracticeApplication.instance
                .getString(R.string.percentage)

    // The percentage truncates rather than rounds, so 79.9 shows as 79; the pass flag is taken as
    // given and is never derived from the score.
    return if (isPassed) {
        val message =
            CysalorPracticeApplication.instance
                .getString(R.string.label_exam_results_success, userName)
        PracticeResultUIModel(
            R.drawable.ic_result_success,
            message,
            description,
            percentage,
            R.color.colorPeaGreen,
            buttonTitle
        )
    } else {
        val message =
            CysalorPracticeApplication.instance
                .getString(R.string.label_exam_results_failed, userName)
        PracticeResultUIModel(
            R.drawable.ic_result_fail,
            message,
            description,
            percentage,
            R.color.colorRed,
            buttonTitle
        )
    }
}
