/*
 * Shows the social sign-in screen with Facebook, Google and email sign-in, a sign-up link and a
 * privacy/terms text. Button taps switch on loading and start a provider flow. The Facebook result
 * comes back through the callback manager, and the Google result comes back through
 * onActivityResult. Each result is turned into a SocialLoginIntents value and sent to the view
 * model. The view model's effects are collected in initObservations and handled by renderEffects,
 * which shows an alert or calls the result contract. The loading flag goes out as an intent and
 * comes back through render.
 */
package com.cysalor.user_management.signin.social.presentation.view

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.setRoundOutlineRadiusBinding
import com.cysalor.core.extension.visible
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_management.R
import com.cysalor.user_management.core.contract.UserManagementEventContract
import com.cysalor.user_management.core.contract.UserManagementResultContract
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents
import com.cysalor.user_management.core.presentation.uimodel.UserManagementScreen
import com.cysalor.user_management.core.presentation.viewmodel.UserManagementViewModel
import com.cysalor.user_management.signin.social.extensions.buildPrivacyAndPolicyString
import com.cysalor.user_management.signin.social.extensions.disconnectFromFacebook
import com.cysalor.user_management.signin.social.extensions.getGoogleAuth
import com.cysalor.user_management.signin.social.extensions.initFaceBookCallBack
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginDataUIModel
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginDataUIState
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginEffects
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginIntents
import com.cysalor.user_management.signin.social.presentation.viewmodel.SocialLoginViewModel
import com.cysalor.user_management.databinding.FragmentMainSignInBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MainSignInFragment : Hilt_MainSignInFragment<FragmentMainSignInBinding,
        SocialLoginIntents,
        UIState<SocialLoginDataUIState>,
        UIModel<SocialLoginDataUIModel>,
        SocialLoginViewModel>() {

    /**
     * This view model is scoped to the fragment. mBaseViewModel comes from activityViewModels, so
     * it is the instance shared with the activity, and setup records the current page there.
     */
    override val viewModel: SocialLoginViewModel by viewModels()
    private val mBaseViewModel: UserManagementViewModel by activityViewModels()
    /**
     * Assigned only in initFaceBook. onActivityResult reads it unguarded, so any result arriving
     * before setup would throw UninitializedPropertyAccessException.
     */
    private lateinit var callbackManager: CallbackManager

    @Inject
    lateinit var contract: UserManagementResultContract

    @Inject
    lateinit var eventContract: UserManagementEventContract

    @Inject
    lateinit var navigator: NavigationCoordinator<UserManagementNavigatorEvents>

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentMainSignInBinding {
        return FragmentMainSignInBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Play Services is checked first so the Google button is hidden before it can be tapped.
     * Facebook is disconnected before its callbacks are registered, and effect collection starts
     * last.
     */
    override fun setup(savedInstanceState: Bundle?) {
        mBaseViewModel.updateCurrentPage(UserManagementScreen.SOCIAL)
        eventContract.onEvent("Main_Login_View")
        checkGoogleApiAvailability()
        disconnectFromFacebook()
        initFaceBook()
        initObservations()
    }

    override fun initViews() {
        binding.clMain.setRoundOutlineRadiusBinding(resources.getDimension(R.dimen.dimen_5dp))
        initTermsAndConditions()
    }

    override fun initListener() {
        // Loading is switched on before the provider flow starts. For Facebook, the cancel and
        // error callbacks in initFaceBook switch it off again.
        binding.tvFacebookSignIn.onSingleClick {
            displayLoading(true)
            loginWithFacebook()
        }
        binding.tvGoogleSignIn.onSingleClick {
            displayLoading(true)
            loginWithGoogle()
        }
        binding.tvSignUp.onClick {
            eventContract.onEvent("Main_Login_Sign_up")
            navigator.onEvent(UserManagementNavigatorEvents.OpenSignUpWithEmailScreen)
        }
        binding.tvEmailSignIn.onClick {
            eventContract.onEvent("Main_Login_Email_Sign_In")
            navigator.onEvent(UserManagementNavigatorEvents.OpenSignInWithEmailScreen)
        }
    }

    /**
     * The label string becomes a spannable with two click handlers, one for privacy and one for
     * terms.
     */
    private fun initTermsAndConditions() {
        binding.tvPrivacyPolicy.apply {
            val privacyString = getString(R.string.label_privacy_policy).buildPrivacyAndPolicyString(
                requireContext(),
                ::onPrivacyAndPolicyClicked,
                ::onTermsAndConditionsClicked
            )
            setText(privacyString, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod, clickable spans in a TextView do not receive taps, so
            // neither handler would fire.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun onTermsAndConditionsClicked() {
        navigator.onEvent(UserManagementNavigatorEvents.OpenTermsAndConditions(requireActivity()))
        eventContract.onEvent("Payment_Terms")
    }

    private fun onPrivacyAndPolicyClicked() {
        navigator.onEvent(UserManagementNavigatorEvents.OpenPrivacyPolicy(requireActivity()))
        eventContract.onEvent("Payment_Privacy")
    }

    private fun initObservations() {
        // launchWhenStarted suspends collection while the view is below STARTED, and the
        // collection is cancelled with the view lifecycle. collectLatest cancels an unfinished
        // effect handler when a newer effect arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.socialLoginEffects.collectLatest(MainSignInFragmentInitObservationsClosure1x1(this@MainSignInFragment))
        }
    }

    /**
     * Only the loading flag is drawn. This is why displayLoading goes through the view model
     * instead of touching the view directly.
     */
    override fun render(ui: UIModel<SocialLoginDataUIModel>) {
        renderLoading(ui.loading)
    }

    /**
     * Both success effects log a provider-specific event and then call the same contract success
     * callback. A failed post-auth step passes its extra to the contract.
     */
    internal fun renderEffects(it: SocialLoginEffects) {
        when (it) {
            is SocialLoginEffects.ShowSocialLoginError -> handleSocialLoginError(it)
            is SocialLoginEffects.OnPostAuthProcessWithGoogleSuccess -> onPostAuthProcessWithGoogleSuccess()
            is SocialLoginEffects.OnPostAuthProcessWithFaceBookSuccess -> onPostAuthProcessWithFaceBookSuccess()
            is SocialLoginEffects.OnPostAuthProcessFailed -> contract.onPostAuthProcessFailed(it.extra)
        }
    }

    private fun renderLoading(loading: Boolean) {
        binding.layoutLoading.root.visible(loading)
    }

    /**
     * Any status other than ConnectionResult.SUCCESS, such as missing, outdated or disabled
     * services, hides the Google button for this view.
     */
    private fun checkGoogleApiAvailability() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status: Int = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        if (status != ConnectionResult.SUCCESS) binding.tvGoogleSignIn.visible(false)
    }

    /**
     * The effect carries string resource ids, which are resolved here before the alert is built.
     */
    private fun handleSocialLoginError(status:SocialLoginEffects.ShowSocialLoginError){
        requireActivity().createAlertWithPositiveButton(
            title = getString(status.title),
            message = getString(status.message),
            positiveText = getString(R.string.ok)
        ).show()
    }

    /// Login With Facebook ///
    private fun loginWithFacebook() {
        val loginManager = LoginManager.getInstance()
        // NATIVE_WITH_FALLBACK uses the installed Facebook app when possible and otherwise falls
        // back to a web login. Either way, the result reaches callbackManager through
        // onActivityResult.
        loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        loginManager.logInWithReadPermissions(this, callbackManager, listOf("public_profile", "email"))
    }

    private fun initFaceBook() {
        // On success, the login result is wrapped in a SignInWithFaceBook intent. Cancelling only
        // clears loading, while an error first sends HandleFacebookError and then clears loading.
        callbackManager = CallbackManager.Factory.create()
        callbackManager.initFaceBookCallBack(
            onResultReady = {updateIntent(SocialLoginIntents.SignInWithFaceBook(it))},
            onCanceled = { displayLoading(false) },
            onError = {
                updateIntent(SocialLoginIntents.HandleFacebookError)
                displayLoading(false)
            }
        )
    }


    /// Login With Google ///
    private fun loginWithGoogle() {
        // googleClient is first read here, so the lazy client and its options are built on the
        // first Google tap.
        getGoogleAuth(googleClient)
    }

    private val googleSignInOptions: GoogleSignInOptions by lazy(MainSignInFragmentGoogleSignInOptionsClosure2)

    /**
     * requireActivity is resolved on first access, so that first read must happen while the
     * fragment is attached.
     */
    private val googleClient: GoogleSignInClient by lazy { GoogleSignIn.getClient(requireActivity(), googleSignInOptions) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook callback manager, whatever the request code.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Google sign-in flow
        if (requestCode == 100) {
            // getSignedInAccountFromIntent returns a Task that holds either the account or the
            // failure. It is handed to the view model unresolved.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data)
            updateIntent(SocialLoginIntents.SignInWithGoogle(account))
            // Signing the client out after the result is taken means a later tap starts a fresh
            // Google sign-in instead of reusing the cached account.
            googleClient.signOut()
        }
    }

    /// Social Provider Callback ///
    private fun onPostAuthProcessWithFaceBookSuccess() {
        eventContract.onEvent("Main_Login_Facebook_Sign_In")
        contract.onPostAuthProcessSuccess()

    }

    private fun onPostAuthProcessWithGoogleSuccess() {
        eventContract.onEvent("Main_Login_Google_Sign_In")
        contract.onPostAuthProcessSuccess()
    }

    /**
     * With show = true, loading appears only after the view model emits a model whose loading flag
     * render draws.
     */
    private fun displayLoading(show: Boolean) {
        updateIntent(SocialLoginIntents.UpdateLoadingState(show))
    }

    private fun updateIntent(intent: SocialLoginIntents){
        // The view's lifecycle scope is handed over together with the intent.
        viewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)
    }



}
