/*
 * Downloads engine archives through the download manager, follows their progress from the
 * downloads source, and on completion unpacks each archive and records the engine in the local
 * engine store. downloadEngine either starts a download or reattaches to one already running, then
 * hands every progress event to getDownloadProgress. The engineNameMd5Map is shared state between
 * these two paths: an entry exists from a successful start until the download finishes, fails or
 * becomes unavailable. A finished event runs deletion of the old package, unzip, store insert and
 * cleanup of the download record and zip, with a FAILED row written if any step errors.
 */
package com.cysalor.practice.core.download.engine.data.repository

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.practice.core.cache.database.engine.EngineStatus
import com.cysalor.practice.core.cache.source.EngineLocalDs
import com.cysalor.practice.core.download.core.data.source.DownloadsDs
import com.cysalor.practice.core.download.core.data.source.FileNameSource
import com.cysalor.practice.core.download.engine.data.model.DownloadEngineStatus
import com.cysalor.practice.core.download.engine.data.model.mapper.toEngineDto
import com.cysalor.practice.core.download.engine.data.model.mapper.toEntity
import com.cysalor.practice.core.download.engine.domain.entity.DownloadEngineEntity
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam
import com.cysalor.practice.core.download.engine.domain.interactor.flatMapIf
import com.cysalor.practice.core.download.engine.domain.repository.DownloadEngineRepository
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlin.io.deleteRecursively
import kotlin.Pair
import timber.log.Timber

class DownloadEngineRepositoryImpl @Inject constructor(
    private val engineLocalDs: EngineLocalDs,
    private val downloadManager: IDownloadManger,
    private val fileManagerRepository: FileRepository,
    private val downloadsDs: DownloadsDs,
    threadExecutor: ThreadExecutor,
) : DownloadEngineRepository {

    /**
     * Engine type to md5 for downloads that have been started; a present key makes downloadEngine
     * skip starting a second download for that type.
     */
    private val engineNameMd5Map = mutableMapOf<String, String>()

    init {
        // Holds a subscription on download updates whose file path contains "engines" for the
        // repository's lifetime; both handlers are empty, so events and errors are dropped.
        downloadsDs.observeDownloads()
            .filter { it.filePath.contains("engines") }
            .attachDomainError()
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(Schedulers.from(threadExecutor))
            .subscribe({}, {})
    }

    override fun downloadEngine(param: DownloadEngineParam): Flowable<Pair<String, DownloadEvent>> {
        // The map is checked when downloadEngine is called, not when the result is subscribed.
        return Flowable.just(engineNameMd5Map.containsKey(param.type.type))
            .flatMapIf(
                { it },
                { getDownloadProgress(param) },
                {
                    // Creates the zip target without deleting an existing file, then records the
                    // md5 only after the manager accepts the request, so a failed start leaves no
                    // map entry.
                    getEngineFile(param.type.type)
                        .flatMapPublisher { engineFile ->
                            downloadManager.start(
                                DownloadRequest(
                                    param.url,
                                    engineFile.path,
                                    itemID = param.type.type,
                                )
                            )
                                .doOnSuccess { engineNameMd5Map[param.type.type] = param.md5 }
                                .flatMapPublisher { getDownloadProgress(param) }
                        }
                }
            )
            .attachDomainError()
    }

    private fun getDownloadProgress(param: DownloadEngineParam): Flowable<Pair<String, DownloadEvent>> {
        // Every event is re-emitted paired with the caller's md5, but on FINISHED only after the
        // finish handling completes.
        return downloadsDs.getProgress(param.type.type)
            .flatMapIf(
                { it.status == IDownloadManger.Status.FINISHED },
                {
                    // if finished
                    val downloadEngineStatus = DownloadEngineStatus(
                        name = it.itemId,
                        md5 = engineNameMd5Map.remove(it.itemId).orEmpty(),
                        status = it.status
                    )
                    // The md5 taken from the map may be empty if no entry exists; the emitted pair
                    // still uses param.md5.
                    handleEngineStatus(it, downloadEngineStatus)
                        .andThen(Flowable.just(param.md5 to it))
                },
                {
                    // not finished: still in progress, failed or unavailable
                    if (it.status == IDownloadManger.Status.FAILED ||
                        it.status == IDownloadManger.Status.NA
                    ) {
                        // Dropping the entry lets the next downloadEngine call start a new
                        // download instead of only watching progress.
                        engineNameMd5Map.remove(param.type.type)
                    }
                    Flowable.just(param.md5 to it)
                }
            )
    }

    override fun getEngine(downloadEngineParam: DownloadEngineParam): Maybe<DownloadEngineEntity> {
        return engineLocalDs.getEngine(downloadEngineParam.type.type)
            .map {
                // Returns an empty Maybe when the store holds no row for this type.
                it.toEntity(
                    FileNameSource.getEngineHtmlFilePath(
                        downloadEngineParam.type.type
                    )
                )
            }
    }

    /**
     * The log line runs when this method is called; run then selects the Completable for the
     * event's status.
     */
    private fun handleEngineStatus(
        event: DownloadEvent,
        downloadEngineStatus: DownloadEngineStatus
    ) = Timber.d("AppDebug,handleEngineStatus, status: ${downloadEngineStatus.status}, ${downloadEngineStatus.name}")
        .run {
            when (event.status) {
                IDownloadManger.Status.FINISHED -> onEngineDownloadFinished(
                    event,
                    downloadEngineStatus
                )

                IDownloadManger.Status.FAILED -> Completable.error(Exception(IDownloadManger.Status.FAILED.name))
                else -> Completable.complete()
            }
        }.onErrorResumeNext {
            engineLocalDs.insertEngine(
                downloadEngineStatus.toEngineDto(EngineStatus.FAILED)
            ).andThen(
                removeEngineDownload(downloadEngineStatus)
            )
        }.andThen(removeEngineDownload(downloadEngineStatus))

    private fun onEngineDownloadFinished(
        event: DownloadEvent,
        downloadEngineStatus: DownloadEngineStatus
    ) = deletePreviousEngine(downloadEngineStatus.name)
        .flatMapCompletable {
            FileNameSource.unzip(
                fileZip = FileNameSource.getEngineZipPath(downloadEngineStatus.name),
                dest = FileNameSource.getEnginePackagePath(downloadEngineStatus.name)
            ).andThen(
                Completable.defer {
                    engineLocalDs.insertEngine(
                        event.status.toEngineDto(downloadEngineStatus)
                    )
                }
            ).doOnError {
                Timber.e("insertEngine: ${it.message}")
            }
        }


    /**
     * The engine name doubles as the download item id, since downloads start with itemID set to
     * the type.
     */
    private fun removeEngineDownload(downloadEngineStatus: DownloadEngineStatus) =
        Completable.fromCallable { downloadManager.remove(downloadEngineStatus.name) }
            .andThen(
                fileManagerRepository.deleteFile(FileNameSource.getEngineZipPath(downloadEngineStatus.name))
            )

    private fun deletePreviousEngine(name: String): Single<Boolean> = Single.fromCallable {
        File(
            FileNameSource.getEnginePackagePath(name)
        ).deleteRecursively()
    }

    /**
     * For type "abc" this creates "abc.zip" in the engine directory.
     */
    private fun getEngineFile(engineName: String, format: String = "zip"): Single<File> =
        fileManagerRepository.createFile(
            fileName = "$engineName.$format",
            dirName = FileNameSource.getEngineDirRelativePath(),
            deleteFileIfExist = false,
            deleteDirIfExist = false
        )

}
