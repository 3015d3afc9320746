/*
 * Implements FileRepository by delegating the creation, deletion, reading and writing of files to
 * FileManagerDS, and tracks integer versions in SharedPreferences. Saved files are versioned under
 * their file name. Assets are copied only while the stored asset version differs from
 * ASSETS_VERSION, and that version is stored only after the copy completes. A missing key reads as
 * 0.
 */
package com.cysalor.filemanager.data.repository

import android.content.SharedPreferences

import com.cysalor.filemanager.data.source.FileManagerDS
import com.cysalor.filemanager.domain.repository.FileRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

class FileRepositoryImp @Inject constructor(
    private val fileMangerDS: FileManagerDS,
    private val sharedPreferences: SharedPreferences
) : FileRepository {

    override fun createFile(
        fileName: String,
        deleteDirIfExist: Boolean,
        dirName: String?,
        deleteFileIfExist: Boolean,
        isExternal: Boolean
    ): Single<File> {
        return fileMangerDS.createNewFile(
            fileName.replace("/", "-"),
            deleteDirIfExist,
            dirName,
            deleteFileIfExist,
            isExternal
        )
    }

    override fun deleteFile(file: File): Completable {
        return fileMangerDS.deleteFile(file)
    }

    override fun deleteFile(filePath: String): Completable {
        return fileMangerDS.deleteFile(filePath)
    }

    override fun deleteAllFiles(): Completable {
        return fileMangerDS.deleteAllFiles()
    }

    override fun deleteFilesFromDir(dirPath: String): Completable {
        return fileMangerDS.deleteFilesFromDir(dirPath)
    }

    override fun deleteDir(dirName: String): Completable {
        return fileMangerDS.deleteDir(dirName)
    }

    override fun copyAssets(): Completable {
        // The version is checked when copyAssets is called, not when the result is subscribed.
        return when (isLatestAssetsVersion()) {
            true -> Completable.complete()
            else -> fileMangerDS.copyAssets().andThen(Completable.defer { updateAssetsVersion() })
        }
    }

    override fun saveToFile(
        fileName: String,
        filePath: String,
        content: String,
        version: Int
    ): Single<String> {
        return fileMangerDS.saveToFile(fileName, filePath, content).flatMap {
            // The version is stored under fileName alone, so files with the same name in different
            // paths share one version; the saved result is then re-emitted.
            updateFileVersion(fileName, version).toSingleDefault(it)
        }
    }

    override fun getFileContent(fileName: String, filePath: String): Single<String> {
        return fileMangerDS.getFileContent(fileName, filePath)
    }

    override fun getFileVersion(key: String): Single<Int> {
        return Single.fromCallable {
            sharedPreferences.getInt(key, 0)
        }
    }

    private fun updateFileVersion(key: String, version: Int): Completable {
        return Completable.fromCallable {
            // commit writes synchronously on whichever thread subscribes.
            sharedPreferences.edit().putInt(key, version).commit()
        }
    }

    private fun isLatestAssetsVersion(): Boolean {
        return sharedPreferences.getInt(ASSETS_VERSION_KEY, 0) == ASSETS_VERSION
    }

    private fun updateAssetsVersion(): Completable {
        return Completable.create {
            sharedPreferences.edit().putInt(ASSETS_VERSION_KEY, ASSETS_VERSION).commit()
            it.onComplete()
        }
    }

    companion object {
        /**
         * Raising this value makes the next copyAssets call copy the assets once more.
         */
        private const val ASSETS_VERSION = 1
        private const val ASSETS_VERSION_KEY = "ASSETS_VERSION"
    }
}
