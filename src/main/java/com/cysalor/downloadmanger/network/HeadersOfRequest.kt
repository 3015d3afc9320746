package com.cysalor.downloadmanger.network

import com.cysalor.downloadmanger.models.HeaderPair

data class HeadersOfRequest(
    val requestTag: String,
    val headers: List<HeaderPair>
)
