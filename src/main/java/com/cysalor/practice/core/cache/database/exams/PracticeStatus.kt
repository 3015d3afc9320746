/*
 * Progress states of a practice: not started, in progress or submitted.
 */
package com.cysalor.practice.core.cache.database.exams

enum class PracticeStatus{
    NOT_STARTED,
    IN_PROGRESS,
    SUBMITTED,
}
