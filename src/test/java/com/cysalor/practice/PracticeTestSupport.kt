package com.cysalor.practice

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.room.Room
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.source.ExamsLocalDS
import com.cysalor.practice.core.cache.source.LessonsLocalDS
import com.cysalor.practice.core.cache.source.PartsLocalDS
import com.cysalor.practice.core.cache.source.QuestionsLocalDS
import com.cysalor.practice.core.cache.source.UserFlashcardsLogsDS
import com.cysalor.practice.core.cache.source.UserPracticeLimitDS
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract
import com.cysalor.practice.core.submit.data.repository.SubmitRepositoryImp
import com.cysalor.practice.core.submit.data.source.SubmitRemoteDs
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.entity.UserStatus
import com.cysalor.user_management.core.domain.entity.UserType
import com.cysalor.user_management.core.domain.repository.UserManagementRepository
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

const val USER = "u1"
const val PROFILE = "p1"

/** Creates the manifest's content providers (WorkManager's and Facebook's initializers), as Android does when the app's process starts. */
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
}

/** The practice database in memory, as room-compiler builds it. */
fun practiceDatabase(): CysalorPracticeDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CysalorPracticeDatabase::class.java)
        .allowMainThreadQueries().build()

/** The signed-in user, as user_management hands it to practice. */
val signedInUser = object : UserManagementRepository {
    override fun saveUserData(params: UserEntity) = Completable.complete()
    override fun getUserData() = Single.just(UserEntity("Ann", "Lee", null, USER, UserType.REGULAR, null, "en"))
    override fun deleteUserData() = Completable.complete()
    override fun getUserStatus() = Flowable.empty<UserStatus>()
}

val userContract = object : SubmitDependenciesContract {
    override fun getUserData() = Single.just(Triple(USER, PROFILE, "Ann"))
}

/** The backend as the network manager reaches it: records each request and answers it with [reply] (null: offline). */
class RecordingNetwork(private val reply: String?) : NANetworkRepository {
    val requests = CopyOnWriteArrayList<NANetworkBuilder>()

    override fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        requests += networkBuilder
        return NAResultEntity(Gson().fromJson<T>(reply ?: throw IOException("offline"), networkBuilder.response))
    }

    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder) = throw UnsupportedOperationException()
    override fun <T> upload(networkBuilder: NANetworkBuilder, file: File, fileKey: String): NAResultEntity<T> = throw UnsupportedOperationException()
    override fun uploadPut(networkBuilder: NANetworkBuilder, file: File, minType: String) = throw UnsupportedOperationException()
    override fun <T> uploadWithProgress(networkBuilder: NANetworkBuilder, file: File, fileKey: String, uploadStates: UploadStates<T>) = throw UnsupportedOperationException()
    override fun downloadFile(networkBuilder: NANetworkBuilder, file: File, downloadProgress: FileDownloader.DownloadProgress) = throw UnsupportedOperationException()
    override fun cancelRequestByTag(requestTag: String) = false
}

private val apiAuth = object : NAAuthNetwork {
    override fun scope() = "practice-api"
    override fun params() = mapOf("client_id" to "practice")
}

/** SubmitRepositoryImp wired as the app's SubmitModule does, over [db] and [network], in the language the app sets at start. */
fun submitRepository(db: CysalorPracticeDatabase, network: NANetworkRepository) = SubmitRepositoryImp(
    SubmitRemoteDs(network, apiAuth), UserPracticeLimitDS(db), UserFlashcardsLogsDS(db), LessonsLocalDS(db),
    ExamsLocalDS(db), PartsLocalDS(db), QuestionsLocalDS(db), userContract
).also { LocaleRepository.changePracticeLanguage(RuntimeEnvironment.getApplication(), "en") }

fun Completable.failure(): Throwable? = materialize<Any>().blockingGet().error
