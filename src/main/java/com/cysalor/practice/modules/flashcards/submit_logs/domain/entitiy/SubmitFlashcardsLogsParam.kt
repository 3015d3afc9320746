/*
 * Holds a remindFreeLimit count and a practiceDate string, both read-only.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.domain.entitiy

class SubmitFlashcardsLogsParam(val remindFreeLimit: Int, val practiceDate: String)
