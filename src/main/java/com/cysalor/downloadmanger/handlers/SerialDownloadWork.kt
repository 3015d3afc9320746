/*
 * Reuses DownloadItemWork, but builds its download observer inside a lock on the
 * SerialDownloadWork class object, shared by all instances; the lock covers building the observer,
 * not handling the response.
 */
package com.cysalor.downloadmanger.handlers

import android.content.Context
import androidx.work.WorkerParameters
import io.reactivex.rxjava3.core.SingleObserver
import okhttp3.ResponseBody
import retrofit2.Response

class SerialDownloadWork(context: Context, workerParams: WorkerParameters) :
    DownloadItemWork(context, workerParams) {


    companion object {
        private const val TAG = "SerialDownloadWork"
    }

    override val downloadSubscriber: SingleObserver<Response<ResponseBody>>
        get() = synchronized(SerialDownloadWork::class.java) {
            super.downloadSubscriber
        }


}
