/*
 * Supplies application-scope objects to the rest of the app, and every binding here except the IO
 * coroutine dispatcher is a singleton. Several providers only bind an existing implementation to
 * its interface. The Gson and Remote Config providers configure the library instance before
 * handing it out. Gson is built from the exclusion strategy provided in this module, so changing
 * that strategy changes both JSON output and parsing.
 */
package com.cysalor.practice.core.di

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.cysalor.core.data.CysalorActivityRepo
import com.cysalor.filemanager.data.repository.FileRepositoryImp
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.networkmanager.core.NaNetworkBuildType
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.practice.modules.user.user_status.domain.interactor.ObserveUserStatusUseCase
import com.cysalor.practice.modules.user.user_status.presentation.viewmodel.UserStatusViewModel
import com.cysalor.rx.data.NetworkChecker
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_configuration.domain.interactor.DeleteConfigurationProfileUseCase
import com.cysalor.user_management.core.domain.interactor.DeleteUserUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserStatusUseCase
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import com.cysalor.user_settings.modules.market_consent.data.repository.MarketConsentRepositoryImp.Companion.DEFAULT_MARKET_CONSENT_DAYS
import com.cysalor.user_settings.modules.market_consent.data.repository.MarketConsentRepositoryImp.Companion.MARKET_CONSENT_APPEARANCE_DAYS
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@Module
class AppModule {

    /**
     * One anonymous implementation is shared app-wide. isRelease asks NaNetworkBuildType on every
     * call instead of caching the answer.
     */
    @Provides
    @Singleton
    fun provideCysalorActivityRepo(): CysalorActivityRepo = object : CysalorActivityRepo {
        // No update source is configured for this build, so no update dialog is ever requested.
        override fun checkForAppUpdate(
            activity: Activity,
            showUpdateDialog: (type: String, updateVersion: String, title: String) -> Unit
        ) = Unit

        override fun isRelease(): Boolean = NaNetworkBuildType.isRelease()
    }

    /**
     * Binds the interface to the FileRepositoryImp that Dagger supplies, and the singleton scope
     * keeps one instance for every FileRepository request.
     */
    @Provides
    @Singleton
    fun provideFileRepository(fileRepository: FileRepositoryImp): FileRepository = fileRepository

    // Fields marked @Exclude are left out of the JSON
    @Provides
    @Singleton
    fun provideGsonExclusionStrategy(): ExclusionStrategy = object : ExclusionStrategy {
        // The Exclude annotation is looked up on the field's declared annotations, and its
        // presence alone decides the skip.
        override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(Exclude::class.java) != null

        // Returning false leaves every class eligible, so exclusion happens only field by field.
        override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
    }

    /**
     * The same strategy is registered for both directions, so an excluded field is neither written
     * to JSON nor filled from it.
     */
    @Provides
    @Singleton
    fun provideGson(strategy: ExclusionStrategy): Gson =
        GsonBuilder().addSerializationExclusionStrategy(strategy).addDeserializationExclusionStrategy(strategy).create()

    @Provides
    @Singleton
    fun provideNetworkChecker(@ApplicationContext context: Context): NetworkChecker = NetworkChecker(context)

    /**
     * Dagger creates this view model, not a ViewModelProvider. Because of the singleton scope,
     * every injection site shares one instance and its state. The six dependencies are passed
     * through in constructor order.
     */
    @Provides
    @Singleton
    fun provideUserStatusViewModel(
        observeUserStatusUseCase: ObserveUserStatusUseCase,
        deleteUserUseCase: DeleteUserUseCase,
        deleteConfigurationProfileUseCase: DeleteConfigurationProfileUseCase,
        getUserStatusUseCase: GetUserStatusUseCase,
        threadExecutor: ThreadExecutor,
        postExecutor: PostExecutionThread
    ): UserStatusViewModel = UserStatusViewModel(
        observeUserStatusUseCase,
        deleteUserUseCase,
        deleteConfigurationProfileUseCase,
        getUserStatusUseCase,
        threadExecutor,
        postExecutor
    )

    /**
     * Every consumer of SharedPreferences reads and writes the same named file, and MODE_PRIVATE
     * keeps it private to this app.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(CysalorPracticeKeys.SHARED_PREF_NAME, Context.MODE_PRIVATE)

    // Remote Config: the market-consent interval falls back to its documented default until a fetched value is active
    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
        // The default is stored as a Long under the MARKET_CONSENT_APPEARANCE_DAYS key.
        // setDefaultsAsync returns without waiting, so the defaults may not be applied yet when
        // the instance is first handed out.
        setDefaultsAsync(mapOf(MARKET_CONSENT_APPEARANCE_DAYS to DEFAULT_MARKET_CONSENT_DAYS.toLong()))
    }

    /**
     * Unscoped, so Dagger calls this for each injection, yet each call returns the same shared
     * Dispatchers.IO object.
     */
    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
