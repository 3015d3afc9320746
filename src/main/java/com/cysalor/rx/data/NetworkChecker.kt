/*
 * Reports device connectivity in two ways: a one-shot Single that reads the current active
 * network, and a stream fed by a ConnectivityManager callback. The callback pushes true on
 * onAvailable and false on onLost into a BehaviorSubject. isNetworkAvailable exposes that subject
 * as a Flowable that keeps only the latest value under backpressure. The stream emits nothing
 * until listenToNetworkStatus registers the callback, and stopNetworkCallback unregisters that
 * same lazily created instance.
 */
package com.cysalor.rx.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

class NetworkChecker @Inject constructor(private val context: Context) {
    /**
     * Replays the last reported state to new subscribers and stays empty until the callback first
     * fires.
     */
    private val mNetworkStatus: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val mConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val mNetworkBuilder by lazy { NetworkRequest.Builder() }

    private val mNetworkCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mNetworkStatus.onNext(true)
            }

            override fun onLost(network: Network) {
                mNetworkStatus.onNext(false)
            }
        }
    }

    fun getNetworkStatus(): Single<Boolean> =
        Single.create { emitter ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above, the network counts as connected only if it uses Wi-Fi,
                // cellular, Ethernet or Bluetooth transport, for example false for a VPN-only
                // capability set.
                val activeNetwork = mConnectivityManager.getNetworkCapabilities(mConnectivityManager.activeNetwork)
                if (activeNetwork != null) {
                    emitter.onSuccess(
                        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    )
                } else {
                    // No capabilities for the active network, including no active network at all,
                    // reports false.
                    emitter.onSuccess(false)
                }
            } else {
                val activeNetwork = mConnectivityManager.activeNetworkInfo
                // Older APIs fall back to NetworkInfo, and a missing active network reports false.
                emitter.onSuccess(activeNetwork?.isConnected ?: false)
            }
        }

    fun listenToNetworkStatus() {
        registerToNetworkStatus(mNetworkCallback)
    }

    private fun registerToNetworkStatus(networkCallback: ConnectivityManager.NetworkCallback) {
        // API 24 and above follows the system default network, while earlier versions register
        // with a request built from default builder settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mConnectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            mConnectivityManager.registerNetworkCallback(mNetworkBuilder.build(), networkCallback)
        }
    }

    fun stopNetworkCallback() {
        // Relies on the lazy property to pass the same instance that registerToNetworkStatus
        // registered.
        mConnectivityManager.unregisterNetworkCallback(mNetworkCallback)
    }

    fun isNetworkAvailable(): Flowable<Boolean> = mNetworkStatus.toFlowable(BackpressureStrategy.LATEST)
}
