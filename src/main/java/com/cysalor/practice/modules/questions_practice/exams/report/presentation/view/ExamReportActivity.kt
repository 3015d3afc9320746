/*
 * Shows the report for a finished exam: a grid of numbered question boxes and a WebView that
 * renders the chosen question with its saved answer. onCreate starts collecting one-off effects
 * from ExamReportViewModel, then sends GetExamReportDetails built from the ExamNavigationParam
 * read from the launching Intent. Box taps, next/previous buttons and the retake dialog all become
 * ExamReportIntents sent through updateIntent. Each UIModel that comes back goes through render,
 * which drives the loader, the error state, the box list, the question buttons and, only when
 * shouldReloadWebView is set, a new WebView load. The NavigateToExamPractice effect reopens the
 * exam through the coordinator and closes this screen.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.createAlertWithTwoButtons
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.setVisible
import com.cysalor.core.extension.visible
import com.cysalor.core.extension.withLocale
import com.cysalor.customviews.toggleAlerter
import com.cysalor.practice.R
import com.cysalor.practice.core.extensions.handleRootViewInsetWithTransparentStatusBarAndSystemNavigation
import com.cysalor.practice.core.extensions.scrollToTop
import com.cysalor.practice.core.extensions.webview.addWebSetting
import com.cysalor.practice.core.extensions.webview.debuggingEnabled
import com.cysalor.practice.core.extensions.webview.loadExamQuestion
import com.cysalor.practice.core.extensions.webview.loadHtmlFile
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.databinding.ActivityReportBinding
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.extension.getRecyclerViewSpaceCount
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.extension.getRecyclerViewWidth
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.extension.setProperDimensToRecycleItems
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation.ExamNavigationEvents
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamQuestionType
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toExamParam
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamNavigationParam
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.view.QuestionsBoxesAdapter
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIModel
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIState
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportEffect
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportIntents
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.viewmodel.ExamReportViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@AndroidEntryPoint
class ExamReportActivity :
    Hilt_ExamReportActivity<ActivityReportBinding, ExamReportIntents, UIState<ExamReportDataUIState>, UIModel<ExamReportDataUIModel>, ExamReportViewModel>() {

    /**
     * Receives NavigateToExamPractice and starts the exam flow again with the same params this
     * screen was opened with.
     */
    @Inject
    lateinit var examFlowCoordinator: NavigationCoordinator<ExamNavigationEvents>

    /**
     * One adapter instance serves the whole screen: initQuestionBoxes attaches it, initListener
     * sets its click callback and render feeds it the question list.
     */
    @Inject
    lateinit var questionsBoxesAdapter: QuestionsBoxesAdapter

    /**
     * Read on first use and forced non-null, so starting this Activity without the EXAM extra that
     * startInstance puts in throws when params is first touched.
     */
    private val params: ExamNavigationParam by lazy { intent.getParcelableExtra(EXAM)!! }

    override val viewModel: ExamReportViewModel by ViewModelLazy(
        ExamReportViewModel::class,
        ExamReportActivitySpecialInlinedViewModelsDefaultClosure2(this),
        ExamReportActivitySpecialInlinedViewModelsDefaultClosure(this),
        ExamReportActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /**
     * Both values are computed once, on first use, and then shared by the item sizing and the
     * GridLayoutManager, so the span count of the sizing and of the grid always match.
     */
    private val spanCount by lazy { getRecyclerViewSpaceCount() }
    private val recyclerWidth by lazy { getRecyclerViewWidth() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Effect collection is set up before the first intent is sent, so an effect produced by
        // the report request has a collector registered.
        initEffectObservation()
        viewExamReport()
    }

    override fun onDestroy() {
        // The WebView is torn down before super.onDestroy so its resources are released while the
        // binding is still in place.
        binding.layoutReportWebview.webContent.destroy()
        super.onDestroy()
    }

    override fun bindView(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        binding.layoutBackBar.imgBack.onClick {
            // Calls the superclass back handling directly, skipping any override of onBackPressed
            // in this class.
            super.onBackPressed()
        }
        // Each tapped box hands its value to GetQuestion, and the view model decides which
        // question to show next.
        questionsBoxesAdapter.itemClickAction = {
            updateIntent(ExamReportIntents.GetQuestion(it))
        }
        binding.layoutReportWebview.tvNextQuestion.onClick {
            updateIntent(ExamReportIntents.GetNextQuestion)
        }
        binding.layoutReportWebview.tvPreviousQuestion.onClick {
            updateIntent(ExamReportIntents.GetPreviousQuestion)
        }
        binding.layoutBackBar.imgRetake.onClick {
            showRetakeDialog()
        }
    }

    override fun initViews() {
        // In the report the progress bar and submit button of the shared question layout are
        // hidden, because there are no answers left to submit.
        binding.layoutReportWebview.examProgress.visibility = View.GONE
        binding.layoutReportWebview.tvSubmit.visibility = View.GONE
        binding.layoutReportWebview.webContent.debuggingEnabled()
        handleRootViewInsetWithTransparentStatusBarAndSystemNavigation(
            binding.root,
        )
        binding.layoutBackBar.imgRetake.visible(true)
        // The subtitle joins the exam name with its index written in the current app language,
        // followed by a colon, and the unit name goes in the title.
        binding.layoutBackBar.tvSubTitle.text =
            "${params.examName} ${params.examIndex.withLocale(LocaleRepository.getCurrentLanguage())}: "
        binding.layoutBackBar.tvTitle.text = params.unitName
        initQuestionBoxes(resources.configuration.layoutDirection)
    }

    private fun initEffectObservation() {
        lifecycleScope.launchWhenStarted {
            // collectLatest cancels the handling of an effect that is still running when a newer
            // one arrives; launchWhenStarted pauses collection while the Activity is below
            // STARTED.
            viewModel.examPracticeEffect.collectLatest(
                ExamReportActivityInitEffectObservationClosure1x1(this@ExamReportActivity)
            )
        }
    }


    private fun initQuestionBoxes(layoutDirection: Int) {
        binding.layoutReportWebview.rvQuestionBoxes.apply {
            // Item sizes are derived from the cached span count, the recycler width and the layout
            // direction, so right-to-left layouts are passed through as well.
            setProperDimensToRecycleItems(
                spanCount, recyclerWidth,
                layoutDirection, context, questionsBoxesAdapter
            )
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
            // Item animations are turned off, so list updates from each render are applied without
            // animation.
            itemAnimator = null
            adapter = questionsBoxesAdapter
        }
    }

    override fun render(ui: UIModel<ExamReportDataUIModel>) {
        handleLoading(ui)
        handleErrorView(ui)
        binding.layoutReportWebview.nestedScrollExam.visible(ui.data.showExamReport)
        // All sections are flattened into one list in order; for example, sections with 3 and 2
        // questions give 5 boxes. Null sections submit null, which empties the list.
        questionsBoxesAdapter.submitList(ui.data.questionSections?.flatMap { it.questions })
        // The WebView is only reloaded when the model asks for it, so renders that only change
        // loaders or buttons keep the question that is showing.
        loadQuestion(ui)
        bindExamMetaData(ui)
        // The retake progress bar and the view next to it share one flag, so they are shown and
        // hidden together.
        binding.progressBarRetakeExam.visible(ui.data.showRetakeProgressLoading)
        binding.view.visible(ui.data.showRetakeProgressLoading)
    }

    private fun bindExamMetaData(ui: UIModel<ExamReportDataUIModel>) {
        // With no metadata yet, both navigation buttons keep whatever visibility they had before.
        ui.data.examMetaDataUIModel?.let { examMetaDataUIModel ->
            binding.layoutReportWebview.tvNextQuestion
                .setVisible(examMetaDataUIModel.showNextQuestionButton, true)
            binding.layoutReportWebview.tvPreviousQuestion
                .visible(examMetaDataUIModel.showPreviousQuestionButton)
        }
    }

    private fun loadQuestion(ui: UIModel<ExamReportDataUIModel>) {
        // If there is no current question, the order falls back to 1 and the image path and answer
        // stay null, so the first question opens with no answer.
        if (ui.data.shouldReloadWebView) {
            ui.data.apply {
                loadingWebView(
                    downloadUIModel.enginePath,
                    currentQuestionUIModel?.imagesPath,
                    currentQuestionUIModel?.index ?: 1,
                    currentQuestionUIModel?.answer
                )
            }
        }
    }

    fun renderEffects(effect: ExamReportEffect) {
        when (effect) {
            is ExamReportEffect.NavigateToExamPractice -> {
                // The exam is opened again with the original params before finish() removes the
                // report from the back stack.
                examFlowCoordinator.onStart(this, params)
                finish()
            }
            is ExamReportEffect.ShowErrorAlert -> {
                this.toggleAlerter(effect.msg)
            }
        }
    }

    private fun viewExamReport() {
        // Used both at start-up and as the retry action of the error view, so a retry asks for the
        // full report again.
        viewModel.updateIntent(
            ExamReportIntents.GetExamReportDetails(params.toExamParam()),
            lifecycleScope
        )
    }

    private fun loadingWebView(
        engineHtmlPath: String?,
        questionPath: String?,
        questionOrder: Int,
        answers: String? = null
    ) {
        // The block that loads the question in REPORT mode and scrolls to the top is given to
        // addWebSetting before the engine page is loaded.
        binding.layoutReportWebview.webContent.addWebSetting {
            binding.layoutReportWebview.webContent.loadExamQuestion(
                ExamQuestionType.REPORT.type,
                questionOrder,
                answers,
                questionPath
            )
            binding.layoutReportWebview.nestedScrollExam.scrollToTop()
        }
        // With a null engine path no page is loaded, and only the settings block above is applied.
        engineHtmlPath?.let {
            binding.layoutReportWebview.webContent.loadHtmlFile(it)
        }
    }


    private fun showRetakeDialog() {
        val dialog = createAlertWithTwoButtons(
            title = getString(R.string.label_retake_exam),
            message = getString(R.string.msg_retake_exam),
            positiveText = getString(R.string.label_retake),
            negativeText = getString(R.string.label_cancel),
            positiveButtonListener = { updateIntent(ExamReportIntents.RetakeExam) }
        )
        // Buttons exist only once the dialog is shown, so their colours are set in the show
        // listener and not right after the dialog is created.
        dialog.setOnShowListener {
            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(ContextCompat.getColor(this, R.color.black2e))

            val confirmButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            confirmButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        dialog.show()
    }

    private fun handleErrorView(ui: UIModel<ExamReportDataUIModel>) {
        // An error message switches the state view to error with a retry; with no message the
        // content view is shown.
        ui.errorMessage?.let {
            binding.svExamReport.setError(
                message = it,
                retryAction = { viewExamReport() },
                backgroundColor = R.color.transparent
            )
        } ?: binding.svExamReport.setContent()
    }

    private fun handleLoading(ui: UIModel<ExamReportDataUIModel>) {
        // Sets the course icon on the loader once the Activity reaches at least CREATED; this
        // coroutine starts again on every render.
        lifecycleScope.launchWhenCreated {
            binding.progressView.setImage(params.courseIconUrl)
        }
        binding.progressView.setVisible(ui.data.showDownloadingLoader)
        // Download progress and the pending indicator are updated on every render, even while the
        // loader is hidden.
        ui.data.downloadUIModel.let {
            binding.progressView.setProgress(it.progress, it.progressPercentage)
            binding.progressView.toggleShowBindingIndicator(it.showProgressPendingIndicator)
        }
    }

    private fun updateIntent(examReportIntents: ExamReportIntents) {
        viewModel.updateIntent(examReportIntents, lifecycleScope)
    }

    companion object {
        private const val EXAM = "exam"

        /**
         * Puts the exam params under the same EXAM key that params reads back, so it is the way to
         * open this screen with the data it needs.
         */
        fun startInstance(activity: Activity, exam: ExamNavigationParam) {
            val intent = Intent(activity, ExamReportActivity::class.java).apply {
                putExtra(EXAM, exam)
            }
            activity.startActivity(intent)
        }
    }
}
