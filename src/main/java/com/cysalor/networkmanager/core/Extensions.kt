/*
 * Helpers for the network layer: JSON header constants, MD5 hashing, image MIME lookup, Range
 * header text, query-string building and Gson type capture.
 */
package com.cysalor.networkmanager.core

import android.webkit.MimeTypeMap
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import java.io.File
import java.lang.reflect.Type
import java.net.URLEncoder
import java.security.MessageDigest

const val TAG  = "NLNetworkLibrary"
const val CONTENT_TYPE = "application/json"
const val ACCEPT_TYPE = "application/json"

fun String.md5(): String = hashString(this, "MD5")

/**
 * Each digest byte becomes two lowercase hex digits (0x0a gives "0a"), so an MD5 result is always
 * 32 characters long.
 */
private fun hashString(input: String, algorithm: String): String {
    return MessageDigest
        .getInstance(algorithm)
        .digest(input.toByteArray())
        .fold("", { str, it -> str + "%02x".format(it) })
}

/**
 * For photo.png this gives "image/png"; the extension is read from the file's URI.
 */
fun File.getMinType() = "image/${this.getFileExtension()}"
fun File.getFileExtension(): String = MimeTypeMap.getFileExtensionFromUrl(this.toURI().toString())

// Captures the full generic type of T, including its type arguments
inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

/**
 * Open-ended HTTP Range value for resuming a download: 1024 gives "bytes=1024-", meaning from that
 * byte to the end.
 */
fun Long.getStartRangeHeader() = "bytes=$this-"

/**
 * Keys and values are URL-encoded as UTF-8, so {a=1, b=x y} gives "?a=1&b=x+y"; an empty map
 * returns just "?".
 */
fun Map<String,String>.urlParams(): String {
    var params = "?"
    this.entries.withIndex().forEach {
        val pair = "${URLEncoder.encode(it.value.key, "UTF-8")}=${URLEncoder.encode(it.value.value, "UTF-8")}"
        // An ampersand follows every pair except the last, so the string never ends with a
        // separator.
        params = "$params${if(it.index != this.entries.size-1) "$pair&" else pair}"
    }
    Timber.d("$TAG: params() returned: $params")
    return params
}

/**
 * Inserts only when the key is absent; an existing key is left unchanged even if it maps to null.
 */
fun <K, V> MutableMap<K, V>.putIfNull(key: K, value: V) {
    if(!containsKey(key)) {
        put(key, value)
    }
}
