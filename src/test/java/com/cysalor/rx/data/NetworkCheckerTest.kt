/*
 * Tests NetworkChecker against Robolectric's shadow ConnectivityManager. getNetworkStatus is a
 * one-shot Boolean that depends on the transports of the active network's capabilities.
 * isNetworkAvailable is a stream fed by the single callback that listenToNetworkStatus registers
 * and stopNetworkCallback removes.
 */
package com.cysalor.rx.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkCheckerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Test
    fun networkStatusDependsOnActiveTransport() {
        val checker = NetworkChecker(context)
        // Capabilities with no transport make the status false.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        checker.getNetworkStatus().test().assertValue(false)

        // The transport is added to the same capabilities object that is already registered, which
        // makes the status true.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        checker.getNetworkStatus().test().assertValue(true)

        // Once there is no active network, the status goes back to false.
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        checker.getNetworkStatus().test().assertValue(false)
    }

    @Test
    fun networkCallbacksFeedAvailabilityStream() {
        val checker = NetworkChecker(context)
        // The stream is subscribed before listening starts, so both callback values are recorded.
        val availability = checker.isNetworkAvailable().test()
        checker.listenToNetworkStatus()
        // single() also asserts that exactly one callback was registered.
        val callback = shadowOf(cm).networkCallbacks.single()

        callback.onAvailable(cm.activeNetwork!!)
        callback.onLost(cm.activeNetwork!!)
        availability.assertValues(true, false)

        checker.stopNetworkCallback()
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
    }
}
