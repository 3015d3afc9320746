/*
 * Tests when the marketing-consent dialog is due and how consent is sent. It uses the real
 * repository over shared preferences and Firebase Remote Config, with an in-test contract.
 * currentUser is a var read on each call, so reassigning it mid-test changes what the repository
 * sees next. enabledFor records the user id each time setMarketEnable runs. Remote Config defaults
 * the dialog interval to 5 days, and shown() idles the main looper so the repository's answer
 * arrives.
 */
package com.cysalor.user_settings

import android.content.Context
import android.os.Looper
import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity
import com.cysalor.user_settings.modules.market_consent.contract.MarketConsentContract
import com.cysalor.user_settings.modules.market_consent.data.repository.MarketConsentRepositoryImp
import com.cysalor.user_settings.modules.market_consent.data.source.MarketConsentLocalSource
import com.cysalor.user_settings.modules.market_consent.domain.interactor.SignMeUpUseCase
import com.cysalor.user_settings.modules.market_consent.domain.interactor.SyncMarketingConsentUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketConsentTest {
    private var currentUser: UserSettingsDataEntity = user
    private val enabledFor = mutableListOf<String>()
    private val contract = object : MarketConsentContract {
        // The id is read when the Completable runs, not when the contract is built.
        override fun setMarketEnable() = Completable.fromAction { enabledFor += currentUser.id }
        override fun getUserData(): Single<UserSettingsDataEntity> = Single.fromCallable { currentUser }
    }
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE)
    private val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
        setDefaultsAsync(mapOf(MarketConsentRepositoryImp.MARKET_CONSENT_APPEARANCE_DAYS to 5L))
    }
    private val repository = MarketConsentRepositoryImp(MarketConsentLocalSource(prefs), contract, remoteConfig)

    private fun shown(): Boolean {
        // test() subscribes at once, but the value appears only after the looper is idled below.
        val observer = repository.showMarketConsent().test()
        shadowOf(Looper.getMainLooper()).idle() // Remote Config answers on the main thread
        // single() also fails if the stream emitted nothing or emitted more than once.
        return observer.values().single()
    }

    @Test
    fun dialogIsShownOnlyToUsersWithoutConsentAndNotAgainWithinTheConfiguredDays() {
        assertEquals(true, shown())
        // Recording the show time hides the dialog for the configured 5 days.
        repository.setLastShownDialog().blockingAwait()
        assertEquals(false, shown())

        // Backdating the stored time by 6 days (6 × 24 × 3600 × 1000 ms) puts it past the 5-day
        // default, so the dialog is due again. The key ends with the user id u1.
        prefs.edit().putLong("current_date_with_user_u1", System.currentTimeMillis() - 6 * 24 * 3600 * 1000L).commit()
        assertEquals(true, shown())

        currentUser = user.copy(isMarketingEnabled = true)
        // A user who already consented is not shown the dialog, even though the interval has
        // passed.
        assertEquals(false, shown())
    }

    @Test
    fun signMeUpEnablesMarketingAndSyncResendsItOnce() {
        // Signing up runs setMarketEnable once for the current user.
        SignMeUpUseCase(repository)(Unit).blockingAwait()
        assertEquals(listOf("u1"), enabledFor)

        currentUser = user.copy(isMarketingEnabled = true)
        val sync = SyncMarketingConsentUseCase(repository, contract)
        sync.invoke(Unit).blockingAwait()
        sync.invoke(Unit).blockingAwait()
        // The two sync calls add only one entry between them, so sync resends consent once and
        // then does nothing.
        assertEquals(listOf("u1", "u1"), enabledFor)
    }
}
