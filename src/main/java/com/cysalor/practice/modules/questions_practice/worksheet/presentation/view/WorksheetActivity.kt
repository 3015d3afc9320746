/*
 * Runs a practice worksheet screen whose questions are shown by a WebView engine and whose state
 * comes from WorksheetViewModel. On create it starts collecting one-off effects and sends a
 * DownloadWorksheet intent built from the navigation parameter. Each rendered UI model then
 * updates the download loader, score bar, web content, result view and error state, in that order.
 * WebView callbacks for next-question loads and submitted answers are turned back into intents, so
 * data flows in a loop: intent, view model, render, WebView, intent. The navigation parameter is
 * read with !! in several places, so the screen relies on being launched with that extra present.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.setVisible
import com.cysalor.core.extension.visible
import com.cysalor.core.extension.withLocale
import com.cysalor.customviews.showLoading
import com.cysalor.practice.R
import com.cysalor.practice.core.extensions.webview.addWebSetting
import com.cysalor.practice.core.extensions.webview.debuggingEnabled
import com.cysalor.practice.core.extensions.webview.initSection
import com.cysalor.practice.core.extensions.webview.loadHtmlFile
import com.cysalor.practice.core.extensions.webview.loadQuestion
import com.cysalor.practice.core.extensions.webview.onAnswerSubmittedListener
import com.cysalor.practice.core.extensions.webview.onNextQuestionLoadListener
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.core.practice_limit.presentation.view.UserPracticeLimitedReachDialog
import com.cysalor.practice.databinding.ActivityWorksheetBinding
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.SectionQuestionType
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetDataUIModel
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetDataUIState
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetEffect
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetIntents
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.LoadNextQuestionParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.WorksheetNavigationParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel.WorksheetViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@AndroidEntryPoint
class WorksheetActivity : Hilt_WorksheetActivity<ActivityWorksheetBinding, WorksheetIntents, UIState<WorksheetDataUIState>, UIModel<WorksheetDataUIModel>, WorksheetViewModel>() {
    override val viewModel: WorksheetViewModel by viewModels()

    /**
     * Read once, on first access, from the launching intent; it is null when the extra is missing,
     * and then every params!! below throws.
     */
    private val params: WorksheetNavigationParam? by lazy {
        intent.getParcelableExtra(WORKSHEET_PARAM)
    }

    companion object {
        private const val WORKSHEET_PARAM = "worksheet_param"
        /**
         * Puts the param under WORKSHEET_PARAM, the same key the lazy params property reads back.
         */
        fun startInstance(
            activity: Activity,
            param: WorksheetNavigationParam
        ) {
            val intent = Intent(activity, WorksheetActivity::class.java).also {
                it.putExtra(WORKSHEET_PARAM, param)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webContentWorksheet.debuggingEnabled()
        // Effect observation is set up before practiceWorksheet sends the first download intent.
        initEffectObservation()
        practiceWorksheet()
    }

    override fun bindView(): ActivityWorksheetBinding {
        return ActivityWorksheetBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        binding.toolbar.imgBack.onSingleClick {
            onBackPressed()
        }
        webViewListeners()
    }

    override fun initViews() {
        // The title stays unchanged when no parameter was passed.
        params?.let { binding.toolbar.tvTitle.text = it.lessonName }
    }

    /**
     * Sends Back to the view model before the default handling closes the screen. The toolbar, the
     * result view and all three dialog actions call this method, so each of them also emits Back.
     */
    override fun onBackPressed() {
        updateIntent(WorksheetIntents.Back)
        super.onBackPressed()
    }

    private fun webViewListeners() {
        binding.webContentWorksheet.apply {
            // The engine's payload supplies the question id, progress and lesson data, and the
            // unit and lesson ids come from params. The lesson data is passed on as its toString
            // text.
            onNextQuestionLoadListener {
                Timber.e("onNextQuestionLoadListener $it")
                val param = LoadNextQuestionParam(
                    unitId = params!!.unitId,
                    lessonId = params!!.lessonId,
                    questionId = it.questionID,
                    progress = it.progressFloat,
                    sectionLogs = it.lessonData.toString(),
                    isCoursePurchased = params!!.isPurchased
                )
                updateIntent(WorksheetIntents.LoadQuestion(param))
            }
            // Each submission sends two intents in order: the answer with its progress and
            // purchase flag, then AllowMarketingConsent.
            onAnswerSubmittedListener {
                updateIntent(
                    WorksheetIntents.OnAnswerSubmitted(
                        isPurchased = params!!.isPurchased,
                        progress = it
                    )
                )
                updateIntent(WorksheetIntents.AllowMarketingConsent)
            }
        }
    }

    /**
     * A null percentageScore is shown as 0. The error view runs last, so it has the final say on
     * whether the score bar and WebView are visible.
     */
    override fun render(ui: UIModel<WorksheetDataUIModel>) {
        handleLoading(ui)
        updateScore(ui.data.percentageScore ?: 0)
        initWorksheet(ui)
        loadQuestion(ui)
        showSubmittedWorksheet(ui)
        showErrorView(ui)
    }

    private fun showErrorView(ui: UIModel<WorksheetDataUIModel>) {
        // With an error, the state view shows the message with a retry that resends
        // DownloadWorksheet, and the score bar and WebView are hidden. Without one, the content is
        // shown and both are made visible.
        ui.errorMessage?.let {
            binding.svWorksheet.setError(
                message = it,
                retryAction = {
                    practiceWorksheet()
                }, backgroundColor = R.color.transparent
            )
            showProgress(false)
        } ?: run {
            binding.svWorksheet.setContent()
            showProgress(true)
        }
    }

    private fun showProgress(visibility: Boolean) {
        binding.layoutProgress.apply {
            lblScore.visible(visibility)
            tvScore.visible(visibility)
            progressScore.visible(visibility)
        }
        binding.webContentWorksheet.visible(visibility)
    }

    private fun loadQuestion(ui: UIModel<WorksheetDataUIModel>) {
        // Runs only when shouldLoadQuestion is set. The loadQuestion call in practice render mode
        // is handed to addWebSetting before loadHtmlFile opens the engine page. If enginePath is
        // null, no page is loaded.
        if (ui.data.shouldLoadQuestion) {
            binding.webContentWorksheet.addWebSetting {
                binding.webContentWorksheet.loadQuestion(
                    renderMode = SectionQuestionType.PRACTICE.type,
                    logs = ui.data.logs,
                    assetsBasePath = ui.data.currentQuestionUIModel?.imagesPath
                )
            }
            ui.data.downloadUIModel.enginePath?.let {
                binding.webContentWorksheet.loadHtmlFile(it)
            }
        }
    }

    private fun initWorksheet(ui: UIModel<WorksheetDataUIModel>) {
        // Follows the same pattern as loadQuestion but is gated by shouldLoadWebView, and it
        // initializes the section with every question id and the logs. When both flags are true,
        // both blocks run in the same render.
        if (ui.data.shouldLoadWebView) {
            binding.webContentWorksheet.addWebSetting {
                binding.webContentWorksheet.initSection(
                    questionsIds = ui.data.questionIds,
                    logs = ui.data.logs
                )
            }
            ui.data.downloadUIModel.enginePath?.let {
                binding.webContentWorksheet.loadHtmlFile(it)
            }
        }
    }

    private fun initEffectObservation() {
        // Collection pauses while the activity is below STARTED. collectLatest cancels the
        // handling of an earlier effect when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.worksheetEffects.collectLatest(WorksheetActivityInitEffectObservationClosure1x1(this@WorksheetActivity))
        }
    }

    fun renderEffects(effect: WorksheetEffect) {
        // Only ShowPracticeLimitReachDialog gets a reaction; every other effect is ignored.
        when (effect) {
            is WorksheetEffect.ShowPracticeLimitReachDialog -> showLimitationDialog()
            else -> Unit
        }
    }

    private fun practiceWorksheet() {
        viewModel.updateIntent(
            WorksheetIntents.DownloadWorksheet(params!!),
            lifecycleScope
        )
    }

    /**
     * For example, a progress of 75 sets the bar to 75 and fills score_with_percentage with 75,
     * formatted through withLocale for the current language.
     */
    private fun updateScore(progress: Int) {
        binding.layoutProgress.apply {
            tvScore.text = getString(
                R.string.score_with_percentage,
                progress.withLocale(LocaleRepository.getCurrentLanguage())
            )
            progressScore.progress = progress
        }
    }

    private fun showSubmittedWorksheet(ui: UIModel<WorksheetDataUIModel>) {
        // The result view is visible only while practiceResultUIModel is non-null. Its my-answers
        // action goes back, which closes the screen.
        ui.data.practiceResultUIModel?.let { resultUIModel ->
            binding.worksheetResultView.apply {
                visible(true)
                setPracticeResult(resultUIModel)
                showMyAnswers(action = { onBackPressed() })
            }
        } ?: kotlin.run { binding.worksheetResultView.visible(false) }
    }

    private fun showLimitationDialog() {
        // All three actions leave the screen through onBackPressed. The dialog is shown with an
        // empty tag.
        UserPracticeLimitedReachDialog.newInstance(
            params!!.courseId,
            addToCartAction = { onBackPressed() },
            maybeLaterAction = { onBackPressed() },
            isAlreadyAddToCartAction = { onBackPressed() }
        ).show(supportFragmentManager, "")
    }

    private fun handleLoading(ui: UIModel<WorksheetDataUIModel>) {
        // A new coroutine is launched on every render, so the course icon is set again each time
        // the state changes.
        lifecycleScope.launchWhenCreated {
            binding.progressView.setImage(params!!.courseIconUrl)
        }
        // Loader visibility follows showDownloadingLoader, and the progress values and pending
        // indicator come from downloadUIModel.
        binding.progressView.setVisible(ui.data.showDownloadingLoader)
        ui.data.downloadUIModel.apply {
            binding.progressView.setProgress(progress, progressPercentage)
            binding.progressView.toggleShowBindingIndicator(showProgressPendingIndicator)
        }
        binding.svWorksheet.showLoading(ui.loading)
    }

    /**
     * Every intent from this screen goes to the view model with lifecycleScope as its scope.
     */
    private fun updateIntent(intents: WorksheetIntents) =
        viewModel.updateIntent(intents, lifecycleScope)
}
