/*
 * Maps the parsed flashcards model to the domain log entity, dropping activityID.
 */
package com.cysalor.practice.modules.flashcards.practice.data.model

import com.cysalor.practice.modules.flashcards.practice.domain.entitiy.FlashcardsLogEntity

fun FlashcardsModel.toEntity(): FlashcardsLogEntity {
    return FlashcardsLogEntity(score, data)
}
