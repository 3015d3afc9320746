/*
 * Gson model of the audio JSON, from which the local data source reads audioSrc.
 */
package com.cysalor.practice.modules.flashcards.practice.data.model

import com.google.gson.annotations.SerializedName

data class AudioFileModel(
    @SerializedName("activityID") val activityID: String,
    @SerializedName("audioSrc") val audioSrc: String,
)
