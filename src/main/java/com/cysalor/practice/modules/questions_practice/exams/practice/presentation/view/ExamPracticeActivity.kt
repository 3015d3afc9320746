/*
 * Runs one timed practice exam on an Android screen: questions are drawn in a WebView, a grid of
 * numbered boxes jumps between them, and a timer limits the session. Every user action, WebView
 * callback and timer change is sent as an ExamPracticeIntents value to ExamPracticeViewModel. The
 * view model answers with two streams: full UIModel snapshots, drawn by render, and one-off
 * ExamPracticeEffect values, which are collected in initEffectObservation. Leaving the screen
 * takes two steps. A back press first pauses the exam, and the activity only finishes once the
 * view model emits PauseExamPractice.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.createAlertWithTwoButtons
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.setVisible
import com.cysalor.core.extension.visible
import com.cysalor.core.extension.withLocale
import com.cysalor.practice.R
import com.cysalor.practice.core.custom_views.timer.uimodel.TimerState
import com.cysalor.practice.core.extensions.handleRootViewInsetWithTransparentStatusBarAndSystemNavigation
import com.cysalor.practice.core.extensions.scrollToTop
import com.cysalor.practice.core.extensions.webview.addWebSetting
import com.cysalor.practice.core.extensions.webview.debuggingEnabled
import com.cysalor.practice.core.extensions.webview.loadExamQuestion
import com.cysalor.practice.core.extensions.webview.loadHtmlFile
import com.cysalor.practice.core.extensions.webview.markExam
import com.cysalor.practice.core.extensions.webview.onMarkExamListener
import com.cysalor.practice.core.extensions.webview.onModelAnswerClickListener
import com.cysalor.practice.core.extensions.webview.onQuestionAnsweredListener
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.databinding.ActivitySolvingBinding
import com.cysalor.practice.modules.questions_practice.core.presentation.uimodel.PracticeResultUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.extension.getRecyclerViewSpaceCount
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.extension.getRecyclerViewWidth
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.extension.setProperDimensToRecycleItems
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation.ExamNavigationEvents
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamQuestionType
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toExamParam
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamNavigationParam
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.view.QuestionsBoxesAdapter
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIModel
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIState
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeEffect
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeIntents
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeMetaDataUIModel
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view.customview.TimeUpDialog
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.ExamPracticeViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@AndroidEntryPoint
class ExamPracticeActivity :
    Hilt_ExamPracticeActivity<ActivitySolvingBinding, ExamPracticeIntents, UIState<ExamPracticeDataUIState>,
            UIModel<ExamPracticeDataUIModel>, ExamPracticeViewModel>(){

    /**
     * EXAM is the only Intent extra key. params reads it back, so startInstance must be used to
     * open this screen.
     */
    companion object {
        private const val EXAM = "exam"
        fun startInstance(activity: Activity, exam: ExamNavigationParam) {
            val intent = Intent(activity, ExamPracticeActivity::class.java)
            intent.putExtra(EXAM, exam)
            activity.startActivity(intent)
        }

    }

    /**
     * Given each event's own data, this coordinator opens further screens. Here it is used only to
     * open the exam report.
     */
    @Inject
    lateinit var  examFlowCoordinator: NavigationCoordinator<ExamNavigationEvents>

    @Inject
    lateinit var questionsBoxesAdapter: QuestionsBoxesAdapter

    /**
     * The non-null assertion throws when the EXAM extra is missing. Because of lazy, this happens
     * the first time params is read, not when the activity is created.
     */
    private val params: ExamNavigationParam
            by lazy { intent.getParcelableExtra(EXAM)!! }

    override val viewModel: ExamPracticeViewModel by viewModels()

    /**
     * Both values are computed once, on first use, in initQuestionBoxes. Grid columns and item
     * sizing therefore share the same numbers.
     */
    private val spanCount: Int by lazy { getRecyclerViewSpaceCount() }
    private val recyclerWidth: Int by lazy { getRecyclerViewWidth() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Effect collection starts before the first intent is sent, so effects produced while the
        // exam loads are collected once the activity reaches STARTED.
        initEffectObservation()
        practiceExam()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still refers to it.
        binding.layoutSolving.webContent.apply { destroy() }
        super.onDestroy()
    }

    override fun bindView(): ActivitySolvingBinding = ActivitySolvingBinding.inflate(layoutInflater)

    override fun initListener() {
        binding.layoutBackBar.imgBack.onClick { onBackPressed() }

        // Each box reports an item. GetQuestion asks the view model to make that item the current
        // question.
        questionsBoxesAdapter.itemClickAction = { updateIntent(ExamPracticeIntents.GetQuestion(it)) }

        binding.layoutSolving.tvNextQuestion.onClick {
            updateIntent(ExamPracticeIntents.GetNextQuestion)
        }

        binding.layoutSolving.tvPreviousQuestion.onClick {
            updateIntent(ExamPracticeIntents.GetPreviousQuestion)
        }

        // Every timer state change is forwarded with its time. See observeOnTimeState.
        binding.timerView.onTimerStateChange = { state, time ->
            observeOnTimeState(time, state)
        }
        binding.layoutSolving.tvSubmit.setOnClickListener {
            showSubmitConfirmationDialog()
        }
        initQuestionWebViewListener()
    }

    /**
     * super is not called here. The timer is paused and PauseExam(null) is sent, and the activity
     * finishes only when the PauseExamPractice effect reaches renderEffects.
     */
    override fun onBackPressed() {
        binding.timerView.pauseTimer()
        viewModel.updateIntent(ExamPracticeIntents.PauseExam(null), lifecycleScope)
    }

    override fun initViews() {
        binding.layoutSolving.webContent.debuggingEnabled()
        handleRootViewInsetWithTransparentStatusBarAndSystemNavigation(
            binding.root
        )

        // The result is examName, a space, the exam index formatted by withLocale for the current
        // language, then ": ". For example, "Quiz", with the index rendered as "3", gives "Quiz 3:
        // ".
        binding.layoutBackBar.tvSubTitle.text = params.examName
            .plus(" ")
            .plus(params.examIndex.withLocale(LocaleRepository.getCurrentLanguage()))
            .plus(": ")

        binding.layoutBackBar.tvTitle.text = params.unitName

        // The layout direction is passed on so the box sizing can handle right-to-left layouts.
        initQuestionBoxes(resources.configuration.layoutDirection)
    }

    private fun initQuestionWebViewListener() {
        binding.layoutSolving.webContent.apply {
            onQuestionAnsweredListener {
                // Answers that arrive after the activity has begun finishing are dropped. The
                // non-null assertion throws if the WebView reports a null answer.
                if (!isFinishing) {
                    Timber.d("questionAnsweredListener- $it")
                    viewModel.updateIntent(
                        ExamPracticeIntents.SaveQuestionAnswer(it!!),
                        lifecycleScope
                    )
                }
            }
            onMarkExamListener {
                Timber.d("markExamListener- $it")
                // Marking results are saved under this exam's id.
                viewModel.updateIntent(
                    ExamPracticeIntents.SaveExamResults(params.examId, it),
                    lifecycleScope
                )
            }

            onModelAnswerClickListener {
                if (!isFinishing) {
                    Timber.e("onModelAnswerBtnClicked- $it")
                }
            }

        }
    }

    private fun practiceExam() {
        // The navigation parameters are mapped to the view model's exam parameter.
        // handleErrorView's retry calls this method again.
        val param = params.toExamParam()
        viewModel.updateIntent(ExamPracticeIntents.PracticeExam(param), lifecycleScope)
    }

    private fun initEffectObservation() {
        // Collection suspends while the activity is below STARTED. collectLatest cancels work on
        // an earlier effect when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.examPracticeEffect.collectLatest(ExamPracticeActivityInitEffectObservationClosure1x1(this@ExamPracticeActivity))
        }
    }

    private fun observeOnTimeState(time: Long, state: TimerState) {
        // The remaining time is sent on every state change, and always before any pause or
        // time-exceeded intent. PAUSED also sends PauseExam with that time, and EXCEED sends
        // TimeExceed. Other states only update the duration.
        updateIntent(ExamPracticeIntents.UpdateExamRemainingDuration(time))
        when (state) {
            TimerState.PAUSED -> {
                updateIntent(ExamPracticeIntents.PauseExam(time))
            }
            TimerState.EXCEED -> {
                updateIntent(ExamPracticeIntents.TimeExceed)
            }
            else -> {
                // Do nothing.
            }
        }
    }

    private fun initQuestionBoxes(layoutDirection: Int) {
        binding.layoutSolving.rvQuestionBoxes.apply {
            setProperDimensToRecycleItems(
                spanCount,
                recyclerWidth,
                layoutDirection,
                context,
                questionsBoxesAdapter
            )

            // This is a vertical grid, not reversed, with spanCount columns.
            layoutManager = GridLayoutManager(
                context, spanCount,
                GridLayoutManager.VERTICAL,
                false
            )

            // Without an item animator, list updates from submitList redraw boxes without
            // animations.
            itemAnimator = null

            adapter = questionsBoxesAdapter
        }
    }

    /**
     * render redraws the whole screen from one snapshot. In order, it handles the loader, then the
     * error or content state, the question boxes, the WebView, the metadata and the result view.
     */
    override fun render(ui: UIModel<ExamPracticeDataUIModel>) {
        handleLoading(ui)
        handleErrorView(ui)
        binding.llPracticeContainer.setVisible(ui.data.showPractice)
        // All sections are flattened into one list, so the grid numbers questions across sections.
        // When there are no sections, null is submitted.
        questionsBoxesAdapter.submitList(ui.data.questionSections?.flatMap { it.questions })
        loadQuestion(ui)
        bindExamMetaData(ui)
        showSubmittedExamView(ui.data.practiceResultUIModel)
    }


    /**
     * Only two effects cause an action. PauseExamPractice finishes the screen through the platform
     * back handling, skipping this class's override. MarkExam hands the questions to the WebView.
     * Every other effect is ignored.
     */
    internal fun renderEffects(effect: ExamPracticeEffect) {
        when (effect) {
            is ExamPracticeEffect.PauseExamPractice -> {
                super.onBackPressed()
            }
            is ExamPracticeEffect.MarkExam -> {
                markExam(effect.questionsList)
            }
            else -> {
                // Do nothing.....
            }
        }
    }

    private fun bindExamMetaData(uiModel: UIModel<ExamPracticeDataUIModel>) {
        val metaDate = uiModel.data.examMetaDataUIModel
        // Nothing is bound until the metadata exists.
        metaDate?.let {
            initTimer(it)
            binding.layoutSolving.tvNextQuestion.setVisible(it.showNextQuestionButton, true)
            binding.layoutSolving.tvPreviousQuestion.visible(it.showPreviousQuestionButton)
            // submitLabel is a string resource id. When it is null, the button text is cleared.
            binding.layoutSolving.tvSubmit.text = it.submitLabel?.let { it1 -> getString(it1) }
            binding.layoutSolving.examProgress.setProgress(it.progress)
            // The dialog opens on any render where this flag is true. A missing user name becomes
            // an empty string.
            if (it.showTimeUpDialog) {
                showTimeUpDialog(it.userName.orEmpty())
            }
        }
    }

    private fun loadQuestion(uiModel: UIModel<ExamPracticeDataUIModel>) {
        // The WebView reloads only when the snapshot asks for it, so renders that only update
        // boxes or progress leave the page as it is.
        if (uiModel.data.shouldReloadWebView) {
            uiModel.data.apply {
                loadingWebView(
                    ExamQuestionType.PRACTICE,
                    downloadUIModel.enginePath,
                    currentQuestionUIModel?.imagesPath,
                    currentQuestionUIModel?.index ?: 1,
                    currentQuestionUIModel?.answer
                )
            }
        }
    }

    private fun showSubmittedExamView(practiceResultUIModel: PracticeResultUIModel?) {
        // Once a result exists, the timer and question area are hidden and the result is shown.
        // Tapping "my answers" opens the report and then runs the same pause-and-leave path as
        // back.
        practiceResultUIModel?.let {
            binding.examResultView.visible(true)
            binding.timerView.visible(false)
            binding.layoutSolving.clQuestions.visible(false)
            binding.examResultView.setPracticeResult(it)
            binding.examResultView.showMyAnswers(action = {
                examFlowCoordinator.onEvent(ExamNavigationEvents.OpenExamReport(this@ExamPracticeActivity,params))
                onBackPressed()
            })
        }
    }

    private fun showTimeUpDialog(userName: String) {
        val dialog = TimeUpDialog.newInstance(userName)
        // The dialog is tagged with its class name in the fragment manager. Its submit listener
        // sends SubmitExam without stopping the timer here.
        dialog.show(supportFragmentManager, TimeUpDialog::class.java.name)
        dialog.onSubmitListener = {
            viewModel.updateIntent(ExamPracticeIntents.SubmitExam, lifecycleScope)
        }
    }


    private fun showSubmitConfirmationDialog() {
        val title = getString(R.string.label_submit_exam)
        val message = getString(R.string.msg_submit_exam_confirmation)
        val positive = getString(R.string.label_submit)
        val negative = getString(R.string.label_cancel)

        // Confirming first stops the timer and then sends SubmitExam. Cancelling does nothing.
        val dialog = createAlertWithTwoButtons(
            title,
            message,
            positive,
            negative,
            positiveButtonListener = {
                binding.timerView.stopTimer()
                viewModel.updateIntent(ExamPracticeIntents.SubmitExam, lifecycleScope)
            })

        // AlertDialog creates its buttons only when it is shown, so the button colours are set in
        // the show listener.
        dialog.setOnShowListener {
            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(ContextCompat.getColor(this, R.color.black2e))
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        }

        dialog.show()
    }

    /**
     * Mark exam questions by passing the questions list to webView
     */
    private fun markExam(questionsList: String) {
        // The WebView needs the course schema together with the serialized questions list.
        binding.layoutSolving.webContent.markExam(params.courseSchema, questionsList)
    }

    private fun initTimer(metaData: ExamPracticeMetaDataUIModel) {
        // The timer starts only when the metadata asks for it. DisableInitTimer is sent right
        // after starting. onResume sends InitTimer and onPause stops the timer, and together these
        // let the view model choose when a later render should start the timer again.
        if (metaData.initTimer) {
            binding.timerView.startTimer(metaData.duration, metaData.exceedDuration)
            updateIntent(ExamPracticeIntents.DisableInitTimer)
        }
    }

    private fun loadingWebView(questionType: ExamQuestionType, engineHtmlPath: String?,
                               questionPath: String?, questionOrder: Int, answers: String? = null) {
        binding.layoutSolving.webContent.addWebSetting {
            // The lower-case type name is passed, so PRACTICE becomes "practice". Locale.ROOT
            // keeps this the same in every device language. After loading the question, the scroll
            // view returns to the top.
            binding.layoutSolving.webContent.loadExamQuestion(questionType.name.toLowerCase(Locale.ROOT),
                questionOrder, answers, questionPath)
            binding.layoutSolving.nestedScrollExam.scrollToTop()
        }

        // The engine HTML file loads only when a path is known.
        engineHtmlPath?.let {
            binding.layoutSolving.webContent.loadHtmlFile(it)
        }
    }

    private fun handleErrorView(uiModel: UIModel<ExamPracticeDataUIModel>) {
        val error = uiModel.errorMessage
        // When there is an error, it is shown over transparent content, and retry restarts the
        // exam. When there is no error, the content state returns.
        if (error != null) {
            binding.svSolving.setError(
                message = error,
                retryAction = { practiceExam() },
                backgroundColor = R.color.transparent
            )
        } else {
            binding.svSolving.setContent()
        }
    }

    private fun handleLoading(uiModel: UIModel<ExamPracticeDataUIModel>) {
        // A new coroutine is launched on every render to set the course icon. It waits until the
        // activity is at least CREATED.
        lifecycleScope.launchWhenCreated {
            binding.progressView.setImage(params.courseIconUrl)
        }
        // Loader visibility, progress values and the pending indicator all come from the current
        // download state.
        binding.progressView.setVisible(uiModel.data.showDownloadingLoader)
        val download = uiModel.data.downloadUIModel
        binding.progressView.setProgress(download.progress,download.progressPercentage)
        binding.progressView.toggleShowBindingIndicator(download.showProgressPendingIndicator)
    }

    private fun updateIntent(examPracticeIntents: ExamPracticeIntents) {
        // All intents are sent with lifecycleScope, so their work is tied to this activity's
        // lifetime.
        viewModel.updateIntent(examPracticeIntents, lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground asks the view model to start the timer again. onPause
        // stops it.
        updateIntent(ExamPracticeIntents.InitTimer)
    }

    override fun onPause() {
        super.onPause()
        binding.timerView.stopTimer()
    }
}
