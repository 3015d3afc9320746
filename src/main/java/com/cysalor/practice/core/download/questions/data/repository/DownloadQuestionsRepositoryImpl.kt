/*
 * Downloads exam question packages as zip files, unpacks them and keeps each unit's download
 * status in the local unit store. downloadPackage saves the status with the expected md5, creates
 * the zip file and starts the download manager, then remembers the md5 in an in-memory map keyed
 * by unit id. A subscription opened in init reads download events, takes the md5 back out of that
 * map and, on FINISHED, replaces the unpacked folder with the new contents. Callers follow
 * progress through observePackageDownload, which reads the same status store.
 */
package com.cysalor.practice.core.download.questions.data.repository

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.practice.core.cache.database.exams.UnitStatus
import com.cysalor.practice.core.cache.source.UnitsLocalDS
import com.cysalor.practice.core.download.core.data.model.DownloadPackageStatus
import com.cysalor.practice.core.download.core.data.model.mapper.toDownloadStatus
import com.cysalor.practice.core.download.core.data.model.mapper.toEntity
import com.cysalor.practice.core.download.core.data.model.mapper.toUnitStatus
import com.cysalor.practice.core.download.core.data.source.DownloadsDs
import com.cysalor.practice.core.download.core.data.source.FileNameSource
import com.cysalor.practice.core.download.core.domain.entity.DownloadPackageEntity
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import com.cysalor.practice.core.download.core.domain.repository.DownloadPackageRepository
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class DownloadQuestionsRepositoryImpl @Inject constructor(
    private val unitsLocalDS: UnitsLocalDS,
    private val downloadManager: IDownloadManger,
    private val fileManagerRepository: FileRepository,
    downloadsDs: DownloadsDs,
    threadExecutor: ThreadExecutor,
) : DownloadPackageRepository {

    /**
     * Holds the md5 of each started download, keyed by unit id. While an entry exists,
     * downloadPackage will not start that id again. The first event for the id removes the entry,
     * so any later events for it carry an empty md5.
     */
    private val examsNameMd5Map = mutableMapOf<String, String>()

    /**
     * onErrorComplete keeps one failed event from ending the stream, and the empty error handler
     * in subscribe absorbs anything left over.
     */
    init {
        // Handles download events of question packages for the lifetime of the repository
        downloadsDs.observeDownloads().filter {
            // Only events whose file path contains "questions" are handled here; all other
            // downloads are ignored.
            it.filePath.contains("questions")
        }.flatMap { event ->
            DownloadPackageStatus(
                event.itemId,
                examsNameMd5Map.remove(event.itemId).orEmpty(),
                event.status
            ).let { downloadPackageStatus ->
                handleExamsStatus(event, downloadPackageStatus).onErrorComplete().andThen(
                    Flowable.just(
                        downloadPackageStatus
                    )
                )
            }
        }.attachDomainError()
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(Schedulers.from(threadExecutor))
            .subscribe({}, {})
    }

    /**
     * Maps the stored unit to an entity that points at its unpacked folder; the Single becomes a
     * Maybe.
     */
    override fun getPackage(param: DownloadPackageParam): Maybe<DownloadPackageEntity> =
        unitsLocalDS.getUnit(param.id).map {
            it.toEntity(FileNameSource.getExamPackagePath(param.id))
        }.toMaybe()

    override fun downloadPackage(param: DownloadPackageParam): Completable =
        if (examsNameMd5Map.containsKey(param.id)) {
            Completable.complete()
        } else {
            // The status row is written first, with the new md5, before any file is created.
            unitsLocalDS.updateUnit(
                UnitStatus(
                    unitId = param.id,
                    status = DownloadStatus.NOT_DOWNLOADED,
                    downloadedMd5 = param.md5
                )
            ).andThen(Completable.defer {
                // Deferred so the zip file is only created after the status update has completed.
                getPackageFile(param.id).flatMap {
                    downloadManager.start(
                        DownloadRequest(
                            url = param.url,
                            itemPath = it.path,
                            itemID = param.id
                        )
                    ).doOnSuccess {
                        // The md5 is recorded only once the manager accepts the request, so a
                        // failed start can be retried.
                        examsNameMd5Map[param.id] = param.md5
                    }
                }.ignoreElement()
            }).attachDomainError()
        }

    override fun observePackageDownload(param: DownloadPackageParam): Flowable<DownloadPackageEntity> =
        unitsLocalDS.getUnitStatuses(param.id).doOnNext { unitStatus ->
            if (unitStatus.status.name == IDownloadManger.Status.FAILED.name) {
                // The two status enums are different types and are compared by name; a stored
                // FAILED status drops the download from the manager.
                downloadManager.remove(param.id)
            }
        }.map {
            it.toEntity(FileNameSource.getExamPackagePath(param.id))
        }

    private fun handleExamsStatus(
        downloadEvent: DownloadEvent,
        downloadPackageStatus: DownloadPackageStatus
    ): Completable = when (downloadEvent.status) {
        IDownloadManger.Status.FINISHED -> onPackageDownloadFinished(
            downloadEvent,
            downloadPackageStatus
        )

        // FAILED is turned into an error so it takes the same recovery path as a failed unzip or
        // status update.
        IDownloadManger.Status.FAILED -> Completable.error(Exception("FAILED"))
        else -> Completable.complete()
    }
        .onErrorResumeNext {
            // On any error the unit is marked FAILED and the download removed; the trailing
            // andThen then runs the removal once more.
            unitsLocalDS.updateUnit(
                downloadPackageStatus.toDownloadStatus(
                    DownloadStatus.FAILED
                )
            ).andThen(removeExamsDownload(downloadPackageStatus))
        }
        .andThen(
            removeExamsDownload(downloadPackageStatus)
        )

    /**
     * Creates "<id>.zip" in the exam directory in internal storage, keeping the directory if it
     * already exists.
     */
    private fun getPackageFile(
        packageId: String,
        fileExt: String = "zip"
    ): Single<File> {
        val fileName = "$packageId.$fileExt"
        return fileManagerRepository.createFile(
            fileName = fileName,
            isExternal = false,
            dirName = FileNameSource.getExamDirRelativePath(),
            deleteDirIfExist = false
        )
    }

    /**
     * Order matters: the old folder is cleared, the zip is unpacked, and only then is the status
     * derived from the event written.
     */
    private fun onPackageDownloadFinished(
        downloadEvent: DownloadEvent,
        downloadPackageStatus: DownloadPackageStatus
    ): Completable = deletePreviousPackage(downloadPackageStatus.id)
        .flatMapCompletable {
            FileNameSource.unzip(
                fileZip = FileNameSource.getExamZipPath(downloadPackageStatus.id),
                dest = FileNameSource.getExamPackagePath(downloadPackageStatus.id)
            ).andThen(
                Completable.defer {
                    // Deferred so the status is written only after unzip succeeds.
                    unitsLocalDS.updateUnit(
                        downloadEvent.status.toUnitStatus(downloadPackageStatus)
                    )
                }
            )
        }

    private fun removeExamsDownload(packageStatus: DownloadPackageStatus): Completable =
        Completable.fromCallable {
            // Wrapped so the removal runs at subscription time, before the zip file is deleted.
            downloadManager.remove(packageStatus.id)
        }.andThen(
            fileManagerRepository.deleteFile(
                filePath = FileNameSource.getExamZipPath(packageStatus.id)
            )
        )


    private fun deletePreviousPackage(id: String): Single<Boolean> =
        Single.fromCallable {
            // deleteRecursively returns false if some file could not be deleted; the caller
            // ignores this result and unzips anyway.
            File(FileNameSource.getExamPackagePath(id)).deleteRecursively()
        }

}
