/*
 * Exposes the country list to presentation code as a SingleUseCase that takes no input. Invoking
 * it with Unit returns the repository's Single as it is, with no mapping or error handling of its
 * own.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.entity.CountryEntity
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.repository.CountriesRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCountriesUseCase @Inject constructor(
    private val repository: CountriesRepository
) : SingleUseCase<Unit, List<CountryEntity>>() {
    override operator fun invoke(params: Unit): Single<List<CountryEntity>> {
        return repository.getCountries()
    }
}
