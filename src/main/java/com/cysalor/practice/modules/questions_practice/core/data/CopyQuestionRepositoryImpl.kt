/*
 * Prepares a question's content by reading the question's script file from its unit folder,
 * stripping an XML declaration, and writing the result to a destination file.
 * copyQuestionToContent checks that the folder exists, runs copyQuestionContent as a deferred
 * Completable, then emits the folder path. copyQuestionContent gets its text from
 * readFileAsString. A second private helper copies a folder's non-script files, resolving each one
 * through getFileUri.
 */
package com.cysalor.practice.modules.questions_practice.core.data

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import com.cysalor.practice.core.download.core.data.source.FileNameSource
import com.cysalor.practice.modules.questions_practice.core.domain.CopyQuestionRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject
import timber.log.Timber

class CopyQuestionRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : CopyQuestionRepository {

    override fun copyQuestionToContent(
        unitId: String,
        questionId: String,
        questionDes: String
    ): Single<String> {

        // The folder path comes from FileNameSource, keyed by unit and question id; if the folder
        // is missing, the Single fails before any file is touched.
        val questionFolder = File(FileNameSource.getQuestionPath(unitId, questionId))
        return if (!questionFolder.exists())
            Single.error(Throwable("folder not found"))
        else
            copyQuestionContent(
                questionFolder.path + File.separator + questionId + ".question.js",
                questionDes
            ).andThen(
                Single.just(questionFolder.path)
            )
    }


    /**
     * The read and write happen inside fromCallable, so nothing runs until subscription, and an
     * exception from writeText reaches the subscriber as onError.
     */
    private fun copyQuestionContent(src: String, des: String): Completable =
        Completable.fromCallable {
            val oldContent = readFileAsString(src)
            // Only this exact declaration text, with double quotes and lowercase utf-8, is
            // removed; any other spelling stays in the output.
            val newContent =
                oldContent.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "")
            File(des).writeText(newContent)
        }


    /**
     * Returns an empty string when the file does not exist or reading throws, so the caller then
     * writes an empty destination file instead of failing.
     */
    private fun readFileAsString(filePath: String): String {
        var fileInputStream: FileInputStream? = null
        var fileContent: String = ""
        val myFile = File(filePath)
        if (myFile.exists()) {
            try {
                fileInputStream = FileInputStream(myFile)
                fileInputStream.bufferedReader(charset("utf8")).forEachLine {
                    // forEachLine strips line terminators and each line is re-added with "\n", so
                    // CRLF endings become LF and the text always ends in a newline.
                    fileContent += it + "\n"
                }
            } catch (e: Exception) {
                Timber.d("readFileAsString", e.toString())
            } finally {
                try {
                    fileInputStream?.close()
                } catch (e: IOException) {
                }
            }
        }

        Timber.d("ReadingChars $fileContent")

        return fileContent
    }


    private fun copyFiles(src: String, des: String): Completable {
        return Completable.fromCallable {

            val sourceFolder = File(src)
            val desUri = File("$des${File.separator}")
            val url = getFileUri(sourceFolder, context)

            if (sourceFolder.isDirectory) {
                // The destination is deleted first, so files from an earlier copy do not remain
                // beside the new ones.
                desUri.deleteRecursively()
                // Any name containing ".js" anywhere is skipped, for example "a.js.map" as well;
                // listFiles gives null when the path cannot be listed, and nothing is copied then.
                val filesInFolder = url.toFile().listFiles()?.filter { !it.name.contains(".js") }
                val file = File("$des${File.separator}")
                file.mkdir()
                filesInFolder?.forEach { f ->
                    getFileUri(f, context).toFile()
                        .copyTo(File(file.path + File.separator + f.name), true)
                }
            }
        }
    }

    /**
     * Falls back to a plain file Uri when FileProvider rejects the file, for example when the file
     * lies outside its configured paths.
     */
    private fun getFileUri(file: File, context: Context): Uri = try {
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    } catch (e: Exception) {
        Uri.fromFile(file)
    }
}
