/*
 * Shows the exams of one course unit and sends every user action to ExamsViewModel as an intent,
 * never acting on it directly. The navigation parameter arrives as a Parcelable extra. It is
 * rebuilt for each load or refresh and supplies the titles shown on each render. State comes back
 * through render, which fills the adapter, toggles the unit header, and sets the loading, refresh
 * spinner and error views. One-off effects collected from examsEffect show alerts or hand off to
 * the exam navigation coordinator, and leaving with back returns RESULT_OK to the launcher.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.view

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getColorRes
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.setRoundOutlineRadiusBinding
import com.cysalor.core.extension.visible
import com.cysalor.customviews.showLoading
import com.cysalor.customviews.toggleAlerter
import com.cysalor.practice.R
import com.cysalor.practice.core.application.CysalorPracticeApplication
import com.cysalor.practice.core.custom_views.SimpleDividerItemDecoration
import com.cysalor.practice.core.extensions.handleRootViewInsetWithTransparentStatusBarAndSystemNavigation
import com.cysalor.practice.databinding.ActivityExamsBinding
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation.ExamNavigationEvents
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsDataUIModel
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsDataUIState
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsEffect
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsIntent
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsNavigationParam
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.viewmodel.ExamsViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@AndroidEntryPoint
class ExamsActivity :
    Hilt_ExamsActivity<ActivityExamsBinding, ExamsIntent, UIState<ExamsDataUIState>, UIModel<ExamsDataUIModel>, ExamsViewModel>() {
    @Inject
    lateinit var examAdapter: ExamAdapter

    @Inject
    lateinit var examCoordinator: NavigationCoordinator<ExamNavigationEvents>

    override val viewModel: ExamsViewModel by viewModels()

    /**
     * Read lazily on first access. The !! throws if the activity was started without the "exams"
     * extra, so it has to be launched through startInstance or an intent carrying that key.
     */
    private val examsParam by lazy { intent.getParcelableExtra<ExamsNavigationParam>(EXAMS)!! }

    private val itemDecorator by lazy { SimpleDividerItemDecoration(this) }

    override fun bindView(): ActivityExamsBinding {
        return ActivityExamsBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        binding.toolbar.imgBack.onClick { onBackPressed() }
        binding.swipeToRefresh.setOnRefreshListener { refreshExams() }
        // A tap only sends NavigateToExam. The view model chooses between practice and report and
        // answers with the matching effect, which renderEffects handles.
        examAdapter.onItemClickListener = {
            viewModel.updateIntent(ExamsIntent.NavigateToExam(it), lifecycleScope)
        }
    }

    /**
     * The recycler view gets its adapter before the first GetExams intent is sent, so the first
     * submitted list has somewhere to go.
     */
    override fun initViews() {
        handleRootViewInsetWithTransparentStatusBarAndSystemNavigation(binding.root)

        binding.swContainer.setRoundOutlineRadiusBinding(resources.getDimension(R.dimen.dimen_rv_padding_horizontal))
        binding.swipeToRefresh.setColorSchemeColors(getColorRes(R.color.colorPrimary))
        initRecyclerView()
        getExams()
        initEffectObservation()
    }

    /**
     * The header texts are reset on every render even though examsParam never changes. The three
     * unit-section views share the single isUnitSectionVisible flag.
     */
    override fun render(ui: UIModel<ExamsDataUIModel>) {
        examAdapter.submitList(ui.data.exams)
        binding.tvExamTitle.text =
            getString(R.string.label_unit_exam, examsParam.unitName, examsParam.examName)
        binding.toolbar.tvTitle.text = examsParam.courseName
        binding.tvUnitExams.text = CysalorPracticeApplication.instance.getString(R.string.label_unit_exams) + ": "
        binding.tvExamTitle.visible(ui.data.isUnitSectionVisible)
        binding.tvUnitExams.visible(ui.data.isUnitSectionVisible)
        binding.viewTitleDivider.visible(ui.data.isUnitSectionVisible)
        binding.svExams.showLoading(ui.loading)
        // The pull-to-refresh spinner follows showRefreshLoading, while the loading overlay on
        // svExams follows ui.loading, so each is driven by its own flag.
        binding.swipeToRefresh.isRefreshing = ui.data.showRefreshLoading
        showErrorView(ui)
    }

    /**
     * Back always ends the screen with RESULT_OK, so the launcher passed to startInstance receives
     * a result whichever way the user leaves.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun initRecyclerView() {
        binding.rvExams.layoutManager = LinearLayoutManager(this)
        binding.rvExams.adapter = examAdapter
        binding.rvExams.addItemDecoration(itemDecorator)
    }

    private fun getExams() {
        viewModel.updateIntent(ExamsIntent.GetExams(initExamNavigationParam()), lifecycleScope)
    }

    private fun refreshExams() {
        viewModel.updateIntent(ExamsIntent.RefreshExams(initExamNavigationParam()), lifecycleScope)
    }

    /**
     * Copies each field of the received parameter one by one into a new ExamsNavigationParam, so
     * GetExams and RefreshExams carry the same values that started the screen.
     */
    private fun initExamNavigationParam(): ExamsNavigationParam {
        return ExamsNavigationParam(
            unitId = examsParam.unitId,
            courseId = examsParam.courseId,
            unitName = examsParam.unitName,
            courseName = examsParam.courseName,
            courseIconUrl = examsParam.courseIconUrl,
            examName = examsParam.examName,
            questionMd5 = examsParam.questionMd5,
            questionUrl = examsParam.questionUrl,
            examsCount = examsParam.examsCount,
            submittedExamsCount = examsParam.submittedExamsCount,
            engineUrl = examsParam.engineUrl,
            engineMd5 = examsParam.engineMd5,
            scheme = examsParam.scheme,
        )
    }

    private fun initEffectObservation() {
        // launchWhenStarted pauses collection while the activity is stopped. collectLatest would
        // cancel an unfinished handler when a newer effect arrives, but renderEffects does not
        // suspend.
        lifecycleScope.launchWhenStarted {
            viewModel.examsEffect.collectLatest {
                renderEffects(it)
            }
        }
    }

    private fun renderEffects(effect: ExamsEffect) {
        when (effect) {
            is ExamsEffect.ShowErrorAlert -> toggleAlerter(this, effect.msg)
            is ExamsEffect.NavigateToExamPractice -> {
                // The effect's parameter gets its courseIconUrl overwritten with the one received
                // by this screen, so the next screen gets that icon whatever the effect carried.
                // The report branch below does the same.
                examCoordinator.onStart(this, effect.examNavigationParam.copy(courseIconUrl = examsParam.courseIconUrl))
            }
            is ExamsEffect.NavigateToExamReport -> {
                examCoordinator.onEvent(
                    ExamNavigationEvents.OpenExamReport(
                        this,
                        effect.examNavigationParam.copy(courseIconUrl = examsParam.courseIconUrl)
                    )
                )
            }
        }
    }

    /**
     * Does nothing when errorMessage is null. Retry sends GetExams again rather than RefreshExams.
     */
    private fun showErrorView(ui: UIModel<ExamsDataUIModel>) {
        ui.errorMessage?.let { resId ->
            binding.svExams.setError(
                message = resId,
                retryAction = { getExams() },
                backgroundColor = R.color.transparent
            )
        }
    }

    companion object {
        private const val EXAMS  = "exams"
        /**
         * Launches through the caller's ActivityResultLauncher, which receives the RESULT_OK set
         * in onBackPressed. The param is stored under EXAMS, the key examsParam reads back.
         */
        fun startInstance(activity: Activity, param: ExamsNavigationParam, registerFromExams: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, ExamsActivity::class.java)
            intent.putExtra(EXAMS, param)
            registerFromExams.launch(intent)
        }
    }
}
