/*
 * Each method adapts a practice use case or contract to the user settings feature. Reads of user
 * data all go through getUserSettingsData, which maps the result to UserSettingsDataEntity. Every
 * account-ending action funnels into deleteLocalUser(), and sign-out only adds a Facebook
 * disconnect before it.
 */
package com.cysalor.practice.modules.user.settings.contract.management

import com.cysalor.practice.modules.user.profile.domain.entity.param.ProfileFullNameParam
import com.cysalor.practice.modules.user.profile.domain.interactor.SetFullNameUseCase
import com.cysalor.practice.modules.user.settings.domain.mapper.toUserSettingsDataEntity
import com.cysalor.user_configuration.domain.interactor.DeleteConfigurationProfileUseCase
import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract
import com.cysalor.user_management.core.domain.interactor.DeleteUserUseCase
import com.cysalor.user_management.core.domain.interactor.GetRemoteUserDataUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase
import com.cysalor.user_management.signin.social.extensions.disconnectFromFacebook
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract
import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Gives the user settings feature the practice user: his data, name updates,
 * and the local clean-up after sign-out, deactivation or deletion
 */
class UserSettingsContractImpl @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getRemoteUserDataUseCase: GetRemoteUserDataUseCase,
    private val setFullNameUseCase: SetFullNameUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val deleteConfigurationProfileUseCase: DeleteConfigurationProfileUseCase,
    private val userManagementConfigurationsContract: UserManagementConfigurationsContract
) : UserSettingsContract {

    /**
     * fromCash true reads through GetUserDataUseCase, and false reads through
     * GetRemoteUserDataUseCase. Both results share one mapping.
     */
    override fun getUserSettingsData(fromCash: Boolean): Single<UserSettingsDataEntity> =
        (if (fromCash) getUserDataUseCase(Unit) else getRemoteUserDataUseCase(Unit))
            .map { it.toUserSettingsDataEntity() }

    /**
     * After the name is saved, the returned entity is re-read from local data (fromCash = true).
     * defer builds that read only at that point, and a failed save skips it.
     */
    override fun updateUserSettingsData(firstName: String, lastName: String): Single<UserSettingsDataEntity> =
        setFullNameUseCase(ProfileFullNameParam(firstName, lastName))
            .andThen(Single.defer { getUserSettingsData(fromCash = true) })

    /**
     * Delete and deactivate do the same local cleanup. They differ from signOut only in skipping
     * the Facebook disconnect.
     */
    override fun deleteAccount(): Completable = deleteLocalUser()

    override fun deactivateAccount(): Completable = deleteLocalUser()

    /**
     * fromAction runs the disconnect at subscription time, not when signOut() is called. If the
     * disconnect throws, the local user is left in place.
     */
    override fun signOut(): Completable =
        Completable.fromAction { disconnectFromFacebook() }
            .andThen(deleteLocalUser())

    /**
     * Password rules come from the user management configuration contract.
     */
    override fun isPasswordValid(password: String): Boolean =
        userManagementConfigurationsContract.isPasswordValid(password)

    // The practice app opens the configuration from the settings (UserSettingsResultContractImpl.openConfiguration)
    override fun isConfigurationSectionAvailable(): Boolean = true

    // Removes the local user and then its configuration profile
    private fun deleteLocalUser(): Completable =
        deleteUserUseCase(Unit)
            .andThen(Completable.defer { deleteConfigurationProfileUseCase(Unit) })
}
