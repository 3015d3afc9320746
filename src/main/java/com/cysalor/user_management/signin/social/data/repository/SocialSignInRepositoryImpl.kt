package com.cysalor.user_management.signin.social.data.repository

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.rx.data.NetworkChecker
import com.cysalor.user_management.base.data.repository.BaseUserManagementRepository
import com.cysalor.user_management.signin.social.data.model.mapper.toEntity
import com.cysalor.user_management.signin.social.data.model.mapper.toRequest
import com.cysalor.user_management.signin.social.data.source.GoogleRemoteDS
import com.cysalor.user_management.signin.social.data.source.SocialSignInRemoteDS
import com.cysalor.user_management.signin.social.domain.entity.SocialSignInParam
import com.cysalor.user_management.signin.social.domain.entity.SocialUserEntity
import com.cysalor.user_management.signin.social.domain.repository.SocialSignInRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * An implementation of the SocialSignInRepository interface.
 *
 * @property socialSignInRemoteDS The remote data source for social sign-in requests.
 * @property googleRemoteDS The remote data source for Google sign-in.
 * @property networkChecker The network checker.
 * @constructor Creates a new instance of the SocialSignInRepositoryImpl class with the specified parameters.
 */
internal class SocialSignInRepositoryImpl @Inject constructor(
    private val socialSignInRemoteDS: SocialSignInRemoteDS,
    private val googleRemoteDS: GoogleRemoteDS,
    private val networkChecker: NetworkChecker
) : BaseUserManagementRepository(), SocialSignInRepository {

    /**
     * Logs in a user with Facebook.
     *
     * @param socialSignInParam The parameters required for logging in with Facebook.
     * @return A Single that emits a SocialUserEntity object upon successful login.
     */
    override fun logInWithFacebook(socialSignInParam: SocialSignInParam) = networkChecker.getNetworkStatus().flatMapIf(
        { it },
        { signInWithFacebook(socialSignInParam = socialSignInParam) },
        { Single.error(NotDeliveredRequest) },
    )

    /**
     * Signs in a user with Facebook.
     *
     * @param socialSignInParam The parameters required for logging in with Facebook.
     * @return A Single that emits a SocialUserEntity object upon successful login.
     */
    private fun signInWithFacebook(socialSignInParam: SocialSignInParam) = execute(
        socialSignInRemoteDS.signInWithFacebook(socialSignInParam.toRequest()),
        { it.data.toEntity() }
    )

    /**
     * Runs a Google task.
     *
     * @param task The Google task to run.
     * @return A Single that emits a SocialSignInParam object upon successful completion of the task.
     */
    override fun runGoogleTask(task: Task<GoogleSignInAccount>) = googleRemoteDS.handleGoogleSignInResult(task)

    /**
     * Logs in a user with Google.
     *
     * @param socialSignInParam The parameters required for logging in with Google.
     * @return A Single that emits a SocialUserEntity object upon successful login.
     */
    override fun logInWithGoogle(socialSignInParam: SocialSignInParam) = networkChecker.getNetworkStatus().flatMapIf(
        { it },
        { signInWithGoogle(socialSignInParam = socialSignInParam) },
        { Single.error(NotDeliveredRequest) },
    )

    /**
     * Signs in a user with Google.
     *
     * @param socialSignInParam The parameters required for logging in with Google.
     * @return A Single that emits a SocialUserEntity object upon successful login.
     */
    private fun signInWithGoogle(socialSignInParam: SocialSignInParam) = execute(
        socialSignInRemoteDS.signInWithGoogle(socialSignInParam.toRequest()),
        { it.data.toEntity() }
    )
}
