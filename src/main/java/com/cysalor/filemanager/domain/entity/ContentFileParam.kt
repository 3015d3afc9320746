/*
 * Holds a file's name, content and version number as one value.
 */
package com.cysalor.filemanager.domain.entity

class ContentFileParam(
    val fileName: String,
    val content: String,
    val version: Int
)
