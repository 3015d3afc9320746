/*
 * Supplies the country list by first reading the preferred language from PhoneVerificationContract
 * and then asking CountryLocalDs for countries localized into that language.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.data.repository

import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationContract
import com.cysalor.user_settings.modules.phone_verification.country_selection.data.source.CountryLocalDs
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.entity.CountryEntity
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.repository.CountriesRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CountriesRepositoryImpl @Inject constructor(
    private val countryLocalDs: CountryLocalDs,
    private val phoneVerificationContract: PhoneVerificationContract
) : CountriesRepository {

    override fun getCountries(): Single<List<CountryEntity>> {
        // flatMap chains the two Singles, so the asset is read only after the language emits, and
        // an error from the language source ends the chain before any countries load.
        return phoneVerificationContract.language
            .flatMap { countryLocalDs.getCountries(it) }
    }
}
