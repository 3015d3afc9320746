/*
 * Holds download values shaped for display, including a ready-made percentage string and a pending
 * flag.
 */
package com.cysalor.practice.core.download.core.presentation.uimodel

data class DownloadUIModel(
    val enginePath: String?,
    val packagePath: String?,
    val progress: Int,
    val progressPercentage: String,
    val showProgressPendingIndicator: Boolean
)
