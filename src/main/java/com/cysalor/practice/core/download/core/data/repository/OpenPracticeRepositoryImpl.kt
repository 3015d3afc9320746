/*
 * Copies a downloaded practice's flashcard script over the script file inside an engine's folder;
 * nothing is copied until the returned Completable is subscribed.
 */
package com.cysalor.practice.core.download.core.data.repository

import com.cysalor.practice.core.download.core.data.source.FileNameSource
import com.cysalor.practice.core.download.core.domain.repository.OpenPracticeRepository

import io.reactivex.rxjava3.core.Completable

import java.io.File

import javax.inject.Inject

class OpenPracticeRepositoryImpl @Inject constructor(
) : OpenPracticeRepository {


     /**
      * For practiceId p the source is <base>flashcards_package/p/p.flashcard.js, and the target is
      * whatever getEngineSourcePath builds for engineName.
      */
     override fun copySource(engineName: String, practiceId: String): Completable {
        return copyFiles(
            FileNameSource.getFlashcardSourcePath(practiceId),
            FileNameSource.getEngineSourcePath(engineName)

        )
    }

    private fun copyFiles(src: String, des: String): Completable {
        return Completable.fromCallable {

            val sourceFile: File = File(src)
            val targetFile = File(des)
            // Kotlin's copyTo replaces an existing target, creates missing parent folders and
            // throws if the source is absent; fromCallable delivers that throw as onError.
            sourceFile.copyTo(targetFile, overwrite = true)
        }
    }

}
