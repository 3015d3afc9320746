/*
 * Resolves an audio file path by passing the given string straight to
 * FlashcardsRepository.getAudioFilePath and returning its Single unchanged, with no mapping or
 * error handling of its own.
 */
package com.cysalor.practice.modules.flashcards.practice.domain.interactor

import com.cysalor.practice.modules.flashcards.practice.domain.repository.FlashcardsRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetAudioFilePathUseCase @Inject constructor(
    private val flashcardsRepository: FlashcardsRepository
) : SingleUseCase<String, String>() {
    override operator fun invoke(params: String): Single<String> {
        return flashcardsRepository.getAudioFilePath(params)
    }
}
