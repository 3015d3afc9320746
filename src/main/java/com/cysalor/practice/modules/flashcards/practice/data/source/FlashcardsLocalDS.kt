/*
 * Parses JSON strings into models with the injected Gson and wraps each result in an
 * already-completed Single, so parsing happens at call time.
 */
package com.cysalor.practice.modules.flashcards.practice.data.source

import com.google.gson.Gson
import com.cysalor.practice.modules.flashcards.practice.data.model.AudioFileModel
import com.cysalor.practice.modules.flashcards.practice.data.model.FlashcardsModel

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class FlashcardsLocalDS @Inject constructor(
    val gson: Gson,
) {
    fun getFlashcardsData(flashcardsJson: String): Single<FlashcardsModel> {
        return Single.just(gson.fromJson(flashcardsJson, FlashcardsModel::class.java))
    }

    /**
     * Every ".mp3" in audioSrc gets "_1" inserted before it, so "x/a.mp3" becomes "x/a_1.mp3",
     * while a path without ".mp3" passes through unchanged.
     */
    fun getAudioFilePath(audioFileJson: String): Single<String> {
        // Uses the "_1" variant of the audio file
        return Single.just(
            gson.fromJson(
                audioFileJson, AudioFileModel::class.java
            ).audioSrc.replace(".mp3","_1.mp3")
        )
    }
}
