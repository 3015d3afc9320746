/*
 * Internal string constants naming flashcards analytics or tracking events, usable only inside
 * this Kotlin module.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.events

internal const val FlashcardsView = "Practicing_View"
internal const val FlashcardsBack = "Practicing_Back"
internal const val FlashcardsAddToCart = "Flashcards_Add_To_Cart"
internal const val FlashcardsMaybeLater = "Flashcards_MaybeLater"
