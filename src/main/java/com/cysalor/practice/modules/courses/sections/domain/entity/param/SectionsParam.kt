/*
 * Input to SectionsRepository.getSections: course and unit identity plus one URL and Md5 string
 * for each engine.
 */
package com.cysalor.practice.modules.courses.sections.domain.entity.param

data class SectionsParam(
    val courseId: String,
    val unitId: String,
    val unitName: String,
    val questionsEngineMd5: String,
    val questionsEngineUrl: String,
    val flashCardsEngineMd5: String,
    val flashCardsEngineUrl: String
)
