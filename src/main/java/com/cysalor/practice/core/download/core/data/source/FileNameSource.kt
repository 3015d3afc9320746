/*
 * Builds every on-device path for downloaded flashcard packages, exam packages and engines, all
 * rooted in <filesDir>/Cysalor/, and extracts zip archives into them. Paths are plain string
 * concatenation with File.separator, so ids and engine names become folder and file names
 * verbatim. unzip calls newFile to resolve each archive entry and refuse ones that would land
 * outside the destination. BASE_PRACTICE_STORAGE reads the application instance when this object
 * is first used, so that instance must exist by then.
 */
package com.cysalor.practice.core.download.core.data.source

import com.cysalor.practice.core.application.CysalorPracticeApplication

import io.reactivex.rxjava3.core.Completable

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object FileNameSource {

    private const val FLASHCARDS_SOURCE_JS = ".flashcard.js"
    private const val SOURCE_JS = "source.js"
    private const val QUESTION_JS = "question.js"
    private const val MOBILE_INDEX_HTML = "mobile-index.html"
    private const val INDEX_HTML = "index.html"

    /**
     * Top-level folder names under the base directory; the relative-path getters prefix them with
     * a separator.
     */
    const val FLASHCARDS = "flashcards_package"
    const val QUESTIONS = "questions"
    const val ENGINES = "engines"


    const val ENGINE = "engine"
    const val CONTENT = "content"
    const val QUESTIONS_FOLDER = "Questions"

    const val FILE_FORMAT = "zip"
    const val SOURCE = "source"


    /**
     * With filesDir /data/files this is /data/files/Cysalor/, ending in a separator so folder
     * names can be appended directly.
     */
    private val BASE_PRACTICE_STORAGE =
        CysalorPracticeApplication.instance.filesDir.absolutePath + File.separator + "Cysalor" + File.separator

    fun getFlashcardsDirRelativePath() = File.separator + FLASHCARDS

    fun getExamDirRelativePath() = File.separator + QUESTIONS

    fun getEngineDirRelativePath() = File.separator + ENGINES


    /**
     * Runs on subscription and reads entries in archive order. It creates folders for directory
     * entries and the parent folders of file entries, then streams each file's bytes in 1 KB
     * chunks.
     */
    fun unzip(fileZip: String, dest: String): Completable = Completable.create {
        val destDir = dest
        val buffer = ByteArray(1024)
        val zis = ZipInputStream(FileInputStream(fileZip))
        var zipEntry: ZipEntry? = zis.nextEntry

        while (zipEntry != null) {
            val newFile: File = newFile(File(destDir), zipEntry)
            if (!zipEntry.isDirectory) {
                val parent = newFile.parentFile
                if (!parent.isDirectory && !parent.mkdirs()) {
                    it.onError(IOException("Failed to create directory $parent"))
                }
                val fos = FileOutputStream(newFile)
                var len: Int
                // read returns -1 at the end of the current entry, which ends this loop; the outer
                // loop then moves on to the next entry.
                while (zis.read(buffer).also { len = it } > 0) {
                    fos.write(buffer, 0, len)
                }
                fos.close()
            } else {
                if (!newFile.isDirectory && !newFile.mkdirs()) {
                    it.onError(IOException("Failed to create directory $newFile"))
                }
            }

            zipEntry = zis.nextEntry
        }


        zis.closeEntry()
        zis.close()
        it.onComplete()
    }

    /**
     * Resolves the entry under destinationDir and compares canonical paths, so '..' segments and
     * symlinks are resolved first. An entry named ../x resolves beside destinationDir, fails the
     * prefix check and throws. Appending the separator also rejects a sibling folder such as dest2
     * when the destination is dest.
     */
    @Throws(IOException::class)
    fun newFile(destinationDir: File, zipEntry: ZipEntry): File {
        val destFile = File(destinationDir, zipEntry.name)
        val destDirPath = destinationDir.canonicalPath
        val destFilePath: String = destFile.canonicalPath
        if (!destFilePath.startsWith(destDirPath + File.separator)) {
            throw IOException("Entry is outside of the target dir: " + zipEntry.name)
        }
        return destFile
    }

    /**
     * FLASHCARD
     */
    fun getFlashcardPackagePath(id: String) =
        BASE_PRACTICE_STORAGE + FLASHCARDS + File.separator + id

    /**
     * For id 7 this gives <base>flashcards_package/7/7.flashcard.js, the file
     * OpenPracticeRepositoryImpl copies into an engine.
     */
    fun getFlashcardSourcePath(practiceId: String): String =
        "$BASE_PRACTICE_STORAGE$FLASHCARDS${File.separator}$practiceId" +
                "${File.separator}$practiceId$FLASHCARDS_SOURCE_JS"


    fun getFlashCardZipPath(practiceId: String): String {
        return BASE_PRACTICE_STORAGE + FLASHCARDS + File.separator + practiceId +".zip"
    }

    /**
     * PRACTICE EXAM
     */
    fun getQuestionPath(Id: String, questionId: String): String =
        "$BASE_PRACTICE_STORAGE$QUESTIONS${File.separator}$Id${File.separator}$questionId${File.separator}"

    fun getExamPackagePath(id: String) =
        BASE_PRACTICE_STORAGE + QUESTIONS + File.separator + id

    /**
     * Unlike getQuestionPath, this inserts a fixed Question folder and has no trailing separator.
     */
    fun getExamQuestionPath(unitId: String, questionId: String): String =
        "$BASE_PRACTICE_STORAGE$QUESTIONS${File.separator}$unitId${File.separator}Question" +
                "${File.separator}$questionId"

    fun getExamZipPath(practiceId: String): String {
        return BASE_PRACTICE_STORAGE + QUESTIONS+ File.separator + practiceId +".zip"
    }

    /**
     * ENGINE
     */

    fun getEnginePackagePath(engineName: String) =
        BASE_PRACTICE_STORAGE + ENGINES + File.separator + engineName

    fun getEngineFullPackagePath(engineName: String) =
        BASE_PRACTICE_STORAGE + ENGINES + File.separator + engineName

    /**
     * The flashcards engine nests under flashcards_engine and uses source.js; any other name x
     * gives <base>engines/x/x/source/question.js. The name comparison is exact and case-sensitive.
     */
    fun getEngineSourcePath(engineName: String) =
        if (engineName == "flashcards")
            "$BASE_PRACTICE_STORAGE$ENGINES${File.separator}$engineName${File.separator}$engineName" +
                    "_engine${File.separator}$SOURCE${File.separator}$SOURCE_JS"
        else
            "$BASE_PRACTICE_STORAGE$ENGINES${File.separator}$engineName${File.separator}$engineName" +
                    "${File.separator}$SOURCE${File.separator}$QUESTION_JS"


    /**
     * Same split as above: flashcards gives
     * .../flashcards/flashcards_engine/flashcards/index.html, and any other name x gives
     * .../x/x/x/index.html.
     */
    fun getEngineHtmlFilePath(engineName: String) =
        if (engineName == "flashcards")
            "$BASE_PRACTICE_STORAGE$ENGINES${File.separator}$engineName${File.separator}$engineName" +
                    "_engine${File.separator}$engineName${File.separator}$INDEX_HTML"
        else
            "$BASE_PRACTICE_STORAGE$ENGINES${File.separator}$engineName${File.separator}$engineName" +
                    "${File.separator}$engineName${File.separator}$INDEX_HTML"


    /**
     * The archive sits beside the engine's unpacked folder, not inside it.
     */
    fun getEngineZipPath(engineName: String): String {
        return BASE_PRACTICE_STORAGE + ENGINES+ File.separator + engineName +".zip"
    }


}
