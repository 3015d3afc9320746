/*
 * Inflates every configuration screen layout through its view binding, under the app's full-screen
 * theme. The inflation alone is the check for missing views. The test then reads two initial
 * values from the fragment layout: the hidden configurations view and the title bar text.
 */
package com.cysalor.user_configuration

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.cysalor.user_configuration.databinding.ActivityConfigurationBinding
import com.cysalor.user_configuration.databinding.DialogConfigurationBinding
import com.cysalor.user_configuration.databinding.DialogConfigurationsOptionBinding
import com.cysalor.user_configuration.databinding.FragmentConfigurationBinding
import com.cysalor.user_configuration.databinding.LayoutConfigurationBackgroundViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The screens' layouts hold every view their bindings look up (a missing id throws while binding). */
@RunWith(RobolectricTestRunner::class)
class ConfigurationLayoutsTest {

    @Test
    fun everyScreenLayoutBindsWithTheViewsItsCodeUses() {
        // Wrapping the application in this theme lets the layouts resolve the theme attributes
        // they reference against it.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Theme_user_configuration_NoActionBar_FullScreen)
        val inflater = LayoutInflater.from(context)
        // These results are discarded because each call is made only for its throw: a generated
        // binding fails while binding if a view it needs is absent.
        ActivityConfigurationBinding.inflate(inflater)
        DialogConfigurationBinding.inflate(inflater)
        DialogConfigurationsOptionBinding.inflate(inflater)
        LayoutConfigurationBackgroundViewBinding.inflate(inflater)
        val fragment = FragmentConfigurationBinding.inflate(inflater)
        // the chosen configuration shows only once loaded; the title bar names the screen
        assertEquals(View.GONE, fragment.layoutConfigurations.configurationsView.visibility)
        // The title text is compared with the string resource, so the check holds whatever
        // language the resources are in.
        assertEquals(context.getString(R.string.label_configurations), fragment.layoutCysalorTitleBarView.tvBarTitle.text.toString())
    }
}
