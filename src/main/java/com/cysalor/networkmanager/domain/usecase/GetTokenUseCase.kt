/*
 * Wraps the blocking TokenRemoteDS.getToken call in an RxJava Single.
 */
package com.cysalor.networkmanager.domain.usecase

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetTokenUseCase @Inject constructor(
    private val tokenRemoteDS: TokenRemoteDS
) {
    fun build(param: NAAuthNetwork): Single<String> {
        // fromCallable waits to run the call until subscription and turns a thrown exception into
        // an error signal.
        return Single.fromCallable {
            return@fromCallable tokenRemoteDS.getToken(param)
        }
    }
}
