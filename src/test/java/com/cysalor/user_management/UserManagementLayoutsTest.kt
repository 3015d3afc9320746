/*
 * Checks under Robolectric that the sign-in flow's layouts inflate through their generated view
 * bindings, and that its navigation graph agrees with the generated Directions class. The layout
 * test relies on inflation throwing when a bound view is missing or has another type, so most of
 * its lines need no assertion. The graph test registers a graph navigator and a stub fragment
 * navigator, so the XML is parsed without an activity or fragment manager.
 */
package com.cysalor.user_management

import android.view.LayoutInflater
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import com.cysalor.user_management.signin.social.presentation.view.MainSignInFragmentDirections
import androidx.appcompat.view.ContextThemeWrapper
import com.cysalor.user_management.databinding.FragmentForgetPasswordBinding
import com.cysalor.user_management.databinding.FragmentMainSignInBinding
import com.cysalor.user_management.databinding.FragmentPasswordConfirmationBinding
import com.cysalor.user_management.databinding.FragmentSignInBinding
import com.cysalor.user_management.databinding.FragmentSignUpBinding
import com.cysalor.user_management.databinding.FragmentVerificationBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The screens' layouts hold every view their bindings look up, of the bound types. */
@RunWith(RobolectricTestRunner::class)
class UserManagementLayoutsTest {

    /**
     * Layouts inflate against this theme, so any theme attributes they reference resolve from it
     * rather than from the application's default theme.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Theme_user_management_NoActionBar_FullScreen)
    )

    @Test
    fun everyScreenBindsItsViews() {
        // Each inflate throws if a view its binding looks up is absent or has another type.
        FragmentMainSignInBinding.inflate(inflater)
        FragmentSignInBinding.inflate(inflater)
        FragmentSignUpBinding.inflate(inflater)
        FragmentForgetPasswordBinding.inflate(inflater)
        FragmentPasswordConfirmationBinding.inflate(inflater)
        val verification = FragmentVerificationBinding.inflate(inflater)
        // With no digits typed, the verification view's fields join to an empty string.
        assertEquals("", verification.verificationView.getCodeFromFields())
    }

    @Test
    fun navigationGraphHoldsTheDirectionsDestinations() {
        // Both navigators must be added before inflating. The graph navigator takes the root
        // navigation element and TestNavigator takes each fragment element; a tag with no matching
        // navigator makes inflation fail.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(TestNavigator())
        }
        val graph = NavInflater(RuntimeEnvironment.getApplication(), provider).inflate(R.navigation.nav_user_management_graph)
        assertEquals(R.id.mainSignInFragment, graph.startDestinationId)
        val action = MainSignInFragmentDirections.actionSignInToSignUp()
        // The action id comes from the generated Directions and is looked up on the start
        // destination. Each !! fails the test if the destination or the action is missing.
        assertEquals(R.id.signUpFragment, graph.findNode(R.id.mainSignInFragment)!!.getAction(action.actionId)!!.destinationId)
    }

    /** Resolves `<fragment>` destinations without starting a fragment manager. */
    @Navigator.Name("fragment")
    private class TestNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }
}
