/*
 * Declares the user-data lookup and marketing-enable call that the market consent repository
 * builds its decisions on.
 */
package com.cysalor.user_settings.modules.market_consent.contract

import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MarketConsentContract {
    fun setMarketEnable(): Completable

    fun getUserData(): Single<UserSettingsDataEntity>
}
