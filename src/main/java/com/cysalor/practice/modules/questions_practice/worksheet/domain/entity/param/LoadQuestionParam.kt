/*
 * Pairs a unit id with a question id as one value.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param

data class LoadQuestionParam(val unitId: String, val questionId: String)
