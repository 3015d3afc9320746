/*
 * Hosts the configuration screen. startInstance puts the ConfigurationUIParam into the intent as a
 * string and stores the user's language in CysalorLocale. The new activity applies that language
 * in attachBaseContext, sets the screen orientation from the injected contract, and shows a
 * ConfigurationFragment built from the param it reads back from the intent.
 */
package com.cysalor.user_configuration.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.changeLanguage
import com.cysalor.core.extension.handleInsetWithTransparentStatusBarAndSystemNavigation
import com.cysalor.core.extension.replaceFragment
import com.cysalor.core.extension.toStringData
import com.cysalor.user_configuration.R
import com.cysalor.user_configuration.contract.UserConfigurationResultContract
import com.cysalor.user_configuration.databinding.ActivityConfigurationBinding
import com.cysalor.user_configuration.extensions.setScreenOrientation
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationUIParam
import com.cysalor.user_configuration.presentation.view.fragment.ConfigurationFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfigurationActivity : Hilt_ConfigurationActivity() {

    /**
     * Parsed from the intent extra on first access. The !! throws if the extra is missing, so
     * launch the activity through startInstance or with an intent that carries this key.
     */
    private val configurationParam: ConfigurationUIParam by lazy {
        intent?.getStringExtra(CONFIGURATION_UI_PARAM)!!.let {
            Gson().fromJson(it, ConfigurationUIParam::class.java)
        }
    }

    @Inject
    lateinit var resultContract: UserConfigurationResultContract

    private lateinit var binding: ActivityConfigurationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleOrientation()
        handleInsetWithTransparentStatusBarAndSystemNavigation(binding.fragmentContainer)
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it here would throw away its state.
        if (savedInstanceState == null) {
            openConfiguration()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so CysalorLocale must already be set. When it is null, "en" is
        // used.
        super.attachBaseContext(newBase.changeLanguage(CysalorLocale.locale ?: "en"))
    }

    private fun handleOrientation() {
        // Called after super.onCreate, where Hilt has injected resultContract. Reading it earlier
        // would hit an uninitialized lateinit.
        setScreenOrientation(resultContract.getScreenOrientation())
    }

    private fun openConfiguration() {
        supportFragmentManager.replaceFragment(
            ConfigurationFragment.newInstance(configurationParam),
            R.id.fragment_container
        )
    }

    companion object {
        private const val CONFIGURATION_UI_PARAM = "configurationParam"

        fun startInstance(activity: Activity, param: ConfigurationUIParam) {
            val intent = Intent(activity, ConfigurationActivity::class.java)
            intent.putExtra(CONFIGURATION_UI_PARAM, param.toStringData())
            // The activity opens in a new task and clears any activities already in that task.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Set before startActivity so the new activity's attachBaseContext reads this
            // language.
            CysalorLocale.locale = param.userLanguage
            activity.startActivity(intent)
        }
    }

}
