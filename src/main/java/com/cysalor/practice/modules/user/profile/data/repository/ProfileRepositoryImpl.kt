/*
 * Updates the signed-in user's profile on the server and keeps the locally stored user data in
 * step. It also reads and writes the selected country through CountryLocalDS. Each profile update
 * first loads user data from UserManagementRepository; all but setUserProfile(profileId) also
 * fetch the configuration profile for its identifier. Each then sends a UserProfileBody through
 * SetProfileRemoteDS. In three of the four update methods, a copy of the user data with the
 * changed fields is saved only after the remote call. Name and profile-id updates go through the
 * private setUserProfile wrapper with its error-code map, while the phone and marketing updates
 * call the remote source directly.
 */
package com.cysalor.practice.modules.user.profile.data.repository

import com.cysalor.practice.base.data.repository.PracticeRepository
import com.cysalor.practice.core.exceptions.UserDeactivatedException
import com.cysalor.practice.core.exceptions.UserDeletedException
import com.cysalor.practice.modules.user.profile.data.model.UserProfileBody
import com.cysalor.practice.modules.user.profile.data.source.CountryLocalDS
import com.cysalor.practice.modules.user.profile.data.source.SetProfileRemoteDS
import com.cysalor.practice.modules.user.profile.domain.entity.param.ProfileFullNameParam
import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository
import com.cysalor.user_management.core.domain.repository.UserManagementRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    private val setProfileRemoteDS: SetProfileRemoteDS,
    private val userManagementRepository: UserManagementRepository,
    private val userConfigurationProfileRepository: UserProfileConfigurationsRepository,
    private val countryLocalDS: CountryLocalDS
) : PracticeRepository(), ProfileRepository {

    /**
     * Null first or last names are sent as empty strings, so the body always carries both name
     * fields. Nothing is saved locally afterwards.
     */
    override fun setUserProfile(profileId: String): Completable {
        return userManagementRepository.getUserData().flatMapCompletable { userData ->
            setUserProfile(
                UserProfileBody(
                    profileID = profileId,
                    firstName = userData.firstName ?: "",
                    lastName = userData.lastName ?: ""
                ),
                userData.userIdentifier
            )
        }
    }

    /**
     * The profile id comes from the configuration profile rather than a parameter. The local copy
     * gets the new names only if the remote call completes, because andThen never subscribes to
     * the save after an error.
     */
    override fun setUserFullName(param: ProfileFullNameParam): Completable {
        return userManagementRepository.getUserData().flatMapCompletable { userData ->
            userConfigurationProfileRepository.getConfigurationProfile().flatMapCompletable { profile ->
                setUserProfile(
                    UserProfileBody(
                        profileID = profile.profileIdentifier,
                        firstName = param.firstName,
                        lastName = param.lastName
                    ),
                    userData.userIdentifier
                )
                    .andThen(
                        Completable.defer {
                            // Completable.defer postpones the saveUserData call until the remote
                            // request has completed, instead of calling it while the chain is
                            // being assembled.
                            userManagementRepository.saveUserData(
                                params = userData.copy(
                                    firstName = param.firstName,
                                    lastName = param.lastName
                                )
                            )
                        }
                    )
            }
        }
    }

    override fun saveCountry(country: String): Completable {
        return countryLocalDS.saveCountry(country)
    }

    /**
     * firstOrError turns the one-shot Flowable into a Single holding the value read from
     * preferences at subscription time.
     */
    override fun getCountry(): Single<String> {
        return countryLocalDS.getCountry().firstOrError()
    }

    /**
     * This path calls setProfileRemoteDS directly, bypassing execute and its error-code map. A
     * failed request skips the local save of mobile and isVerified.
     */
    override fun setPhoneVerified(phoneNumber: String): Completable {
        return userManagementRepository.getUserData().flatMapCompletable { userData ->
            userConfigurationProfileRepository.getConfigurationProfile().flatMapCompletable { profile ->
                setProfileRemoteDS.setUserProfile(
                    UserProfileBody(
                        profileID = profile.profileIdentifier,
                        mobile = phoneNumber,
                        isMobileVerified = true
                    ),
                    userData.userIdentifier
                )
                    .andThen(
                        Completable.defer {
                            userManagementRepository.saveUserData(
                                params = userData.copy(
                                    mobile = phoneNumber,
                                    isVerified = true
                                )
                            )
                        }
                    )
            }
        }
    }

    /**
     * onErrorComplete covers only the remote request, so the local isMarketingEnabled flag is
     * saved even if the server call fails. Errors from loading user data or the configuration
     * profile still propagate.
     */
    override fun setMarketingEnabled(): Completable {
        return userManagementRepository.getUserData().flatMapCompletable { userData ->
            userConfigurationProfileRepository.getConfigurationProfile().flatMapCompletable { profile ->
                setProfileRemoteDS.setUserProfile(
                    UserProfileBody(
                        profileID = profile.profileIdentifier,
                        isMarketingEnabled = true
                    ),
                    userData.userIdentifier
                )
                    .onErrorComplete()
            }
                .andThen(
                    Completable.defer {
                        userManagementRepository.saveUserData(
                            params = userData.copy(
                                isMarketingEnabled = true
                            )
                        )
                    }
                )
        }
    }

    /**
     * userId is the stored userIdentifier, which SetProfileRemoteDS adds as an extra header. The
     * map ties server code 42 to UserDeactivatedException and code 5 to UserDeletedException.
     */
    private fun setUserProfile(userProfileParam: UserProfileBody, userId: String): Completable {
        // Maps server error codes to user state exceptions
        return execute(setProfileRemoteDS.setUserProfile(
            userProfileParam = userProfileParam,
            userid = userId
        ),
            mapOf(
                42 to UserDeactivatedException,
                5 to UserDeletedException
            )
        )
    }
}
