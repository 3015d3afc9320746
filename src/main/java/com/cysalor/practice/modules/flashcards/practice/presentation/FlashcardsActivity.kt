/*
 * Runs a flashcards practice screen: it downloads an engine page and a flashcards package, loads
 * both into a WebView, and passes WebView events to the view model. The navigation param read from
 * the launching intent drives the download request. Each UIModel the view model emits goes through
 * render, which updates the score, loading view, error state and WebView. One-off effects are
 * collected separately and can play an audio file, show the practice-limit dialog or stop the
 * practice. The flag isFlashcardsLoadedInWebView and the single mediaPlayer are the only mutable
 * state shared between these paths.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.setVisible
import com.cysalor.core.extension.visible
import com.cysalor.core.extension.withLocale
import com.cysalor.practice.R
import com.cysalor.practice.core.application.CysalorPracticeApplication
import com.cysalor.practice.core.download.core.domain.entity.mapper.toEngineTypeEntity
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam
import com.cysalor.practice.core.extensions.handleRootViewInsetWithTransparentStatusBarAndSystemNavigation
import com.cysalor.practice.core.extensions.webview.addWebSetting
import com.cysalor.practice.core.extensions.webview.debuggingEnabled
import com.cysalor.practice.core.extensions.webview.loadFlashcards
import com.cysalor.practice.core.extensions.webview.loadHtmlFile
import com.cysalor.practice.core.extensions.webview.onAudioPlayedListener
import com.cysalor.practice.core.extensions.webview.onProgressUpdatedListener
import com.cysalor.practice.core.extensions.webview.sliceRendered
import com.cysalor.practice.core.extensions.webview.stopPractice
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.core.navigation.PracticeNavigationEvents
import com.cysalor.practice.core.practice_limit.presentation.view.UserPracticeLimitedReachDialog
import com.cysalor.practice.databinding.ActivityFlashcardsBinding
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsDataUIModel
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsDataUIState
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsEffect
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsIntent
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsNavigationParam
import com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel.FlashcardsViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@AndroidEntryPoint
class FlashcardsActivity :
    Hilt_FlashcardsActivity<
            ActivityFlashcardsBinding,
            FlashcardsIntent,
            UIState<FlashcardsDataUIState>,
            UIModel<FlashcardsDataUIModel>,
            FlashcardsViewModel,
            >() {
    override val viewModel: FlashcardsViewModel by viewModels()

    @Inject
    lateinit var rootFlowCoordinator: NavigationCoordinator<PracticeNavigationEvents>

    @Inject
    lateinit var coursesFlowCoordinator: NavigationCoordinator<CoursesNavigationEvents>

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Read lazily from the extra that startInstance puts under FLASHCARDS_PARAM; when it is
     * absent, initViews and getDownloads do nothing.
     */
    private val params: FlashcardsNavigationParam? by lazy {
        intent.getParcelableExtra(FLASHCARDS_PARAM)
    }

    /**
     * Holds the result of loadFlashcards, so a false result lets a later callback try again, while
     * true blocks any further load of the package.
     */
    private var isFlashcardsLoadedInWebView: Boolean = false

    override fun handleOrientation() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleRootViewInsetWithTransparentStatusBarAndSystemNavigation(binding.root)
        binding.webContentFlashcards.debuggingEnabled()
        // The view event is logged before the download request below, so it is sent even if the
        // downloads fail.
        viewModel.updateIntent(FlashcardsIntent.SendFlashcardsLogEvent("Practicing_View"), lifecycleScope)
        getDownloads()
        initEffectObservation()
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        params?.let {
            binding.toolbar.tvSubTitle.text =
                getString(R.string.label_flashcard_title) + " "
            binding.toolbar.tvTitle.text = it.title
            viewModel.updateIntent(FlashcardsIntent.InitViewWithParamsData(it), lifecycleScope)
        }
    }

    /**
     * Either path may be null, and a null path skips only its own step. The package load is handed
     * to addWebSetting as a block, while the engine page is loaded directly.
     */
    private fun loadingWebView(engineHtmlPath: String?, flashcardsPath: String?, flashcardsData: String?) {
        flashcardsPath?.let { path ->
            binding.webContentFlashcards.addWebSetting {
                if (!isFlashcardsLoadedInWebView) {
                    isFlashcardsLoadedInWebView = binding.webContentFlashcards.loadFlashcards(path, flashcardsData)
                }
            }
        }

        // Unlike the package load, this is not guarded by the flag, so it runs on every render
        // where shouldLoadWebView is true.
        engineHtmlPath?.let { binding.webContentFlashcards.loadHtmlFile(engineHtmlPath) }
    }

    /**
     * Registered from initListener; each WebView callback is turned into a view model intent
     * through lifecycleScope.
     */
    private fun webViewListeners() {
        // The isFinishing check drops callbacks that arrive while the activity is closing, so no
        // intents are sent for a screen that is going away.
        binding.webContentFlashcards.onAudioPlayedListener { audioList ->
            if (!isFinishing) {
                viewModel.updateIntent(FlashcardsIntent.GetFlashcardsAudioPath(audioList!!), lifecycleScope)
                Timber.d("FlashcardsActivity -> playAudioListener  -> $audioList")
            }
        }

        binding.webContentFlashcards.onProgressUpdatedListener { log ->
            if (!isFinishing) {
                // The progress log is saved under the unit id from the navigation param. Every
                // progress update also sends AllowMarketingConsent after the save intent.
                viewModel.updateIntent(FlashcardsIntent.SaveFlashcardsLogIntent(params!!.unitId, log!!), lifecycleScope)
                viewModel.updateIntent(FlashcardsIntent.AllowMarketingConsent, lifecycleScope)
                Timber.d("FlashcardsActivity -> progressUpdatedListener -> $log")
            }
        }
        // This callback is not gated by isFinishing, so every rendered slice asks the view model
        // to check whether practice should stop.
        binding.webContentFlashcards.sliceRendered { log ->
            viewModel.updateIntent(FlashcardsIntent.CheckUserStopPracticing, lifecycleScope)
            Timber.i("FlashcardsActivity sliceRendered >> $log")
        }
    }

    override fun bindView(): ActivityFlashcardsBinding {
        return ActivityFlashcardsBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        webViewListeners()
        binding.toolbar.imgBack.onSingleClick { onBackPressed() }
    }

    /**
     * The order matters: showErrorView runs last, so its visibility choice overrides anything set
     * earlier for the score views and the WebView.
     */
    override fun render(ui: UIModel<FlashcardsDataUIModel>) {
        updateScore(ui.data.score)
        stopFlashcards(ui.data.stopFlashcards)
        showLoading(ui)
        if (ui.data.shouldLoadWebView) {
            val engineHtmlPath = ui.data.downloadUIModel.enginePath
            val packagePath = ui.data.downloadUIModel.packagePath
            loadingWebView(
                engineHtmlPath = engineHtmlPath,
                flashcardsPath = packagePath,
                flashcardsData = params?.activityLog,
            )
        }
        showErrorView(ui)
    }

    private fun showLoading(uiModel: UIModel<FlashcardsDataUIModel>) {
        // Runs on each render and sets the course icon again from the param once the lifecycle
        // reaches CREATED.
        lifecycleScope.launchWhenCreated {
            params?.let {
                binding.progressView.setImage(it.courseIconUrl)
            }
        }

        // Bar values and the pending indicator come straight from the download model, so they
        // follow download progress even while the error view is shown.
        binding.progressView.setVisible(uiModel.loading)
        uiModel.data.downloadUIModel.let {
            binding.progressView.setProgress(it.progress, it.progressPercentage)
            binding.progressView.toggleShowBindingIndicator(it.showProgressPendingIndicator)
        }
    }

    private fun stopFlashcards(stopFlashcards: Boolean?) {
        // let runs for any non-null value, false included; only null skips stopPractice.
        stopFlashcards?.let {
            binding.webContentFlashcards.stopPractice()
        }
    }

    /**
     * Builds the engine and package requests from the param's name, md5 and url fields. The error
     * view's retry action calls this again.
     */
    private fun getDownloads() {
        params?.let {
            viewModel.updateIntent(
                FlashcardsIntent.GetDownloads(
                    DownloadEngineParam(
                        type = it.engineName.toEngineTypeEntity(),
                        md5 = it.engineMd5,
                        url = it.engineUrl
                    ),
                    DownloadPackageParam(
                        id = it.flashcardsId,
                        md5 = it.flashcardsMd5,
                        url = it.flashcardsUrl
                    )
                ),
                lifecycleScope
            )
        }
    }

    private fun showErrorView(uiModel: UIModel<FlashcardsDataUIModel>) {
        // A non-null message shows the error with a retry action and hides the score and WebView;
        // otherwise the content is restored and they are shown again.
        uiModel.errorMessage?.let {
            binding.svFlashcards.setError(
                message = it,
                retryAction = { getDownloads() },
                backgroundColor = R.color.transparent
            )
            showProgress(false)
        } ?: run {
            binding.svFlashcards.setContent()
            showProgress(true)
        }
    }

    private fun showProgress(visibility: Boolean) {
        binding.lblScore.visible(visibility)
        binding.tvScore.visible(visibility)
        binding.progressScore.visible(visibility)
        binding.webContentFlashcards.visible(visibility)
    }

    /**
     * The same integer feeds both the localized percentage label and the progress bar, e.g. 40
     * shows the text for 40 and sets the bar to 40.
     */
    private fun updateScore(progress: Int) {
        binding.tvScore.text =
            getString(
                R.string.score_with_percentage,
                progress.withLocale(LocaleRepository.getCurrentLanguage())
            )
        binding.progressScore.setProgress(progress)
    }

    /**
     * The back event is logged before the default back handling finishes the screen; the limit
     * dialog's actions also pass through here.
     */
    override fun onBackPressed() {
        viewModel.updateIntent(FlashcardsIntent.Back("Practicing_Back"), lifecycleScope)
        super.onBackPressed()
    }

    /**
     * The WebView is destroyed and any player released before super, so no audio keeps playing
     * after the screen is gone.
     */
    override fun onDestroy() {
        binding.webContentFlashcards.destroy()
        stopAudioFile()
        super.onDestroy()
    }

    private fun initEffectObservation() {
        lifecycleScope.launchWhenStarted {
            // collectLatest cancels the work for an effect if a newer one arrives, and
            // launchWhenStarted pauses collection while the activity is stopped.
            viewModel.flashcardsEffects.collectLatest(FlashcardsActivityInitEffectObservationClosure1x1(this@FlashcardsActivity))
        }
    }

    /**
     * Declared internal rather than private so it can be called from outside this class within the
     * module.
     */
    internal fun renderEffects(effect: FlashcardsEffect) {
        when (effect) {
            is FlashcardsEffect.PlayAudio -> playAudioFile(effect.filePath)
            is FlashcardsEffect.ShowPracticeLimitReachDialog -> showLimitationDialog()
            is FlashcardsEffect.StopPractice -> binding.webContentFlashcards.stopPractice()
        }
    }

    private fun playAudioFile(filePath: String) {
        // Any earlier player is released first, so at most one clip plays; if the new file does
        // not exist, the old clip still stops and nothing plays.
        stopAudioFile()
        // androidx toFile accepts only file-scheme URIs and throws for any other scheme.
        val file = Uri.parse(filePath).toFile()

        if (file.exists()) {
            val mPlayer = MediaPlayer()
            mPlayer.setDataSource(CysalorPracticeApplication.instance, Uri.fromFile(file))
            mPlayer.setOnPreparedListener { player ->
                player.start()
            }
            mPlayer.prepareAsync() // prepare async to not block main thread
            // On completion the player is released and the field cleared through stopAudioFile.
            mPlayer.setOnCompletionListener { stopAudioFile() }
            mediaPlayer = mPlayer
        }
    }

    private fun stopAudioFile() {
        // stop is called only when the player is playing, but release always runs. Nulling the
        // field makes a second call, such as from onDestroy, a no-op.
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun showLimitationDialog() {
        // All three dialog actions leave the screen through onBackPressed, so each one also logs
        // the back event.
        val dialog =
            UserPracticeLimitedReachDialog.newInstance(
                courseId = params!!.courseId,
                addToCartAction = { onBackPressed() },
                maybeLaterAction = { onBackPressed() },
                isAlreadyAddToCartAction = { onBackPressed() }
            )
        dialog.show(supportFragmentManager, "")
    }

    companion object {
        private const val FLASHCARDS_PARAM = "flashcards_param"
        private const val LIMIT_REACH_DIALOG = "LIMIT_REACH_DIALOG"

        /**
         * Puts the param under the same key that params reads, then starts this activity from the
         * given one.
         */
        fun startInstance(activity: Activity, param: FlashcardsNavigationParam) {
            val intent = Intent(activity, FlashcardsActivity::class.java)
            intent.putExtra(FLASHCARDS_PARAM, param)
            activity.startActivity(intent)
        }
    }
}
