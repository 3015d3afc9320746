/*
 * Downloads the configuration content file for the current language and records or clears its MD5
 * through ConfigurationsRepository, depending on how the download ends. startContentDownload runs
 * in a fixed order: delete the old content folder, create the target file, start the download,
 * then wait for the first FINISHED or FAILED event and map it to a DownloadProgressState. Every
 * path is rebuilt from contract.getLanguage() on each call, so deletion, file creation and
 * getConfigurations all resolve the language again. The configurationsContent value serves as the
 * download manager's item key and as the file name.
 */
package com.cysalor.user_configuration.data.repository

import android.content.Context

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.rx.core.extension.flatMapSingle
import com.cysalor.user_configuration.contract.UserConfigurationContract
import com.cysalor.user_configuration.data.model.mapper.mapToDownloadProgressState
import com.cysalor.user_configuration.data.source.DownloadsRemoteDS
import com.cysalor.user_configuration.domain.entity.ConfigurationsItemEntity
import com.cysalor.user_configuration.domain.entity.DownloadConfigurationsException
import com.cysalor.user_configuration.domain.entity.DownloadProgressState
import com.cysalor.user_configuration.domain.entity.UserConfigurationsEntity
import com.cysalor.user_configuration.domain.repository.ConfigurationsRepository
import com.cysalor.user_configuration.domain.repository.DownloadConfigurationsRepository
import com.cysalor.user_configuration.extensions.getCurrentConfigurationsName
import com.cysalor.user_configuration.extensions.isNetworkAvailable

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Single

import java.io.File
import java.net.URL

import javax.inject.Inject

import timber.log.Timber

class DownloadConfigurationsRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileManagerRepository: FileRepository,
    private val downloadManager: IDownloadManger,
    private val downloadsRemoteDS: DownloadsRemoteDS,
    private val configurationsRepository: ConfigurationsRepository,
    private val contract: UserConfigurationContract
) : DownloadConfigurationsRepository {
    /**
     * Read once at construction, so later changes in the contract's content value are not seen by
     * this instance.
     */
    private val configurationsContent = contract.getConfigurationContent()

    /**
     * Deletion must finish before the new file is created, because the deleted folder's name also
     * ends in configurationsContent under the same language folder.
     */
    override fun startContentDownload(configurations: UserConfigurationsEntity): Single<DownloadProgressState> {
        return deletePreviousContent()
            .flatMap { getContentFile() }
            .flatMap { downloadFile ->
                val encodedURL = getEncodedURL(configurations)
                downloadManager.start(
                    downloadsRemoteDS.getContentRequest(
                        configurationsContent,
                        downloadFile,
                        encodedURL
                    )
                )
                    .flatMap {
                        // Wait until the download reaches a terminal state
                        downloadManager.getObservableItem(configurationsContent)
                            .filter {
                                // Progress events are dropped; firstOrError fails the Single if
                                // the stream completes without a terminal event.
                                it.status == IDownloadManger.Status.FINISHED ||
                                    it.status == IDownloadManger.Status.FAILED
                            }
                            .firstOrError()
                            .flatMap { handleContentStatus(it, configurations) }
                            .map { it.mapToDownloadProgressState(context.isNetworkAvailable(), it.itemId) }
                    }
            }
    }

    override fun getConfigurations(): Single<ConfigurationsItemEntity> {
        return getContentDirName()
            .flatMap { dirName ->
                configurationsRepository.getConfigurations(
                    configurationsContent,
                    getContentPackagePath(dirName)
                )
            }
    }

    private fun handleContentStatus(
        event: DownloadEvent,
        configurations: UserConfigurationsEntity
    ): Single<DownloadEvent> {
        // Because of the upstream filter, the else branch is not reached from startContentDownload
        // and only passes the event through.
        return when (event.status) {
            IDownloadManger.Status.FINISHED -> onContentDownloadFinished(event, configurations)
            // A failure always becomes an error Single, with attachDomainError applied to it.
            IDownloadManger.Status.FAILED -> event.onContentDownloadFailed().attachDomainError()
            else -> Single.just(event)
        }
    }

    private fun onContentDownloadFinished(
        event: DownloadEvent,
        configurations: UserConfigurationsEntity
    ): Single<DownloadEvent> {
        // The item is removed from the download manager before the MD5 is saved, on both the
        // success and failure paths.
        return Single.fromCallable { downloadManager.remove(configurationsContent) }
            .flatMap {
                Timber.d("onDownloadComplete")
                // The event is emitted only after saveMD5 completes; if saving fails, the whole
                // download Single fails.
                configurationsRepository.saveMD5(configurations)
                    .toSingleDefault(event)
            }
    }

    /**
     * Always ends in an error: after the MD5 is deleted, the chain switches to
     * DownloadConfigurationsException.
     */
    private fun DownloadEvent.onContentDownloadFailed(): Single<DownloadEvent> {
        return Single.fromCallable { downloadManager.remove(configurationsContent) }
            .flatMap {
                configurationsRepository.deleteMD5().flatMapSingle {
                    Single.error(DownloadConfigurationsException)
                }
            }
    }

    /**
     * For dirName "en" and content "x", the path is storagePath + "en" + separator + "x". The
     * Boolean from deleteRecursively is ignored by startContentDownload, so a partial delete does
     * not stop the download.
     */
    private fun deletePreviousContent(): Single<Boolean> {
        return getContentDirName()
            .map { dirName -> getContentPackagePath("$dirName${File.separator}$configurationsContent") }
            .map { recursiveFile -> File(recursiveFile).deleteRecursively() }
    }

    /**
     * The file is placed under contentDirRelativePath + separator + dirName, and isExternal
     * selects internal storage.
     */
    private fun getContentFile(): Single<File> {
        return getContentDirName().flatMap { dirName ->
            fileManagerRepository.createFile(
                configurationsContent,
                isExternal,
                "${contract.getContentDirRelativePath()}${File.separator}$dirName",
                false, false
            )
        }
    }

    private fun getContentDirName(): Single<String> {
        return contract.getLanguage()
            .map { language ->
                language.getCurrentConfigurationsName()
            }
    }

    /**
     * Plain concatenation with no separator, so getApplicationStoragePath must already end with
     * one for the path to resolve as a child.
     */
    private fun getContentPackagePath(content: String): String {
        return "${contract.getApplicationStoragePath()}$content"
    }

    private fun getEncodedURL(configs: UserConfigurationsEntity) =
        URL(configs.jsonUrl).toString()

    companion object {
        private const val isExternal = false
    }
}
