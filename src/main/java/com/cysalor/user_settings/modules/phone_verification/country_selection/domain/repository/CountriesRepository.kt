package com.cysalor.user_settings.modules.phone_verification.country_selection.domain.repository

import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.entity.CountryEntity
import io.reactivex.rxjava3.core.Single

/**
 * The result is a Single, so it emits the whole list once or fails.
 */
interface CountriesRepository {

    /**
     * Fetches a list of all countries based on the preferred language
     */
    fun getCountries(): Single<List<CountryEntity>>
}
