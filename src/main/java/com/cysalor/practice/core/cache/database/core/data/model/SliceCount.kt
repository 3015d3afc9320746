/*
 * Gson model whose count field is read from the JSON key slicesCount.
 */
package com.cysalor.practice.core.cache.database.core.data.model

import com.google.gson.annotations.SerializedName

data class SliceCount(
    @SerializedName("slicesCount")
    val count: Int,

    val practiceDate: String,

    val isPurchased: Boolean


)
