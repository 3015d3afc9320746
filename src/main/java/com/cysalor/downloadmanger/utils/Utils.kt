/*
 * Places download files in a "testers" folder under the app's internal files directory, builds
 * HTTP Range headers for resuming a download, and creates or removes those files.
 */
package com.cysalor.downloadmanger.utils

import android.content.Context

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object Utils {
    /**
     * The range is open-ended, so 500 gives "bytes=500-", which asks for byte 500 through the end.
     */
    fun getStartRangeHeader(startBytesNumber: Long) = "bytes=$startBytesNumber-"

    fun getFile(context: Context, filename: String): File {

        val fileExtension = "epub"
        val parentFolder = File(context.filesDir, "testers")
        if (!parentFolder.exists())
            parentFolder.mkdir()
        // The name "book" becomes testers/book.epub.
        return File(parentFolder, "${filename}.$fileExtension")
    }
    fun removeDir(context: Context): Boolean {

        val parentFolder = File(context.filesDir, "testers")
        if (parentFolder.exists())
            parentFolder.mkdir()
        return parentFolder.deleteRecursively()
    }

    @Throws(IOException::class)
    fun createFileIfNotExist(file: File) {
        file.createNewFile()
        // createNewFile returns false when the path already exists, so this check throws only when
        // the path is not a regular file.
        if (!file.isFile) throw FileNotFoundException()
    }
}
