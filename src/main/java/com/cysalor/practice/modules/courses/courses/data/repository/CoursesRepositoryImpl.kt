/*
 * Loads the user's courses from the server and merges them with the cached rows. It saves the
 * result to the local database and exposes a live stream of that database. Each server fetch also
 * stores the country and the profile id and name it returns. The engine URLs and checksums from
 * that fetch are attached to every emission of the stream. Cart changes and cart counts work only
 * on the local database, keyed by the current user data.
 */
package com.cysalor.practice.modules.courses.courses.data.repository

import com.cysalor.practice.base.data.repository.PracticeRepository
import com.cysalor.practice.core.cache.database.courses.dto.CourseDto
import com.cysalor.practice.core.cache.source.CoursesLocalDs
import com.cysalor.practice.modules.courses.core.contract.CoursesDependenciesContract
import com.cysalor.practice.modules.courses.courses.data.model.CoursesData
import com.cysalor.practice.modules.courses.courses.data.model.CoursesDtoData
import com.cysalor.practice.modules.courses.courses.data.model.mapper.toDto
import com.cysalor.practice.modules.courses.courses.data.model.mapper.toEntity
import com.cysalor.practice.modules.courses.courses.data.source.CoursesRemoteDs
import com.cysalor.practice.modules.courses.courses.domain.entity.CoursesDataEntity
import com.cysalor.practice.modules.courses.courses.domain.repository.CoursesRepository
import com.cysalor.practice.modules.user.profile.data.source.CountryLocalDS
import com.cysalor.rx.core.extension.flatMapPublisher
import com.cysalor.rx.core.extension.flatMapSingle
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CoursesRepositoryImpl @Inject constructor(
    private val coursesRemoteDs: CoursesRemoteDs,
    private val coursesLocalDs: CoursesLocalDs,
    private val homeDependenciesContract: CoursesDependenciesContract,
    private val countryLocalDS : CountryLocalDS,
    private val userProfileConfigurationsRepository: UserProfileConfigurationsRepository,
) : PracticeRepository(), CoursesRepository {

    /**
     * Order matters: the merged list is inserted before observation starts, so the first emission
     * already contains the fresh server data. After that, every later database change emits again.
     */
    override fun getCourses(): Flowable<CoursesDataEntity> =
        homeDependenciesContract.getUserData()
            .flatMapPublisher { userData ->

                getCoursesData(userId = userData.first)
                    .flatMapPublisher { coursesData ->

                        coursesLocalDs.insertAllCourse(coursesData.courses)
                            .flatMapPublisher {
                                // Only the engine fields go on from the fetch. The courses
                                // themselves are re-read from the database stream.
                                observeCourses(
                                    coursesData.questionEngineUrl,
                                    coursesData.questionEngineMd5,
                                    coursesData.flashCardEngineUrl,
                                    coursesData.flashCardEngineMd5
                                )
                            }
                    }
            }

    /**
     * The cached rows are read with the profileId from the server response, not the locally stored
     * one, so the merge matches the profile the server just returned.
     */
    private fun getCoursesData(userId: String) =
        getCourses(userId)
            .flatMap{ coursesData ->  saveUserData(coursesData) }
            .flatMap{ coursesData ->
                coursesLocalDs.getCourses(userId , coursesData.profileId).map {
                    // The profile name fills the third slot of the Triple, so toDto stores it as
                    // the new rows' profilePath.
                    mapCourses(coursesData, it ,Triple(userId  , coursesData.profileId , coursesData.profileName))
                }
            }


    /**
     * The base class execute receives it.data as the success value and an empty course list as its
     * empty condition.
     */
    private fun getCourses(userId: String) = execute(
        request = coursesRemoteDs.getCourses(userId),
        successMapper = { it.data },
        emptyPredicate = { coursesData -> coursesData.courses.isEmpty()}
    )


    /**
     * The country is saved first. Then the stored configuration profile is copied with the new
     * profile id and name as its first two constructor arguments and saved again. The same
     * coursesData is re-emitted so the chain can continue.
     */
    private fun saveUserData(coursesData: CoursesData): Single<CoursesData> =
        (countryLocalDS.saveCountry(coursesData.country)).andThen(
            userProfileConfigurationsRepository.getConfigurationProfile().flatMapCompletable { profile ->
                userProfileConfigurationsRepository.saveConfigurationProfile(
                    profile.copy(
                        coursesData.profileId,
                        coursesData.profileName
                    )
                )
            }
        ).flatMapSingle { Single.just(coursesData) }

    /**
     * The output contains only courses present in the server response. Cached rows whose id the
     * server no longer returns are left out of the list.
     */
    private fun mapCourses(
        coursesData: CoursesData,
        coursesDto: List<CourseDto>,
        userdata: Triple<String, String, String>
    ) = CoursesDtoData(
        questionEngineUrl = coursesData.questionEngineUrl,
        questionEngineMd5 = coursesData.questionEngineMd5,
        flashCardEngineUrl = coursesData.flashCardEngineUrl,
        flashCardEngineMd5 =coursesData.flashCardEngineMd5,
        courses = coursesData.courses.map { courseResponse ->
            val localCourse = coursesDto.find { it.id == courseResponse.id }
            // Matching is by id with a linear search, so each server course scans the whole cached
            // list.
            if (localCourse != null) {
                // Only these fields are refreshed from the server. The local cart flag, image,
                // amount and user fields are kept, so a course stays in the cart across fetches.
                localCourse.copy(
                    name = courseResponse.title,
                    currency = courseResponse.currency,
                    linkedShoppingCartId = courseResponse.linkedShoppingCartIdentifier,
                    isPurchased = courseResponse.paymentStatus == 3,
                    country = coursesData.country
                )
            } else {
                // A course seen for the first time is built entirely from the response.
                courseResponse.toDto(userdata, coursesData.country)
            }
        }
    )

    /**
     * Fetches the user data again and observes rows by its first two values. Each emitted list is
     * mapped to entities with the fixed engine values.
     */
    internal fun observeCourses(
        questionEngineUrl: String,
        questionEngineMd5: String,
        flashCardEngineUrl: String,
        flashCardEngineMd5: String
    ): Flowable<CoursesDataEntity> =
        homeDependenciesContract.getUserData()
            .flatMapPublisher { userData ->
                coursesLocalDs.observeCourses(userData.first, userData.second).map { courses ->
                    CoursesDataEntity(
                        coursesEntity = courses.map { it.toEntity() },
                        questionEngineUrl = questionEngineUrl,
                        questionEngineMd5 = questionEngineMd5,
                        flashCardEngineUrl = flashCardEngineUrl,
                        flashCardEngineMd5 = flashCardEngineMd5
                    )
                }
            }

    /**
     * Changes only the local row of the current user. Observers of observeCourses receive the
     * change through the database stream.
     */
    override fun updateCourse(courseId: String , isAddToCart: Boolean): Completable =
        homeDependenciesContract.getUserData()
            .flatMapCompletable { userData -> coursesLocalDs.updateCourse(userData.first, courseId , isAddToCart) }

    /**
     * Counts cart items for the current user and the locally stored country.
     */
    override fun getCartItemsCount(): Single<Int> =
        homeDependenciesContract.getUserData()
            .flatMap { userData ->
                val country = countryLocalDS.getCountry().blockingFirst()
                // blockingFirst holds the thread running this flatMap until CountryLocalDS emits a
                // country.
                coursesLocalDs.getCartItemsCount(userData.first ,country)
            }

}
