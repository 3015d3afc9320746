package com.cysalor.user_configuration.extensions

import io.reactivex.rxjava3.core.Single
import java.io.File

/**
 * Will read the file content if file exist, it will convert file to text
 *
 * @return Single type String
 * */
internal fun String.getFileContent() = Single
    .fromCallable { File(this) }
    .map { file ->
        file.readText()
    }

/**
 * Used to get the configuration name based on this string
 * @return The configuration name
 */
internal fun String.getCurrentConfigurationsName() =
    "configurations${uppercase()}"
