/*
 * Gives the courses module user details by zipping the user data and configuration profile use
 * cases. CoursesDependenciesContractModule binds it to CoursesDependenciesContract.
 */
package com.cysalor.practice.core.contract.home

import com.cysalor.practice.modules.courses.core.contract.CoursesDependenciesContract
import com.cysalor.user_configuration.domain.interactor.GetConfigurationProfileUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@Suppress("SpreadOperator")
class CoursesDependenciesContractImpl @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getConfigurationProfileUseCase: GetConfigurationProfileUseCase
) : CoursesDependenciesContract {
    /**
     * Unlike the exam and submit contracts, the third Triple element here is the profile's
     * userConfiguration, not the first name. It emits once both Singles succeed, and an error from
     * either fails it.
     */
    override fun getUserData(): Single<Triple<String, String, String>> =
        getUserDataUseCase(Unit)
            .zipWith(getConfigurationProfileUseCase(Unit)) { userEntity, configurationProfile ->
                Triple(
                    userEntity.userIdentifier,
                    configurationProfile.profileIdentifier,
                    configurationProfile.userConfiguration
                )
            }
}
