/*
 * Defines a Parcelable argument for opening a course's units, so it can travel through Android
 * Bundles.
 */
package com.cysalor.practice.modules.courses.units.presentation.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Engine URL, checksum and scheme fields default to empty strings, so only course id, name and
 * icon URL must be given.
 */
@Parcelize
data class UnitsNavigationParam(
    val courseId: String,
    val courseName: String,
    val courseIconUrl: String,
    val questionEngineUrl : String = "",
    val questionEngineMd5 : String = "",
    val flashCardEngineUrl : String = "",
    val flashCardEngineMd5 : String = "",
    val scheme: String = ""
): Parcelable
