/*
 * Gives the exams module a user identifier, profile identifier and first name by zipping the user
 * data and configuration profile use cases. ExamDependenciesContractModule binds it.
 */
package com.cysalor.practice.core.contract.exam

import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract
import com.cysalor.user_configuration.domain.interactor.GetConfigurationProfileUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ExamDependenciesContractImp @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getConfigurationProfileUseCase: GetConfigurationProfileUseCase
) : ExamsDependenciesContract {

    /**
     * The Triple order is user identifier, profile identifier, first name, and a null first name
     * becomes an empty string. It emits once both Singles succeed and errors if either errors.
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
