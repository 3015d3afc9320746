/*
 * Bundles a list of slice counts with a practice date and a purchase flag.
 */
package com.cysalor.practice.core.submit.data.model

import com.cysalor.practice.core.cache.database.core.data.model.SliceCount

data class SlicesCountParam(
    val slicesCount: List<SliceCount>,
    val practiceDate: String,
    val isPurchased: Boolean
)
