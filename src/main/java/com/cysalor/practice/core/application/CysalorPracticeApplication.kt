/*
 * Sets up the app process when it starts. onCreate publishes the companion instance, records the
 * start time, installs a global RxJava error handler, registers the Hilt-injected
 * UserStatusCallbacks for every activity, pins the network build type and starts AppsFlyer.
 * attachBaseContext and onConfigurationChanged reapply the cached practice language through
 * LocaleRepository, so the locale survives both process start and configuration changes.
 */
package com.cysalor.practice.core.application

import android.content.Context
import android.content.res.Configuration
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.cysalor.networkmanager.core.NaNetworkBuildType
import com.cysalor.practice.core.keys.CysalorEncryptionKeys
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class CysalorPracticeApplication : Hilt_CysalorPracticeApplication() {

    var appStartTime: Long = 0
        private set

    @Inject
    lateinit var userStatusCallbacks: UserStatusCallbacks

    override fun onCreate() {
        // Hilt injects userStatusCallbacks inside super.onCreate(), so this call must come before
        // registering them, or the lateinit field throws.
        super.onCreate()
        instance = this
        // Epoch milliseconds at onCreate; stays 0 until then.
        appStartTime = Calendar.getInstance().timeInMillis

        RxJavaPlugins.setErrorHandler(::handleUndeliverableExceptions)
        registerActivityLifecycleCallbacks(userStatusCallbacks)
        setCysalorNetworkDebug()
        initAppsFlyer()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleRepository.changePracticeLanguage(
            applicationContext,
            LocaleRepository.getLanguageFromCache(applicationContext).code
        )
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base?.let {
            // A null base context is passed through unchanged; otherwise the context returned for
            // the cached language code becomes the base context.
            LocaleRepository.changePracticeLanguage(it, LocaleRepository.getLanguageFromCache(it).code)
        })
    }

    private fun setCysalorNetworkDebug() {
        // Sets the build type to RELEASE regardless of the actual build variant.
        NaNetworkBuildType.setBuildType(NaNetworkBuildType.BuildType.RELEASE)
    }

    private fun initAppsFlyer() {
        val afDevKey = CysalorEncryptionKeys.getAppsFlyerKey()
        // init must precede start; the null argument means no conversion listener is attached
        // here.
        AppsFlyerLib.getInstance().init(afDevKey, null, this)
        AppsFlyerLib.getInstance()
                .start(this, afDevKey, object : AppsFlyerRequestListener {
                    override fun onSuccess() {
                        Timber.d("Launch sent successfully, got 200 response code from server")
                    }
                    // i is the error code and s the description reported by AppsFlyer; both are
                    // only logged.
                    override fun onError(i: Int, s: String) {
                        Timber.d("Launch failed to be sent:\n" +
                                "Error code: $i\n"
                                + "Error description: $s")
                    }
                })
    }

    companion object {
        /**
         * Set once in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CysalorPracticeApplication
            private set
    }
}
