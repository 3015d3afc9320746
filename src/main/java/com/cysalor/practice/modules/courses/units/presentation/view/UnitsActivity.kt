/*
 * Shows the units of one course in a swipe-to-refresh list and opens a unit's sections when one is
 * tapped. The activity reads a UnitsNavigationParam from its launch intent and sends intents to
 * UnitsViewModel. It redraws from each UIModel in render, covering the list, the loading state,
 * the refresh spinner and the error view with retry. One-off effects arrive on a separate flow,
 * and only ShowErrorAlert is acted on. Navigation goes out through the injected coordinator as an
 * OpenSections event.
 */
package com.cysalor.practice.modules.courses.units.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getColorRes
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.setRoundOutlineRadiusBinding
import com.cysalor.customviews.showLoading
import com.cysalor.customviews.toggleAlerter
import com.cysalor.practice.R
import com.cysalor.practice.core.extensions.handleRootViewInsetWithTransparentStatusBarAndSystemNavigation
import com.cysalor.practice.databinding.ActivityUnitsBinding
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsNavigationParam
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitUIModel
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsDataUIModel
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsDataUIState
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsEffect
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsIntent
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsNavigationParam
import com.cysalor.practice.modules.courses.units.presentation.viewmodel.UnitsViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class UnitsActivity :
    Hilt_UnitsActivity<ActivityUnitsBinding, UnitsIntent, UIState<UnitsDataUIState>, UIModel<UnitsDataUIModel>, UnitsViewModel>() {

    override val viewModel: UnitsViewModel by viewModels()

    @Inject
    lateinit var homeFlowCoordinator: NavigationCoordinator<CoursesNavigationEvents>

    /**
     * Resolved on first access; the !! throws if the launch intent has no extra under UNIT, which
     * startInstance always puts there.
     */
    private val mUnit: UnitsNavigationParam by lazy { intent?.getParcelableExtra(UNIT)!! }
    /**
     * Assigned in initViews; submitUnitList calls into it, so it must be set before the first
     * render.
     */
    private lateinit var unitsAdapter: UnitsAdapter

    override fun bindView(): ActivityUnitsBinding =
        ActivityUnitsBinding.inflate(layoutInflater, null, false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load request, the view log event and effect collection all start only after
        // super.onCreate has run.
        getUnits()
        updateIntent(UnitsIntent.LogUnitsEvents(LogEvent = "Units_List_View"))
        initEffectObservation()
    }

    override fun initListener() {
        binding.toolbar.imgBack.onClick {
            onBackPressed()
            updateIntent(UnitsIntent.LogUnitsEvents(LogEvent = "Units_List_Back"))
        }
        // A pull sends RefreshUnits rather than GetUnits; the spinner stops when render receives
        // showRefreshLoading false.
        binding.swipeToRefresh.setOnRefreshListener {
            refreshUnits()
        }
    }

    override fun initViews() {
        handleRootViewInsetWithTransparentStatusBarAndSystemNavigation(binding.root)
        binding.swipeToRefresh.setColorSchemeColors(getColorRes(R.color.colorPrimary))
        binding.swContainer.setRoundOutlineRadiusBinding(resources.getDimension(com.cysalor.user_management.R.dimen.dimen_15dp))
        binding.rvUnits.itemAnimator = null
        // The adapter reports a tap as (unitId, unitName), matching onUnitClick's parameters.
        unitsAdapter = UnitsAdapter(::onUnitClick)
        binding.rvUnits.apply {
            layoutManager = LinearLayoutManager(this@UnitsActivity)
            adapter = unitsAdapter
        }
        binding.toolbar.tvTitle.text = mUnit.courseName
    }

    /**
     * Runs for every UIModel, so each call resets the list, loading and refresh state from that
     * model alone.
     */
    override fun render(ui: UIModel<UnitsDataUIModel>) {
        submitUnitList(ui.data.units)
        binding.svUnits.showLoading(ui.loading)
        showRefreshing(ui.data.showRefreshLoading)
        showError(ui)
    }

    private fun getUnits() {
        updateIntent(UnitsIntent.GetUnits(mUnit.courseId))
    }

    private fun refreshUnits() {
        updateIntent(UnitsIntent.RefreshUnits(mUnit.courseId))
    }


    private fun showRefreshing(show: Boolean) {
        binding.swipeToRefresh.isRefreshing = show
    }

    private fun submitUnitList(unitList: List<UnitUIModel>) {
        unitsAdapter.submitList(unitList)
    }

    /**
     * Copies the course fields from mUnit and adds the tapped unit's id and name; the arguments
     * are positional, so their order must match SectionsNavigationParam's constructor.
     */
    internal fun onUnitClick(unitId: String, unitName: String) {
        val param = SectionsNavigationParam(
            unitId,
            mUnit.courseId,
            unitName,
            mUnit.courseName,
            mUnit.courseIconUrl,
            mUnit.questionEngineUrl,
            mUnit.questionEngineMd5,
            mUnit.flashCardEngineUrl,
            mUnit.flashCardEngineMd5,
            mUnit.scheme,
        )
        homeFlowCoordinator.onEvent(CoursesNavigationEvents.OpenSections(this, param))
    }

    private fun showError(ui: UIModel<UnitsDataUIModel>) {
        // A null errorMessage leaves the error view as it is; retry re-sends GetUnits for the same
        // courseId.
        ui.errorMessage?.let {
            binding.svUnits.setError(message = it, retryAction = {
                getUnits()
            }, backgroundColor = R.color.transparent)
        }
    }

    private fun initEffectObservation() {
        // Collection pauses while the activity is below STARTED; collectLatest cancels an
        // unfinished renderEffects call when a newer effect arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.unitsEffects
                .collectLatest(::renderEffects)
        }
    }

    internal fun renderEffects(effect: UnitsEffect) {
        // Any other UnitsEffect subtype is ignored here.
        if (effect is UnitsEffect.ShowErrorAlert) {
            toggleAlerter(effect.msg)
        }
    }

    private fun updateIntent(unitsIntent: UnitsIntent) {
        // Each intent is passed to the view model together with this activity's lifecycleScope.
        viewModel.updateIntent(unitsIntent, lifecycleScope)
    }

    companion object {
        private const val UNIT = "unit"
        /**
         * The param is stored under UNIT, the same key mUnit reads back.
         */
        fun startInstance(activity: Activity, param: UnitsNavigationParam) {
            val intent = Intent(activity, UnitsActivity::class.java)
            intent.putExtra(UNIT, param)
            activity.startActivity(intent)
        }
    }
}
