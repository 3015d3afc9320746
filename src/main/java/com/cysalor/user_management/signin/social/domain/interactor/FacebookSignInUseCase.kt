/*
 * Signs in through Facebook as one Completable. It reads the configured language, sends it with
 * the sign-in params to the repository, saves the returned user and then reports success to the
 * contract. Only failures after the repository call reach onAuthProcessFailed.
 */
package com.cysalor.user_management.signin.social.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract
import com.cysalor.user_management.core.domain.interactor.SaveUserDataUseCase
import com.cysalor.user_management.core.extensions.onAuthProcessFailed
import com.cysalor.user_management.signin.social.domain.entity.SocialSignInParam
import com.cysalor.user_management.signin.social.domain.entity.mapper.toUserEntity
import com.cysalor.user_management.signin.social.domain.repository.SocialSignInRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

/** Login with facebook provider */
class FacebookSignInUseCase @Inject constructor(
    private val repository: SocialSignInRepository,
    private val saveUserDataUseCase: SaveUserDataUseCase,
    private val contract: UserManagementConfigurationsContract
) : CompletableUseCase<SocialSignInParam>() {

    /**
     * The language is set on both the request and the response, so the saved user always carries
     * the configured language, whatever the repository returns.
     */
    override operator fun invoke(params: SocialSignInParam): Completable =
        contract
            .language
            .flatMapCompletable { language ->
                repository.logInWithFacebook(params.copy(language = language))
                    .flatMapCompletable { response ->
                        val user = response.copy(language = language).toUserEntity()
                        // Defer delays onAuthSuccess until saving completes. On error,
                        // onAuthProcessFailed receives a new save of the same user.
                        saveUserDataUseCase(user)
                            .andThen(Completable.defer { contract.onAuthSuccess(user) })
                            .onErrorResumeNext { error ->
                                error.onAuthProcessFailed(saveUserDataUseCase(user))
                            }
                    }
            }
}
