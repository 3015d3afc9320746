/*
 * Shows the user settings flow as a non-cancelable dialog that hosts a nested navigation graph. On
 * tablets it uses fixed dimension resources and is centered; on phones it takes the full screen
 * size and sits at the bottom. The view model comes from the activity's store, so it outlives this
 * dialog. setup hands the child NavController to the injected navigator. Back taps, close taps and
 * the hardware back key send a Back intent to the view model, and render sets the title and bar
 * visibility from each new UI model.
 */
package com.cysalor.user_settings.core.presentation.view.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getResDimenPx
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.screenHeight
import com.cysalor.core.extension.screenWidth
import com.cysalor.core.extension.visible
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.R
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsDataUIModel
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsDataUIState
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsIntents
import com.cysalor.user_settings.core.presentation.viewmodel.UserSettingsViewModel
import com.cysalor.user_settings.databinding.DialogUserSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserSettingsDialog : Hilt_UserSettingsDialog<
        DialogUserSettingsBinding,
        UserSettingsIntents,
        UIState<UserSettingsDataUIState>,
        UIModel<UserSettingsDataUIModel>,
        UserSettingsViewModel>() {
    //==============================================================================================
    companion object {
        fun newInstance(): UserSettingsDialog = UserSettingsDialog()
    }
    //==============================================================================================

    //invoked after this dialog is dismissed
    var onDismissListener: (() -> Unit)? = null
    @Inject
    lateinit var navigator: NavigationCoordinator<UserSettingsNavigatorEvents>
    /**
     * Uses the activity's ViewModelStore and factory, so another fragment in the same activity
     * asking for this class gets the same instance.
     */
    override val viewModel: UserSettingsViewModel by createViewModelLazy(UserSettingsViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    /**
     * Computed once on first read and then cached, so the first read must happen while the
     * fragment is attached to an activity.
     */
    private val height by lazy {
        if (requireActivity().isTablet())
            requireContext().getResDimenPx(R.dimen.dimen_dialog_height)
        else requireActivity().screenHeight()
    }
    private val width by lazy {
        if (requireActivity().isTablet())
            requireContext().getResDimenPx(R.dimen.dimen_dialog_width)
        else requireActivity().screenWidth()
    }
    override fun getDialogWidth(): Int {
        return width
    }
    override fun getDialogHeight(): Int {
        return height
    }
    override fun isFragmentCancelable(): Boolean {
        return false
    }
    override fun isTablet(): Boolean {
        return requireActivity().isTablet()
    }
    /**
     * Reuses the same tablet check as the size and background choices, so a tablet gets a centered
     * box and a phone gets a bottom sheet.
     */
    override fun getDialogGravity(): Int {
        return if(isTablet()) Gravity.CENTER else Gravity.BOTTOM
    }
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): DialogUserSettingsBinding {
        return DialogUserSettingsBinding.inflate(inflater, container, false)
    }
    override fun initViews() = Unit
    override fun setup(savedInstanceState: Bundle?) {
        // Reading navController here resolves the lazy lookup of the child NavHostFragment, so the
        // dialog's layout must already contain that container.
        navigator.init(navController)
    }
    override fun getDialogBackground(): Drawable {
        return  if (requireActivity().isTablet())
            requireContext().getResDrawable(R.drawable.bg_white_10_dp)!!
        else requireContext().getResDrawable(R.drawable.bg_profile_white_corners_top_0_dp)!!
    }

    /**
     * The cast requires a NavHostFragment with this id in the child fragment manager; if it is
     * missing, the cast throws.
     */
    private val navController by lazy {
        (childFragmentManager.findFragmentById(R.id.nav_user_settings_fragment) as NavHostFragment).navController
    }

    /**
     * The options destination gets rounded top corners; every other destination gets square ones.
     */
    private fun getDialogBackground(destination: NavDestination): Drawable? {
        return if(destination.id == R.id.fragmentOptions) {
            requireContext().getResDrawable(R.drawable.bg_profile_white_corners_top_10_dp)
        }
        else {
            requireContext().getResDrawable(R.drawable.bg_profile_white_corners_top_0_dp)
        }
    }
    override fun initListener() {
        // The close bar first sends Back to the view model and then dismisses the dialog, which
        // also triggers onDismissListener through onDismiss.
        binding.viewCloseBar.onBackClicked = {
            onBackPressed()
            dismiss()
        }
        binding.viewBackBar.onBackClicked = {
            onBackPressed()
        }
        // Reacts only on ACTION_UP, so one press yields one event. Returning false leaves the key
        // unconsumed, so the dialog's default back handling still runs.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // The navigator receives the close event before the view model receives the Back
                // intent.
                navigator.onEvent(UserSettingsNavigatorEvents.CLoseUserSettings)
                onBackPressed()
            }
            false
        }

        /*
        update dialog bg drawable when destination changed
         */
        navController.addOnDestinationChangedListener { controller: NavController?, destination: NavDestination, arguments: Bundle? ->
            if(!requireContext().isTablet())
                // Only phones swap backgrounds; tablets keep the drawable returned by
                // getDialogBackground().
                dialog?.window?.setBackgroundDrawable(getDialogBackground(destination))
        }
    }
    override fun render(ui: UIModel<UserSettingsDataUIModel>) {
        val data = ui.data
        // A null title resource id gives a null title rather than a lookup.
        binding.viewBackBar.setTitle(data.appBarTitleText.getResourceValue())
        binding.viewBackBar.visible(data.showBackBar)
        binding.viewCloseBar.visible(data.showCloseBar)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal.
        onDismissListener?.invoke()
    }

    private fun onBackPressed() {
        updateIntent(UserSettingsIntents.Back)
    }

    private fun Int?.getResourceValue(): String? = this?.let { getString(it) }

    private fun updateIntent(intent: UserSettingsIntents) {
        // Uses the view lifecycle scope, so intents may only be sent while the dialog's view
        // exists.
        viewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)
    }
}
