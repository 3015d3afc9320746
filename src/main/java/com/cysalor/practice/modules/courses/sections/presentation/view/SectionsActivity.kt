/*
 * Shows one unit of a course as a flashcards entry, an exams entry and a list of lessons, and
 * turns each tap into an intent for SectionsViewModel rather than acting directly. The navigation
 * parameter read from the launching intent feeds every request, header text and navigation
 * parameter built here. Loading starts in initViews with a GetSections intent, and each UIModel
 * the base class hands to render redraws the whole screen. One-off results such as alerts, dialogs
 * and navigation arrive separately as SectionsEffect values, and returning from exams with
 * RESULT_OK triggers a refresh.
 */
package com.cysalor.practice.modules.courses.sections.presentation.view

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getColorRes
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.visible
import com.cysalor.customviews.showLoading
import com.cysalor.customviews.toggleAlerter
import com.cysalor.npayment.core.presentation.view.extention.setRoundOutlineTopRadiusBinding
import com.cysalor.practice.R
import com.cysalor.practice.core.custom_views.SimpleDividerItemDecoration
import com.cysalor.practice.core.extensions.handleRootViewInsetWithTransparentStatusBarAndSystemNavigation
import com.cysalor.practice.core.practice_limit.presentation.view.UserPracticeLimitedReachDialog
import com.cysalor.practice.databinding.ActivitySectionsBinding
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents
import com.cysalor.practice.modules.courses.sections.domain.entity.param.SectionsParam
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsDataUIModel
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsDataUIState
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsEffect
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsIntent
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsNavigationParam
import com.cysalor.practice.modules.courses.sections.presentation.viewmodel.SectionsViewModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.view.ExamsLockedDialog
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsNavigationParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.WorksheetNavigationParam
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SectionsActivity :
    Hilt_SectionsActivity<
        ActivitySectionsBinding,
        SectionsIntent,
        UIState<SectionsDataUIState>,
        UIModel<SectionsDataUIModel>,
        SectionsViewModel>() {

    //region Lateinit Properties

    override val viewModel: SectionsViewModel by viewModels()

    /**
     * Read on first use, after the activity has its intent; the !! throws if the activity was
     * started without the extra under SECTIONS, which startInstance always puts.
     */
    private val sectionsParam by lazy { intent.getParcelableExtra<SectionsNavigationParam>(SECTIONS)!! }

    /**
     * Lazy because the decoration needs the activity as its context.
     */
    private val itemDecorator by lazy { SimpleDividerItemDecoration(this) }

    @Inject
    lateinit var coursesCoordinator: NavigationCoordinator<CoursesNavigationEvents>

    @Inject
    lateinit var lessonAdapter: LessonsAdapter

    /**
     * Assigned by registerFromExams during initViews and handed to the coordinator only when an
     * OpenExams effect arrives, so that effect must not be handled before initViews runs.
     */
    private lateinit var registerFromExams: ActivityResultLauncher<Intent>

    //endregion

    //region Base Activity Functions

    override fun bindView() = ActivitySectionsBinding.inflate(layoutInflater)

    /**
     * Click handlers only build navigation parameters and send intents; the actual screen change
     * or dialog comes back later as an effect handled in renderEffects.
     */
    override fun initListener() = with(binding) {

        toolbar.imgBack.onClick { super.onBackPressed() }

        // The spinner is not stopped here; it follows showRefreshLoading in the next rendered
        // model.
        swipeToRefresh.setOnRefreshListener { refreshSections() }

        layoutFlashCards.root.setOnClickListener {
            viewModel.updateIntent(SectionsIntent.PracticeFlashcards(sectionsParam), lifecycleScope)
        }

        layoutExams.root.onSingleClick {
            // Copies six fields of the unit's navigation parameter, for example unitId and
            // courseId, into the exams parameter unchanged.
            val examsParam = ExamsNavigationParam(
                unitId = sectionsParam.unitId,
                courseId = sectionsParam.courseId,
                unitName = sectionsParam.unitName,
                courseName = sectionsParam.courseName,
                courseIconUrl = sectionsParam.courseIconUrl,
                scheme = sectionsParam.scheme
            )
            viewModel.updateIntent(SectionsIntent.OpenExams(examsParam), lifecycleScope)
        }

        // Combines unit-level values from the navigation parameter (ids, icon URL, question engine
        // URL and MD5) with the clicked lesson's id, identifier, name and submission date.
        lessonAdapter.onItemClickListener = { currentLesson ->
            val worksheetParam = with(sectionsParam) {
                WorksheetNavigationParam(
                    unitId = unitId,
                    courseId = courseId,
                    lessonId = currentLesson.id,
                    lessonJid = currentLesson.lessonIdentifier,
                    lessonName = currentLesson.lessonName,
                    courseIconUrl = courseIconUrl,
                    questionEngineUrl = questionEngineUrl,
                    questionEngineMd5 = questionEngineMd5,
                    submissionDate = currentLesson.submissionDate
                )
            }
            viewModel.updateIntent(SectionsIntent.OpenLessons(worksheetParam), lifecycleScope)
        }

    }

    /**
     * Order matters: the result launcher is registered and the list adapter attached before the
     * first GetSections request, so the first model and any OpenExams effect find them ready.
     */
    override fun initViews() = with(binding) {
        handleRootViewInsetWithTransparentStatusBarAndSystemNavigation(root)
        // Uses the horizontal list padding dimension as the top corner radius of the container.
        swContainer.setRoundOutlineTopRadiusBinding(resources.getDimension(R.dimen.dimen_rv_padding_horizontal))
        registerFromExams()
        swipeToRefresh.setColorSchemeColors(getColorRes(R.color.colorPrimary))
        initRecyclerView()
        getSections()
        initEffectObservation()
    }

    /**
     * Applies the full model each time: lessons, the loading overlay (ui.loading), the
     * pull-to-refresh spinner (showRefreshLoading) and the progress bar with its covering view
     * (showProgressLoading) are independent flags.
     */
    override fun render(ui: UIModel<SectionsDataUIModel>) {
        lessonAdapter.submitList(ui.data.lessonsData?.lessons)
        val isLoading = ui.loading
        binding.svCourses.showLoading(isLoading)
        binding.swipeToRefresh.isRefreshing = ui.data.showRefreshLoading
        bindSectionsViews(ui)
        showErrorView(ui)
        binding.progressBarSections.visible(ui.data.showProgressLoading)
        binding.view.visible(ui.data.showProgressLoading)
    }

    private fun registerFromExams() {
        // Only RESULT_OK reloads the sections; any other result code leaves the shown data as it
        // is.
        registerFromExams = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshSections()
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvSections.apply {
            layoutManager = LinearLayoutManager(this@SectionsActivity)
            adapter = lessonAdapter
            addItemDecoration(itemDecorator)
        }
    }

    /**
     * Initialize the ui of [UIModel] of [SectionsDataUIModel]
     */
    private fun bindSectionsViews(ui: UIModel<SectionsDataUIModel>): Unit = with(binding) {
        //course name
        toolbar.tvTitle.text = sectionsParam.courseName

        //unit name
        tvUnitTitle.text = sectionsParam.unitName

        //BINDING MODEL DATA
        ui.data.let {

            //Flash Cards
            layoutFlashCards.tvName.text = it.flashcard?.flashcardName
            // When flashcard is null, null count and progress values are passed to the format
            // string instead of numbers.
            layoutFlashCards.tvCount.text = getString(
                R.string.label_flashcards_unit,
                it.flashcard?.flashcardCount,
                it.flashcard?.flashcardProgress
            )

            //Exams
            layoutExams.tvCount.text = getString(R.string.label_exams_unit, it.examsData?.examsCount)

            // The unit title and its divider share one flag, and divider3 follows the exams
            // layout's visibility.
            tvUnitTitle.visible(it.isUnitSectionVisible)
            //Constraint Separator
            viewTitleDivider.visible(it.isUnitSectionVisible)
            // Flash Card Separator
            viewFlashCardsDivider.visible(it.isFlashCardSeparatorVisible)
            //Flash Cards Layout
            layoutFlashCards.root.visible(it.isFlashCardLayoutVisible)
            //Exams Layout
            layoutExams.root.visible(it.isExamsLayoutVisible)
            //Lessons Separator
            divider3.visible(it.isExamsLayoutVisible)

            // With no examsData the exam name and icons keep their previous values; otherwise
            // exactly one of arrow and lock is shown, the lock when showExamLockIcon is true.
            it.examsData?.apply {
                layoutExams.tvName.text = this.examName
                layoutExams.imgArrow.visible(!this.showExamLockIcon)
                layoutExams.imgLock.visible(this.showExamLockIcon)
            }
        }
    }

    //endregion Base Activity Functions

    //region View Model Functions

    private fun getSections() {
        // Sends the initial load; refreshSections sends the same parameter under a different
        // intent so the view model can choose which loading indicator to show.
        viewModel.updateIntent(
            SectionsIntent.GetSections(initSectionParam()),
            lifecycleScope
        )
    }

    private fun refreshSections() {
        viewModel.updateIntent(
            SectionsIntent.RefreshSections(initSectionParam()),
            lifecycleScope
        )
    }

    /**
     * Maps field names across, for example questionEngineUrl to questionsEngineUrl, so both load
     * intents request the same unit.
     */
    private fun initSectionParam(): SectionsParam = with(sectionsParam) {
        SectionsParam(
            courseId = this.courseId,
            unitId = this.unitId,
            unitName = this.unitName,
            questionsEngineMd5 = this.questionEngineMd5,
            questionsEngineUrl = this.questionEngineUrl,
            flashCardsEngineMd5 = this.flashCardEngineMd5,
            flashCardsEngineUrl = this.flashCardEngineUrl
        )
    }

    private fun showPracticeLimitReachDialog() {
        UserPracticeLimitedReachDialog.newInstance(sectionsParam.courseId)
            .show(supportFragmentManager, LIMIT_REACH_DIALOG)
    }

    private fun showExamsLockedDialog() {
        // Uses the same fragment tag as the practice limit dialog.
        ExamsLockedDialog.newInstance(sectionsParam.courseId)
            .show(supportFragmentManager, LIMIT_REACH_DIALOG)
    }


    //region Effect Observation

    private fun initEffectObservation() {
        // Collection pauses while the activity is below STARTED; collectLatest would cancel a
        // previous handler on a new effect, though renderEffects itself does not suspend.
        lifecycleScope.launchWhenStarted {
            viewModel.sectionsEffect.collectLatest { renderEffects(it) }
        }
    }

    internal fun renderEffects(effect: SectionsEffect) {
        when (effect) {
            is SectionsEffect.ShowErrorAlert -> {
                toggleAlerter(effect.msg)
            }
            is SectionsEffect.OpenFlashcards -> {
                // Replaces the effect's icon URL with the one this screen was opened with.
                val param = effect.flashcardsNavigationParam.copy(courseIconUrl = sectionsParam.courseIconUrl)
                coursesCoordinator.onEvent(CoursesNavigationEvents.OpenFlashcards(this@SectionsActivity, param))
            }
            is SectionsEffect.ShowPracticeLimitReachDialog -> {
                showPracticeLimitReachDialog()
            }
            is SectionsEffect.OpenExamsLockedDialog -> {
                showExamsLockedDialog()
            }
            is SectionsEffect.OpenExams -> {
                val param = effect.examsNavigationParam
                // Passes the launcher so the exams screen's result returns to the callback
                // registered in registerFromExams.
                coursesCoordinator.onEvent(CoursesNavigationEvents.OpenExams(this@SectionsActivity, param, registerFromExams))
            }
            is SectionsEffect.OpenWorksheet -> {
                // The worksheet parameter from the effect is forwarded unchanged.
                coursesCoordinator.onEvent(CoursesNavigationEvents.OpenWorkSheet(this@SectionsActivity, effect.workSheetNavigationParam))
            }
        }
    }

    //endregion Effect Observation

    private fun showErrorView(ui: UIModel<SectionsDataUIModel>) {
        // Nothing is drawn when errorMessage is null; retry reruns the initial load, not a
        // refresh.
        ui.errorMessage?.apply {
            binding.svCourses.setError(message = this, retryAction = { getSections() }, backgroundColor = R.color.transparent)
        }
    }

    //endregion

    //region Companion Object

    companion object {
        private const val SECTIONS = "sections"
        private const val LIMIT_REACH_DIALOG = "LIMIT_REACH_DIALOG"

        /**
         * Launch path for this screen; it stores the parameter under SECTIONS, the key the lazy
         * sectionsParam reads back.
         */
        fun startInstance(activity: Activity, param: SectionsNavigationParam) {
            val intent = Intent(activity, SectionsActivity::class.java).apply {
                putExtra(SECTIONS, param)
            }
            activity.startActivity(intent)
        }

    }

    //endregion
}
