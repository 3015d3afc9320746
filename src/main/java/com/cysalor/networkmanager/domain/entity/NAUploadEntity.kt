/*
 * Mutable upload state: progress calls keep isFinished false, while finished stores the response
 * and forces progress to 100.
 */
package com.cysalor.networkmanager.domain.entity

/**
 * data begins as an unchecked null until finished sets it.
 */
class NAUploadEntity<T> : NAResultEntity<T>(null as T) {
    var progress: Int = 0
        private set
    var isFinished: Boolean = false
        private set

    fun finished(response: T): NAUploadEntity<T> {
        this.data = response
        this.progress = 100
        this.isFinished = true
        return this
    }

    fun progress(progress: Int): NAUploadEntity<T> {
        this.progress = progress
        this.isFinished = false
        return this
    }
}
