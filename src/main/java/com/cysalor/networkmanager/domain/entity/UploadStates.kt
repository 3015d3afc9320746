/*
 * Callback contract for upload progress entities, completion and failures.
 */
package com.cysalor.networkmanager.domain.entity

interface UploadStates<T> {
    fun onUpload(uploadEntity: NAUploadEntity<T>)

    fun onFinish()

    fun onError(error: Throwable)
}
