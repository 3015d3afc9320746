/*
 * Gives the submit flow the user identifier, profile identifier and first name by zipping two use
 * case results. SubmitDependenciesContractModule binds it to SubmitDependenciesContract.
 */
package com.cysalor.practice.core.contract.submit

import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract
import com.cysalor.user_configuration.domain.interactor.GetConfigurationProfileUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SubmitDependenciesContractImp @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getConfigurationProfileUseCase: GetConfigurationProfileUseCase
) : SubmitDependenciesContract {
    /**
     * This is the same zip as the exam contract: a null first name becomes an empty string, and an
     * error from either source fails the whole Single.
     */
    override fun getUserData(): Single<Triple<String, String, String>> =
        getUserDataUseCase(Unit)
            .zipWith(getConfigurationProfileUseCase(Unit)) { userEntity, configurationProfile ->
                Triple(
                    userEntity.userIdentifier,
                    configurationProfile.profileIdentifier,
                    userEntity.firstName.orEmpty()
                )
            }
}
