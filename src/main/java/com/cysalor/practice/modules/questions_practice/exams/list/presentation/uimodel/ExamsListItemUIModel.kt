/*
 * Holds the ready-to-display values for one exam row in an exams list. Status, score and mark text
 * may be null. Three Boolean flags choose whether the row shows a score chart, a resume icon or a
 * not-started marker.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel

import com.cysalor.practice.core.cache.database.exams.PracticeStatus

/**
 * The flags are stored as their own fields, separate from examStatus and examPercentageScore, so a
 * reader uses them as given.
 */
data class ExamsListItemUIModel (
                                    val examIndex : Int,
                                    val examIdentifier : String,
                                    val examStatus : PracticeStatus?,
                                    val examPercentageScore : Float?, // percentage score
                                    val markPercentageText : String?,
                                    val totalQuestionsCount : Int,
                                    val showExamPercentageScoreChart : Boolean,
                                    val examName : String,
                                    val showResumeExamIcon : Boolean,
                                    val showExamNotStarted : Boolean
)
