/*
 * Gson type token preserving PracticeResponse<SectionsData> at runtime despite generic type
 * erasure.
 */
package com.cysalor.practice.modules.courses.sections.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.modules.courses.sections.data.model.SectionsData

class SectionsResponseType : TypeToken<PracticeResponse<SectionsData>>()
