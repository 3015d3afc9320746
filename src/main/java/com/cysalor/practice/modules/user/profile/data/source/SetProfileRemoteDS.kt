/*
 * Sends a profile update as a POST to the "SetUserProfile" path under the base URL from
 * CysalorPracticeKeys. It uses API version "1", the ApiAuth-qualified auth network and the
 * injected Gson. The returned Completable carries no response value, only completion or an error.
 */
package com.cysalor.practice.modules.user.profile.data.source

import com.google.gson.Gson
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.networkmanager.core.NO_RESPONSE_POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.practice.core.extensions.addExtraHeader
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.practice.modules.user.profile.data.model.UserProfileBody
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SetProfileRemoteDS @Inject constructor(
    private val gson: Gson,
    private val network: NANetworkRepository,
    @ApiAuth private val authScope: NAAuthNetwork
) {

    fun setUserProfile(userProfileParam: UserProfileBody, userid: String): Completable {
        return CysalorPracticeKeys.getBaseUrl().NO_RESPONSE_POST(
            path = "SetUserProfile",
            network = network,
            naAuthNetwork = authScope,
            body = userProfileParam,
            gson = gson,
            apiVersion = "1",
            headers = HashMap<String, String>().addExtraHeader(userid)
        )
    }
}
