package com.cysalor.practice.modules.courses.units.data.repository

import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.base.data.repository.PracticeRepository
import com.cysalor.practice.modules.courses.core.contract.CoursesDependenciesContract
import com.cysalor.practice.modules.courses.units.data.model.UnitsResponse
import com.cysalor.practice.modules.courses.units.data.model.mapper.toEntity
import com.cysalor.practice.modules.courses.units.data.source.UnitsRemoteDs
import com.cysalor.practice.modules.courses.units.domain.entitiy.UnitsDataEntity
import com.cysalor.practice.modules.courses.units.domain.repository.UnitsRepository
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Units are fetched in three chained steps: the profile configuration, then the user data, then
 * the remote call with both ids. Each flatMap waits for the previous Single, so if either lookup
 * fails, the chain ends before any units request is sent. Only the first component of the user
 * data is used, as userId. A response with no units is reported to execute through emptyPredicate.
 */
internal class UnitsRepositoryImpl @Inject constructor(
    private val unitsRemoteDs: UnitsRemoteDs,
    private val profileConfigurationsRepo: UserProfileConfigurationsRepository,
    private val homeDependenciesContract: CoursesDependenciesContract,
) : PracticeRepository(), UnitsRepository {

    /**
     * get units for a course based on course id
     * @param courseId the course id to get units for
     * @return a single of [UnitsDataEntity] containing course name and list of units
     */
    override fun getUnits(courseId: String): Single<UnitsDataEntity> = execute(
        requestUnits(courseId),
        ::mapToUnitsEntity,
        emptyPredicate = { it.unitItems.isEmpty() },
    )

    /**
     * request units for a course based on course id, the current profile and the user
     * @param courseId the course id to get units for
     * @return a single of PracticeResponse containing [UnitsResponse]
     */
    private fun requestUnits(courseId: String): Single<PracticeResponse<UnitsResponse>> =
        profileConfigurationsRepo.getConfigurationProfile().flatMap { profile ->
            homeDependenciesContract.getUserData().flatMap { (userId) ->
                unitsRemoteDs.getCourseUnits(
                    courseId = courseId,
                    profileId = profile.profileIdentifier,
                    userId = userId,
                )
            }
        }

    /**
     * map [PracticeResponse] of [UnitsResponse] to [UnitsDataEntity]
     */
    private fun mapToUnitsEntity(response: PracticeResponse<UnitsResponse>) = UnitsDataEntity(
        courseName = response.data.courseName,
        unitItems = response.data.units.map { it.toEntity() },
    )
}
