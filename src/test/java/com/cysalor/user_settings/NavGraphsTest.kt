/*
 * Inflates the settings and phone-verification navigation graphs with a stub fragment navigator.
 * It checks that start destinations, action targets and arguments match the ids that the generated
 * Directions classes and R.id hold. Actions are looked up on their source destination, so an
 * action declared on the wrong fragment fails the lookup. Some checks take the action id from a
 * Directions object and others take it straight from R.id.
 */
package com.cysalor.user_settings

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import com.cysalor.user_settings.modules.account_management.core.presentation.view.AccountManagementFragmentDirections
import com.cysalor.user_settings.modules.options.presentation.view.OptionsFragmentDirections
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.view.fragment.PhoneNumberProvidingFragmentDirections
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.view.EditProfileFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The two graphs hold the destinations, actions and arguments the part's Directions/Args and navigators use. */
@RunWith(RobolectricTestRunner::class)
class NavGraphsTest {
    /**
     * Registered under the name "fragment", so every fragment element becomes a plain
     * NavDestination; no FragmentManager and no fragment class is involved.
     */
    @Navigator.Name("fragment")
    class Destinations : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Builds a fresh provider on each call. The graph navigator handles navigation elements and
     * Destinations handles fragment elements.
     */
    private fun inflate(id: Int): NavGraph {
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(Destinations())
        }
        // Inflation throws if the XML uses a tag with no registered navigator or refers to a
        // missing resource.
        return NavInflater(RuntimeEnvironment.getApplication(), provider).inflate(id)
    }

    /**
     * findNode searches the graph for the source destination. Either !! throws if that destination
     * or its action is missing, and the test fails without a message.
     */
    private fun NavGraph.target(from: Int, action: Int) = findNode(from)!!.getAction(action)!!.destinationId

    @Test
    fun userSettingsGraph() {
        val graph = inflate(R.navigation.nav_user_settings_graph)
        // The settings graph must start on the options screen.
        assertEquals(R.id.fragmentOptions, graph.startDestinationId)
        assertEquals(R.id.fragmentEditProfile, graph.target(R.id.fragmentOptions, OptionsFragmentDirections.actionFragmentOptionsToFragmentEditProfile().actionId))
        // Actions that are not taken from a Directions call are checked by their raw R.id values.
        assertEquals(R.id.fragmentLanguage, graph.target(R.id.fragmentOptions, R.id.action_fragmentOptions_to_fragmentLanguage))
        assertEquals(R.id.fragmentAccountManagement, graph.target(R.id.fragmentOptions, R.id.action_fragmentOptions_to_fragmentAccountManagement))
        assertEquals(R.id.fragmentDeactivateUser, graph.target(R.id.fragmentAccountManagement, AccountManagementFragmentDirections.actionFragmentAccountManagementToFragmentDeactivate().actionId))
        assertEquals(R.id.fragmentDeleteUser, graph.target(R.id.fragmentAccountManagement, R.id.action_fragmentAccountManagement_to_fragmentDeleteUser))
        assertEquals(R.id.fragmentChangePassword, graph.target(R.id.fragmentEditProfile, EditProfileFragmentDirections.actionFragmentEditProfileToFragmentChangePassword().actionId))
    }

    @Test
    fun phoneVerificationGraph() {
        val graph = inflate(R.navigation.phone_verification_nav_graph)
        // The country-selection action is taken from the generated Directions, so renaming it in
        // the XML breaks this line.
        assertEquals(R.id.countrySelectionFragment, graph.target(R.id.phoneNumberProvidingFragment, PhoneNumberProvidingFragmentDirections.actionPhoneNumberProvidingFragmentToCountrySelectionFragment().actionId))
        assertEquals(R.id.phoneVerificationFragment, graph.target(R.id.phoneNumberProvidingFragment, R.id.action_phoneNumberProvidingFragment_to_phoneVerificationFragment))
        // Only the argument's presence is checked here, not its type or default value.
        assertTrue(graph.findNode(R.id.phoneVerificationFragment)!!.arguments.containsKey("otpVerification"))
    }
}
