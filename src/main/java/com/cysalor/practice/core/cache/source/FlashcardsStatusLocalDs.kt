/*
 * Delegates flashcard status storage to its DAO, with both reads taking the same String id.
 */
package com.cysalor.practice.core.cache.source

import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsStatusDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class FlashcardsStatusLocalDs @Inject constructor(private val cysalorPracticeDatabase: CysalorPracticeDatabase ){
    fun insertFlashcardsStatus(practice: FlashcardsStatusDto): Completable{
      return  cysalorPracticeDatabase.flashcardsStatusDao().insertFlashcardsStatus(practice)
    }
    /**
     * Maybe gives a single lookup that can complete empty; getFlashcardsStatuses returns a
     * Flowable from the same DAO for watching that status.
     */
    fun getFlashcardsStatus(id: String): Maybe<FlashcardsStatusDto>{
        return cysalorPracticeDatabase.flashcardsStatusDao().getFlashcardsStatus(id)
    }
    fun getFlashcardsStatuses(id: String): Flowable<FlashcardsStatusDto>{
        return cysalorPracticeDatabase.flashcardsStatusDao().getFlashcardsStatuses(id)
    }
}
