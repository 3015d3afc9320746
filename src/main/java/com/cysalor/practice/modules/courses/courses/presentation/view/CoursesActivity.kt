/*
 * Shows the courses list screen: user actions become CoursesIntent values sent to
 * CoursesViewModel, state comes back through render, and one-off CoursesEffect values arrive on a
 * separate flow. onCreate requests the courses and starts collecting effects. Lifecycle callbacks
 * send the consent and phone verification intents, while the adapter callbacks and swipe refresh
 * send their own intents. Effects drive navigation through two coordinators, alerts, a snackbar
 * and the cart dialog, which is held in cartDialog until its dismiss listener clears it.
 * startInstance and onNewIntent decide whether a relaunch refreshes the list or loads it again.
 */
package com.cysalor.practice.modules.courses.courses.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.snackbar.Snackbar
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getColorRes
import com.cysalor.core.extension.isNull
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.setRoundOutlineRadiusBinding
import com.cysalor.customviews.showLoading
import com.cysalor.customviews.toggleAlerter
import com.cysalor.practice.R
import com.cysalor.practice.core.extensions.addBadgeDrawable
import com.cysalor.practice.core.extensions.handleRootViewInsetWithTransparentStatusBarAndSystemNavigation
import com.cysalor.practice.core.navigation.PracticeNavigationEvents
import com.cysalor.practice.databinding.ActivityCoursesBinding
import com.cysalor.practice.modules.cart.cart.presentation.view.CartDialog
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents
import com.cysalor.practice.modules.courses.courses.extension.showAddToCartConfirmationDialog
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CoursesDataUIModel
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CoursesDataUIState
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CoursesEffect
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CoursesIntent
import com.cysalor.practice.modules.courses.courses.presentation.viewmodel.CoursesViewModel
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsNavigationParam
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CoursesActivity :
    Hilt_CoursesActivity<ActivityCoursesBinding, CoursesIntent, UIState<CoursesDataUIState>, UIModel<CoursesDataUIModel>, CoursesViewModel>() {

    override val viewModel: CoursesViewModel by viewModels()

    /**
     * Created on the first render that calls setCartIndicator, then reused by every later render,
     * so one badge is updated rather than a new one made each time.
     */
    private val badgeView by lazy { BadgeDrawable.create(this) }

    /**
     * Keeps the open cart dialog, so another OpenCart effect shows the held dialog instead of
     * building a second one, and onNewIntent can dismiss it.
     */
    private var cartDialog: CartDialog? = null

    @Inject
    lateinit var coursesAdapter: CoursesAdapter

    @Inject
    lateinit var coordinator: NavigationCoordinator<PracticeNavigationEvents>

    @Inject
    lateinit var coursesCoordinator: NavigationCoordinator<CoursesNavigationEvents>

    override fun bindView(): ActivityCoursesBinding = ActivityCoursesBinding
        .inflate(layoutInflater)


    /**
     * The initial course load is requested here once; a relaunch with a new intent reloads through
     * onNewIntent instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getCourses()

        initEffectObservation()
    }

    /**
     * Runs on the first show and on every return to the foreground, so marketing consent is synced
     * each time.
     */
    override fun onResume() {
        super.onResume()
        updateIntent(CoursesIntent.SyncMarketingConsent)
    }

    /**
     * onRestart runs only after the activity was stopped, for example on return from the
     * verification or consent screens, so these two checks are skipped on first launch.
     */
    override fun onRestart() {
        super.onRestart()
        updateIntent(CoursesIntent.VerifyPhoneNumber)
        updateIntent(CoursesIntent.AllowMarketConsent)
    }

    override fun initViews() {
        handleRootViewInsetWithTransparentStatusBarAndSystemNavigation(binding.root)
        binding.swContainer.setRoundOutlineRadiusBinding(resources.getDimension(com.cysalor.user_management.R.dimen.dimen_15dp))
        binding.swipeToRefresh.setColorSchemeColors(getColorRes(R.color.colorPrimary))
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Tablets get a two-column grid; phones get a single vertical list.
        val layoutManager: RecyclerView.LayoutManager = if (isTablet()) {
            GridLayoutManager(this, 2)
        } else {
            LinearLayoutManager(this)
        }
        binding.rvCourses.apply {
            this.layoutManager = layoutManager
            adapter = coursesAdapter
        }
    }

    override fun initListener() {
        binding.swipeToRefresh.setOnRefreshListener {
            refreshCoursesList()
        }

        // Sends the same call the private updateIntent helper makes, passing the clicked item into
        // NavigateToUnits.
        coursesAdapter.onItemClickListener = {
            viewModel.updateIntent(CoursesIntent.NavigateToUnits(it), lifecycleScope)
        }

        coursesAdapter.onAddToCartClickListener = {
            updateIntent(CoursesIntent.AddToCart(it))
        }

        binding.appBarLayout.imgProfile.onClick {
            coordinator.onEvent(PracticeNavigationEvents.OpenUserSettings(this))
        }

        binding.appBarLayout.frame.onSingleClick { updateIntent(CoursesIntent.OpenCart) }
    }

    /**
     * Called with each new model. The swipe spinner follows isRefreshLoading and the full-view
     * loader follows ui.loading, two separate flags.
     */
    override fun render(ui: UIModel<CoursesDataUIModel>) {
        setCartIndicator(ui.data.cartCoursesCount)
        binding.swipeToRefresh.isRefreshing = ui.data.isRefreshLoading

        binding.svCourses.showLoading(ui.loading)
        showErrorView(ui)
        coursesAdapter.submitList(ui.data.courses)
        // The confirmation dialog appears on each render whose model holds a course id; its
        // buttons send ConfirmAddToCart with that id or CancelAddToCart.
        showCourseLinkedOperationIdDialog(ui)
    }

    private fun showCourseLinkedOperationIdDialog(uiModel: UIModel<CoursesDataUIModel>) {
        uiModel.data.showCourseLinkedOperationIdDialog?.let { courseId ->
            showAddToCartConfirmationDialog(
                positiveListener = { updateIntent(CoursesIntent.ConfirmAddToCart(courseId)) },
                negativeListener = { updateIntent(CoursesIntent.CancelAddToCart) }
            )
        }
    }

    /**
     * A new dialog for the given currency is built only when none is held; otherwise the held one
     * is shown again with its old currency.
     */
    private fun openCart(currency: String) {
        cartDialog.isNull {
            cartDialog = CartDialog.newInstance(currency)
        }
        cartDialog?.show(supportFragmentManager, CartDialog::class.java.name)
        // Clearing the field on dismiss lets the next OpenCart build a fresh dialog with the
        // current currency.
        cartDialog?.onCartDismissListener = {
            cartDialog = null
        }
    }

    private fun initEffectObservation() {
        // launchWhenStarted suspends collection while the activity is below the started state, so
        // navigation and dialog effects are not acted on in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.coursesEffect.collectLatest(CoursesActivityInitEffectObservationClosure1x1(this@CoursesActivity))
        }
    }

    /**
     * Maps each effect to exactly one UI action; it is internal so the effect collector outside
     * this class can call it.
     */
    internal fun renderEffects(effect: CoursesEffect) {
        when (effect) {
            is CoursesEffect.ShowErrorAlert -> toggleAlerter(effect.msg)
            is CoursesEffect.CourseAddedToCart -> showAddedToCartSnackBar(effect.courseName)
            is CoursesEffect.NavigateToUnits -> navigateToUnits(effect.unitsNavigationParam)
            is CoursesEffect.OpenCart -> openCart(effect.currency)
            is CoursesEffect.InitPhoneVerification -> coordinator.onEvent(
                PracticeNavigationEvents.StartPhoneVerification(
                    this
                )
            )
            is CoursesEffect.InitMarketingConsent -> coordinator.onEvent(
                PracticeNavigationEvents.StartMarketingConsent(
                    this
                )
            )
        }
    }

    private fun navigateToUnits(unitsNavigationParam: UnitsNavigationParam) {
        coursesCoordinator.onEvent(CoursesNavigationEvents.OpenUnits(this, unitsNavigationParam))
    }

    private fun showAddedToCartSnackBar(courseName: String) {
        // The course name fills the placeholder of the string resource, and the view background is
        // recoloured before show.
        Snackbar.make(
            binding.root,
            getString(R.string.msg_course_added_to_cart_toast, courseName),
            Snackbar.LENGTH_SHORT
        ).setBehavior(CoursesActivityShowAddedToCartSnackBarSnackBarClosure())
            .apply {
                view.setBackgroundColor(ContextCompat.getColor(this@CoursesActivity, R.color.black_coral))
            }
            .show()
    }

    private fun getCourses() {
        updateIntent(CoursesIntent.GetCourses)
    }

    private fun refreshCoursesList() {
        updateIntent(CoursesIntent.RefreshCourses)
    }

    /**
     * Does nothing when errorMessage is null. Retry sends GetCourses rather than RefreshCourses,
     * so it uses the full loader, not the swipe spinner.
     */
    private fun showErrorView(uiModel: UIModel<CoursesDataUIModel>) {
        uiModel.errorMessage?.let { errorMsg ->
            binding.svCourses.setError(
                message = errorMsg,
                retryAction = { getCourses() },
                backgroundColor = R.color.transparent
            )
        }
    }

    /**
     * The badge is drawn over the cart image inside the frame, which is also the cart's click
     * target.
     */
    private fun setCartIndicator(cartCoursesCount: Int) {
        badgeView.addBadgeDrawable(cartCoursesCount, binding.appBarLayout.imgCart, binding.appBarLayout.frame, this)
    }

    private fun updateIntent(coursesIntent: CoursesIntent) {
        viewModel.updateIntent(coursesIntent, lifecycleScope)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent with this action closes any open cart and refreshes the list. Any other
        // intent, including a null one, reloads through GetCourses.
        if (intent?.action == "CLOSE_CART_REFRESH_COURSES") {
            cartDialog?.dismiss()
            refreshCoursesList()
        } else
            getCourses()
    }

    companion object {

        /**
         * clearTask takes precedence: startInstance(a, true, "X") starts a new, cleared task and
         * drops the action. With clearTask false and a non-null action, the intent carries that
         * action for onNewIntent to check.
         */
        fun startInstance(activity: Activity, clearTask: Boolean = false, coursesAction: String? = null) {
            val intent = Intent(activity, CoursesActivity::class.java)
            when {
                clearTask -> {
                    intent.apply {
                        // This assignment replaces any flags the intent already had, rather than
                        // adding to them.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                }
                coursesAction != null -> { intent.action = coursesAction }
            }
            activity.startActivity(intent)
        }
    }
}
