/*
 * Downloads flashcards packages as zip files, unpacks them, and keeps each package's download
 * status in a local store. downloadPackage writes a NOT_DOWNLOADED row, creates the target zip
 * file and hands the request to the download manager, remembering the md5 in a shared map. A
 * subscription started in the constructor watches flashcards download events on the thread
 * executor. It unzips finished packages, records FAILED on failure, and clears the download entry
 * and zip. getPackage and observePackageDownload read stored rows back as entities that point at
 * the extracted package folder.
 */
package com.cysalor.practice.core.download.flashcards.data.repository

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsStatusDto
import com.cysalor.practice.core.cache.source.FlashcardsStatusLocalDs
import com.cysalor.practice.core.download.core.data.model.DownloadPackageStatus
import com.cysalor.practice.core.download.core.data.model.mapper.toEntity
import com.cysalor.practice.core.download.core.data.model.mapper.toFlashcardsStatusDto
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

/**
 * The thread executor is used only by the constructor's subscription and is not kept as a field.
 */
class DownloadFlashcardsRepositoryImpl @Inject constructor(
    private val flashcardsStatusLocalDs: FlashcardsStatusLocalDs,
    private val downloadManager: IDownloadManger,
    private val fileManagerRepository: FileRepository,
    private val downloadsDs: DownloadsDs,
    threadExecutor: ThreadExecutor
) : DownloadPackageRepository {

    /**
     * Maps package id to md5 for started downloads; an entry stays until the first event for that
     * id arrives, and while it exists downloadPackage does nothing.
     */
    private val flashcardsNameMd5Map = mutableMapOf<String, String>()


    init {
        // Follows flashcards package downloads and stores their resulting status
        downloadsDs.observeDownloads().filter {
            // Events whose file path lacks this marker are ignored by this subscription.
            it.filePath.contains("flashcards_package")
        }.flatMap { it ->
            val flashcardsStatus = DownloadPackageStatus(it.itemId, flashcardsNameMd5Map.remove(it.itemId) ?: "", it.status)
            // Handling errors are dropped so one bad event cannot end the subscription, and the
            // status is emitted only after handling completes.
            handleFlashcardsStatus(it, flashcardsStatus).onErrorComplete().andThen(Flowable.just(flashcardsStatus))
        }.attachDomainError().subscribeOn(Schedulers.from(threadExecutor)).observeOn(Schedulers.from(threadExecutor))
            .subscribe({}, {})

    }


    override fun getPackage(param: DownloadPackageParam): Maybe<DownloadPackageEntity> {
        // Yields an empty Maybe when no row exists for the id; otherwise the entity points at the
        // extracted package folder.
        return flashcardsStatusLocalDs.getFlashcardsStatus(param.id).map { it.toEntity(FileNameSource.getFlashcardPackagePath(param.id)) }
    }


    override fun downloadPackage(param: DownloadPackageParam): Completable {
        // A pending entry means a download for this id was started and has had no event yet, so it
        // is not started again.
        if (flashcardsNameMd5Map.containsKey(param.id)) return Completable.complete()
        // The status row is written first; defer keeps the file creation and start request from
        // being built until that insert completes.
        return flashcardsStatusLocalDs.insertFlashcardsStatus(FlashcardsStatusDto(param.id, DownloadStatus.NOT_DOWNLOADED, param.md5)).andThen(Completable.defer {
            getPracticeFile(param.id).flatMap {
                val fileDestination = DownloadRequest(
                    param.url,
                    it.path,
                    itemID = param.id
                ).run { downloadManager.start(this) }
                    .doOnSuccess { flashcardsNameMd5Map[param.id] = param.md5 }
                fileDestination
            }.ignoreElement()

        }).attachDomainError()
    }

    override fun observePackageDownload(param: DownloadPackageParam): Flowable<DownloadPackageEntity> {
        return flashcardsStatusLocalDs.getFlashcardsStatuses(param.id).doOnNext {
            // The stored status and the manager status are compared by name, not as the same type;
            // a FAILED row also drops the manager's entry.
            if (it.status.name == IDownloadManger.Status.FAILED.name) downloadManager.remove(param.id)
        }.map { it.toEntity(FileNameSource.getFlashcardPackagePath(param.id)) }
    }

    /**
     * Deletes the extracted package folder recursively; its caller ignores the Boolean result.
     */
    private fun deletePreviousPackage(id: String) = Single.fromCallable {
        File(
            FileNameSource.getFlashcardPackagePath(id)
        ).deleteRecursively()
    }

    /**
     * For id abc, this creates abc.zip in the flashcards folder on internal storage without
     * deleting an existing folder.
     */
    private fun getPracticeFile(practiceId: String, format: String = "zip"): Single<File> {

        return fileManagerRepository.createFile(
            "$practiceId.$format", deleteDirIfExist = false, dirName = FileNameSource.getFlashcardsDirRelativePath(), isExternal = false
        )
    }

    /**
     * Old extracted files go first, then the zip is unpacked, and only then is the final status
     * written, so a failing unzip skips that write.
     */
    private fun onPackageDownloadFinished(event: DownloadEvent, downloadPackageStatus: DownloadPackageStatus) = deletePreviousPackage(downloadPackageStatus.id).flatMapCompletable {
        FileNameSource.unzip(FileNameSource.getFlashCardZipPath(downloadPackageStatus.id), FileNameSource.getFlashcardPackagePath(downloadPackageStatus.id)).andThen(Completable.defer {
            flashcardsStatusLocalDs.insertFlashcardsStatus(event.status.toFlashcardsStatusDto(downloadPackageStatus))
        })


    }

    /**
     * The manager entry is removed before the zip file is deleted.
     */
    private fun removeFlashcardsDownload(flashcardsStatus: DownloadPackageStatus) = Completable.fromCallable {
        downloadManager.remove(flashcardsStatus.id)
    }.andThen(fileManagerRepository.deleteFile(FileNameSource.getFlashCardZipPath(flashcardsStatus.id)))


    /**
     * FINISHED unpacks the package, FAILED becomes an error, and other statuses do nothing; any
     * error writes a FAILED row and clears the download, then the chain clears the entry and zip.
     */
    private fun handleFlashcardsStatus(it: DownloadEvent, downloadPackageStatus: DownloadPackageStatus) =
        when (it.status) {
            IDownloadManger.Status.FINISHED -> onPackageDownloadFinished(it, downloadPackageStatus)
            IDownloadManger.Status.FAILED -> Completable.error(Exception("FAILED"))
            else -> Completable.complete()
        }.onErrorResumeNext { insertFlashcardsStatus(downloadPackageStatus).andThen(removeFlashcardsDownload(downloadPackageStatus)) }
            .andThen(removeFlashcardsDownload(downloadPackageStatus))

    /**
     * Maps the package status into a row whose status is FAILED.
     */
    private fun insertFlashcardsStatus(downloadPackageStatus: DownloadPackageStatus) = flashcardsStatusLocalDs.insertFlashcardsStatus(
        downloadPackageStatus.toFlashcardsStatusDto(DownloadStatus.FAILED)
    )
}
