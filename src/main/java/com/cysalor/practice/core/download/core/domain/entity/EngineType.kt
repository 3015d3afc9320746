/*
 * Engine kinds, each carrying the lowercase type string that parsing compares against.
 */
package com.cysalor.practice.core.download.core.domain.entity

enum class EngineType(
    val type: String,
) {
    FLASHCARDS("flashcards"),
    QUESTIONS_ENGINE("questions_engine");
}
