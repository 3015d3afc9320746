/*
 * Signs in through Google. The completed Google task is first turned into sign-in params. These
 * then take the same path as the Facebook flow: the configured language is attached, the
 * repository logs in, the user is saved and the contract is told of success.
 */
package com.cysalor.user_management.signin.social.domain.interactor

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract
import com.cysalor.user_management.core.domain.interactor.SaveUserDataUseCase
import com.cysalor.user_management.core.extensions.onAuthProcessFailed
import com.cysalor.user_management.signin.social.domain.entity.mapper.toUserEntity
import com.cysalor.user_management.signin.social.domain.repository.SocialSignInRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

/** Login with google provider */
class GoogleSignInUseCase @Inject constructor(
    private val repository: SocialSignInRepository,
    private val contract: UserManagementConfigurationsContract,
    private val saveUserDataUseCase: SaveUserDataUseCase
) : CompletableUseCase<Task<GoogleSignInAccount>>() {

    /**
     * Each step starts only after the language emits. An error from the language, the task
     * conversion or the login bypasses the handler below.
     */
    override operator fun invoke(params: Task<GoogleSignInAccount>): Completable =
        contract
            .language
            .flatMapCompletable { language ->
                repository.runGoogleTask(params)
                    .flatMapCompletable {
                        // Replaces any language in the params from the task with the configured
                        // one.
                        repository.logInWithGoogle(it.copy(language = language))
                            .flatMapCompletable { response ->
                                val user = response.copy(language = language).toUserEntity()
                                // Errors from saving or from onAuthSuccess go to
                                // onAuthProcessFailed, along with a new save of the user.
                                saveUserDataUseCase(user)
                                    .andThen(Completable.defer { contract.onAuthSuccess(user) })
                                    .onErrorResumeNext { error ->
                                        error.onAuthProcessFailed(saveUserDataUseCase(user))
                                    }
                            }
                    }
            }
}
