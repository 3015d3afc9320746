package com.cysalor.downloadmanger.downloaders

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import com.google.gson.Gson
import com.cysalor.downloadmanger.handlers.DownloadItemWork
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.utils.Utils
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * this downloader can start and stop work request
 *
 *
 * note that you should manage your downloads [DownloadEvent] yourself using the observer [observeOnDownloadEvents]
 */
open class DefaultDownloader(private val context: Context, private val networkType: NetworkType = NetworkType.CONNECTED) : IDownloader {
    protected var mWorkManager: WorkManager
    protected var gson: Gson
   
    init {
        mWorkManager = WorkManager.getInstance(context)
        gson = Gson()
    }

    /**
     * used to start new work request to download data
     *
     * @param downloadRequest request to process
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun start(downloadRequest: DownloadRequest) {
        // The unique name is the item id with KEEP, so starting an item whose work is still
        // pending or running is ignored.
        val downloadItemWork = getWorkRequest(downloadRequest, DownloadItemWork::class.java)
        mWorkManager
                .beginUniqueWork(downloadRequest.itemID, ExistingWorkPolicy.KEEP,
                        downloadItemWork)
                .enqueue()
    }

    /**
     * used to stop a worker
     */
    override fun stop(itemID:String) {
        // This matches work from this class or from the serial chains, because every request is
        // tagged with its item id.
        mWorkManager.cancelAllWorkByTag(itemID)
    }

    /**
     * used to stop[WorkManager.cancelAllWork] all worker and all queues
     */
    override fun stopAll() {
        // This cancels every WorkManager job of the app, not only downloads.
        mWorkManager.cancelAllWork()
    }


    /**
     * build one time work request
     *
     * @param downloadRequest request to process
     * @param workClass class which handles the work request
     * @return one time work request
     * @throws IOException if file couldnt be created
     */
    @Throws(IOException::class)
    protected open fun getWorkRequest(downloadRequest: DownloadRequest, workClass: Class<out Worker?>): OneTimeWorkRequest {
        // The file is created before anything is enqueued, so an IOException here schedules
        // nothing.
        Utils.createFileIfNotExist(downloadRequest.itemFile())
        val inputData = buildInputData(downloadRequest)
        val constraints = buildConstrains()
        return createOneTimeWorkRequest(constraints, inputData, downloadRequest.itemID, workClass)
    }

    protected open fun buildInputData(downloadRequest: DownloadRequest): Data {
        // The whole request is stored as JSON. WorkManager Data rejects payloads over its
        // 10240-byte limit.
        return  Data.Builder()
                .putString( "ITEM_KEY", gson.toJson(downloadRequest))
                .putBoolean( "RETRY_ON_NETWORK_RECOVER_KEY", shouldRetryOnNetworkRecover())
                .build();
    }

    protected  open fun createOneTimeWorkRequest(constraints: Constraints,
                                               inputData: Data,itemId:String, workClass: Class<out Worker?>): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(workClass)
                .addTag(itemId)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR,
                        1, TimeUnit.MILLISECONDS)
                .build()
    }

    protected open fun buildConstrains(): Constraints {
        return Constraints.Builder()
                .setRequiredNetworkType(networkType)
                .build()
    }

    private  fun shouldRetryOnNetworkRecover(): Boolean {
        // True for every network requirement other than NOT_REQUIRED.
        return networkType != NetworkType.NOT_REQUIRED;
    }
}
