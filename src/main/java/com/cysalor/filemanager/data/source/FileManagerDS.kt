/*
 * Wraps local file work in RxJava types, for two places: a study folder under the app's files dir
 * (or a directory under the external files dir), and a private web render directory that holds
 * saved text files and a copy of the bundled assets. Most methods build a path from the context
 * and the companion constants and defer the I/O to subscription. createNewFile is the exception:
 * it does its work when called and only wraps the result. copyAssets first empties the render
 * directory, then walks the asset tree under the content folder and copies each file there.
 */
package com.cysalor.filemanager.data.source

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context.MODE_PRIVATE
import android.content.res.AssetManager
import android.util.Log
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

/**
 * Data source for local file operations.
 */
class FileManagerDS @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Prepare the directory for a new file.
     *
     * @return file inside the prepared directory.
     */
    fun createNewFile(
        fileName: String,
        deleteDirIfExist: Boolean = false,
        dirName: String? = null,
        deleteFileIfExist: Boolean,
        isExternal: Boolean
    ): Single<File> {
        val dir = if (isExternal) {
            File(
                context.getExternalFilesDir(null),
                dirName ?: ""
            )
        } else {
            // With dirName "reports" the path is "/Cysalor//reports", and File collapses the
            // doubled separator to filesDir/Cysalor/reports. Without a dirName the file lands
            // directly in the study folder.
            val absolutePath = dirName?.let { STUDY_FOLDER + File.separator + dirName }
                ?: STUDY_FOLDER
            File(
                context.filesDir,
                absolutePath
            )
        }
        if (dir.exists() && deleteDirIfExist)
            dir.deleteRecursively()
        // mkdirs runs after the optional wipe, so the directory exists whether or not it was
        // deleted.
        dir.mkdirs()
        // Only an existing entry is removed, including a directory of the same name; the file
        // itself is not created, so the caller must write it.
        val file = File(dir, fileName).apply {
            if (deleteFileIfExist) {
                deleteRecursively()
            }
        }
        return Single.just(file)
    }

    /**
     * Delete file if exist.
     *
     * @param file file to delete.
     * @return completable operation result.
     */
    fun deleteFile(file: File): Completable = Completable.fromAction {
        if (file.exists())
            file.deleteRecursively()
    }

    /**
     * Delete file if exist.
     *
     * @return completable operation result.
     */
    fun deleteFile(filePath: String): Completable = Completable.fromAction {
        File(filePath).apply {
            if (exists())
                // Plain delete, so a non-empty directory at this path is left in place.
                delete()
        }
    }

    /**
     * Delete all files inside study folder.
     */
    fun deleteAllFiles(): Completable = Completable.fromAction {
        val studyFolder = File(context.filesDir, STUDY_FOLDER)
        if (studyFolder.exists())
            studyFolder.deleteRecursively()
    }

    fun deleteFilesFromDir(dirPath: String): Completable = Completable.fromAction {
        val folder = context.getDir(WEB_RENDER_FOLDER, MODE_PRIVATE)
        // dirPath is resolved against the render directory, not the study folder used by
        // deleteDir.
        File(folder, dirPath).deleteRecursively()
    }

    /**
     * Delete selected sub dir inside study folder.
     */
    fun deleteDir(studySubDir: String): Completable = Completable.fromAction {
        val subDirResult =
            File(
                context.filesDir,
                STUDY_FOLDER + File.separator + studySubDir
            )
        if (subDirResult.exists())
            subDirResult.deleteRecursively()
    }

    fun saveToFile(fileName: String, filePath: String, content: String): Single<String> {
        // getDir runs at call time; the map and the steps after it run on subscribe. mkdirs comes
        // first so that createNewFile has a parent directory.
        return Single.just(context.getDir(WEB_RENDER_FOLDER, MODE_PRIVATE))
            .map { folder ->
                File(folder, filePath).mkdirs()
                File(folder, "$filePath/$fileName")
            }.doOnSuccess { it.delete() }
            .doOnSuccess { it.createNewFile() }
            .doOnSuccess { it.writeText(content) }
            .doOnSuccess { Log.d(TAG, "saveToFile: file saved") }
            .map { it.absolutePath }
    }

    fun getFileContent(fileName: String, filePath: String): Single<String> {
        return Single.fromCallable {
            // A missing file makes readText throw, and the Single then emits onError.
            File(context.getDir(WEB_RENDER_FOLDER, MODE_PRIVATE).absolutePath, "$filePath/$fileName")
        }.map { it.readText() }
    }

    fun copyAssets(): Completable {
        // Each retry subscribes to the whole chain again, so removeAssets clears any partial copy
        // before the next attempt, with up to three retries.
        return removeAssets().andThen(
            copyAssetsStream(context.assets)
        )
            .retry(3)
    }

    /**
     * Copy files as rx stream so it can be cancelable with option to retry
     */
    private fun copyAssetsStream(mgr: AssetManager): Completable {
        return try {
            // The asset list is built while this Completable is being assembled, so an exception
            // there is caught below and returned as Completable.error.
            Flowable.fromIterable(getAssetsFiles(mgr, ASSETS_CONTENT_NAME))
                .flatMap { copyFileFromAssets(mgr, it).toFlowable() }
                .ignoreElements()
        } catch (e: Exception) {
            Completable.error(e)
        }
    }

    private fun getAssetsFiles(
        mgr: AssetManager, path: String, assets: MutableList<String> = arrayListOf()
    ): List<String> {
        val list = mgr.list(path)
        list?.let {
            it.forEach { name ->
                Log.d(TAG, "$path/$name")
                // A name with a dot is recorded as a file, but every name is also descended into.
                // Example: "content/css/site.css" is added and "content/css" is not.
                if (name.contains('.')) {
                    assets.add("$path/$name")
                }
                getAssetsFiles(mgr, "$path/$name", assets)
            }
        }
        Log.d(TAG, "getAssetsFiles() returned: $assets")
        return assets
    }

    private fun copyFileFromAssets(
        assetManager: AssetManager,
        filename: String
    ): Single<Boolean> {
        return Single.create { se ->
            try {
                assetManager.open(filename).use { inputStream ->
                    val outFile = File(
                        context.getDir(WEB_RENDER_FOLDER, MODE_PRIVATE).absolutePath,
                        filename
                    )
                    outFile.parentFile!!.mkdirs()
                    outFile.createNewFile()
                    FileOutputStream(outFile).use { out ->
                        copyFile(inputStream, out)
                    }
                    // Emits only after the output stream is closed. Any failure in opening,
                    // creating or copying is logged and sent to onError.
                    se.onSuccess(true)
                }
            } catch (e: Exception) {
                Log.d(TAG, "Failed to copy asset file: $filename $e")
                se.onError(e)
            }
        }
    }

    private fun removeAssets(): Completable {
        return Completable.fromAction {
            val renderAssets = context.getDir(WEB_RENDER_FOLDER, MODE_PRIVATE)
            val del = renderAssets.deleteRecursively()
            Log.d(TAG, "Is Assets removed : $del")
        }
    }

    private fun copyFile(inp: InputStream, out: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        // Copies in chunks of up to 1024 bytes until read returns -1. Both streams are closed by
        // the caller's use blocks.
        while (inp.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }

    companion object {
        private const val TAG = "FileManager"
        private var STUDY_FOLDER = "/Cysalor/"
        private var WEB_RENDER_FOLDER = "web_render_assets"
        private var ASSETS_CONTENT_NAME = "content"
    }

}
