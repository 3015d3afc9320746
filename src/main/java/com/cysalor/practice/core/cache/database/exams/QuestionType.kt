/*
 * Required or optional question kinds, each carrying a fixed integer value.
 */
package com.cysalor.practice.core.cache.database.exams

enum class QuestionType(val value: Int) {
    REQUIRED(1),
    OPTIONAL(2),
}
