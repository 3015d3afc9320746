/*
 * Downloads one item in the background under WorkManager, taking its request as JSON from the
 * input data and resuming from whatever bytes are already on disk. The constructor decodes the
 * request, restores the item's last event and republishes it. doWork then subscribes to progress
 * and command streams before starting the Retrofit call, whose body FileDownloader writes to disk
 * while feeding percentages into a subject that becomes DOWNLOADING events. Every status change
 * goes through postEvent, which caches the event in shared preferences and posts it on the bus.
 * The status held when doWork returns decides the WorkManager result.
 */
package com.cysalor.downloadmanger.handlers

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.cysalor.downloadmanger.IDownloadManger.Status
import com.cysalor.downloadmanger.NDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.network.DownloadAPI
import com.cysalor.downloadmanger.network.HeadersOfRequest
import com.cysalor.downloadmanger.network.ServiceGenerator
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import com.cysalor.downloadmanger.utils.Utils
import com.cysalor.downloadmanger.utils.isNetworkAvailable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.random.Random
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

open class DownloadItemWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private val downloadRequest: DownloadRequest
    /**
     * When true, a failed download while the device is offline becomes PENDING instead of FAILED,
     * so the work is retried.
     */
    private val retryOnNetworkRecover: Boolean

    companion object {
        const val ITEM_KEY = "ITEM_KEY"
        const val RETRY_ON_NETWORK_RECOVER_KEY = "RETRY_ON_NETWORK_RECOVER_KEY"
        /**
         * HTTP 416: with bytes already on disk, this is read as the file being complete.
         */
        const val RANGE_NOT_SATISFIED = 416
        const val PARTIAL_CONTENT = 206
        protected val gson = Gson()
        private const val TAG = "DownloadWorker"
    }


    data class Command(val type: CommandType, val itemId: String) {
        enum class CommandType {
            FORCE_STOP
        }
    }

    /**
     * Must be set from the request's last event before init calls postEvent, because postEvent
     * reads its progress and copies it.
     */
    private lateinit var lastEvent: DownloadEvent
    private val disposables = CompositeDisposable()

    private val percentageSubject = PublishSubject.create<Int>()
    private val downloader = FileDownloader()
    private val sharedPreferences: SharedPreferences =
        NDownloadManger.getPreferenceFile(applicationContext)
    /**
     * Set by a FORCE_STOP command, then checked before starting, on each progress value and after
     * the response is written.
     */
    private var cancelled = false

    init {
        val str = inputData.getString(ITEM_KEY)
        downloadRequest = ((gson.fromJson(str, DownloadRequest::class.java)))

        retryOnNetworkRecover = inputData.getBoolean(RETRY_ON_NETWORK_RECOVER_KEY, false)


        downloadRequest.lastEvent?.let {
            lastEvent = it
        }


        // Republishes the stored status and percentage so listeners and the cache reflect this
        // item as soon as the worker exists.
        postEvent(lastEvent.status, lastEvent.progressPercentage)
        Log.d("RxDownloader", "$TAG:DownloadItemWork Request: $downloadRequest")
        Log.d("RxDownloader", "$TAG:DownloadItemWork Last Event: $lastEvent")

    }

    /**
     * The subscription is added to disposables so clear() can cancel an in-flight request. Any
     * error, including a network failure, is treated as an unsuccessful download.
     */
    protected open val downloadSubscriber: SingleObserver<Response<ResponseBody>>
        get() = object : SingleObserver<Response<ResponseBody>> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onSuccess(responseBodyResponse: Response<ResponseBody>) {
                onDownload(responseBodyResponse)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                Timber.d("RxDownloader $TAG   :Download: Failed")
                postAfterDownloadingStatus(false)
            }
        }

    /**
     * Size of the partial file, passed to Utils.getStartRangeHeader so a rerun asks only for the
     * remaining bytes.
     */
    private val downloadedLength: Long
        get() {
            val file = downloadRequest.itemFile()
            return file.length()
        }

    override fun doWork(): Result {
        Log.d("RxDownloader", "New doWork from downloadItem Work Do work ${downloadRequest.lastEvent!!}")
        // An item already FINISHED at 100% succeeds without any network call.
        if (downloadRequest.lastEvent!!.progressPercentage == 100 && downloadRequest.lastEvent!!.status == Status.FINISHED) return Result.success()
        if (!cancelled) {
            subscribeOnProgress()
            subscribeOnItemCommands()
            startDownloading()
        }

        Log.d("RxDownloader", "$TAG:doWork: going to return result")
        return mapStatus(lastEvent.status)
    }

    /**
     * For example, a PENDING set by an offline failure gives retry, while FINISHED, FAILED or
     * STOPPED end the work.
     */
    protected open fun mapStatus(status: Status): Result =
        when (status) {
            Status.PENDING -> Result.retry()
            else -> Result.success()
        }.also { Log.d("RxDownloader", "$TAG:map status ${status.name}") }


    /**
     * Progress is dropped once cancelled, so a late percentage cannot overwrite STOPPED.
     */
    private fun subscribeOnProgress() = disposables.add(
        percentageSubject.subscribeOn(Schedulers.io())
            .subscribe({ if (!cancelled) postEvent(Status.DOWNLOADING, it) }, Throwable::printStackTrace)
    )

    private fun startDownloading() {
        postEvent(Status.DOWNLOADING)
        getDownloadUrlResponse().subscribe(downloadSubscriber)
    }

    private fun subscribeOnItemCommands() = disposables.add(
        commandsStream().subscribeOn(Schedulers.newThread())
            .subscribe({
                // The flag is set first so onDownload and progress ignore later results. Then the
                // writer stops, subscriptions are disposed and STOPPED is posted.
                if (it.type == Command.CommandType.FORCE_STOP) {
                    cancelled = true
                    downloader.stopDownloading()
                    clear()
                    postEvent(Status.STOPPED)
                }
            })
    )


    private fun commandsStream(): Observable<Command> =
        RxDownloadMangerBus.observeCommands().filter { it.itemId == downloadRequest.itemID }


    private fun getDownloadUrlResponse(): Single<Response<ResponseBody>> {
        // The same time-seeded number goes into the header wrapper and into the call.
        val reqNum = Random(System.currentTimeMillis()).nextInt().toString()
        val requestHeaders = downloadRequest.requestHeaders?.let {
            HeadersOfRequest(reqNum, it)
        }
        val service = ServiceGenerator.createService(DownloadAPI::class.java, requestHeaders)

        // GET when there is no post body, otherwise POST with it; both send the same range start.
        return if (downloadRequest.postBody == null) {
            service.downloadFile(
                downloadRequest.url,
                Utils.getStartRangeHeader(downloadedLength), reqNum
            )
        } else {
            service.downloadFileWithPost(
                downloadRequest.url,
                Utils.getStartRangeHeader(downloadedLength),
                downloadRequest.postBody!!,
                reqNum
            )
        }
    }

    fun onDownload(response: Response<ResponseBody>) {
        val isDownloaded = isSuccessfullyDownloaded(response)
        // The write has already run, but a cancelled item posts no final status, so STOPPED stays.
        if (cancelled) return
        postAfterDownloadingStatus(isDownloaded)
    }

    private fun postAfterDownloadingStatus(isSuccessful: Boolean) {
        if (isSuccessful.not())
            // Offline with the retry flag gives PENDING and so a retry; any other failure gives
            // FAILED.
            if (!applicationContext.isNetworkAvailable() && retryOnNetworkRecover)
                postEvent(Status.PENDING)
            else
                postEvent(Status.FAILED)
        else
            postEvent(Status.FINISHED, progress = 100)

    }


    private fun isSuccessfullyDownloaded(response: Response<ResponseBody>): Boolean {
        return (Log.d("RxDownloader", "$TAG:url response:$response")).let {
            if (response.isSuccessful) {
                // a server that ignores the Range header sends the whole file, which replaces the partial one
                if (response.code() != PARTIAL_CONTENT) downloadRequest.itemFile().delete()
                // The result of this write decides whether the item is FINISHED.
                downloader.writeResponseBodyToDiskOkIO(
                    downloadRequest.itemFile(),
                    response.body()!!,
                    percentageSubject
                )
            } else {
                Log.d(
                    "RxDownloader",
                    "$TAG:url failure body :${response.errorBody()} ## response body :${response.body().toString()}"
                )
                // A rerun on a fully written 5000-byte file asks for a range past the end and gets
                // 416, which counts as success. With an empty file, 416 is a failure.
                response.code() == RANGE_NOT_SATISFIED && downloadedLength > 0
            }
        }
    }

    /**
     * Disposes the subscriptions but posts no status of its own.
     */
    override fun onStopped() {
        super.onStopped()
        Log.d("RxDownloader", "$TAG:onStopped: the item should stop now")
        clear()
    }

    private fun clear() {
        disposables.clear()
    }

    @JvmOverloads
    fun postEvent(status: Status, progress: Int = lastEvent.progressPercentage) {
        lastEvent = lastEvent.copy(status = status)
        lastEvent =
            DownloadEvent(downloadRequest.itemID, status, progress, downloadRequest.filePath())
        updateTaskCache(lastEvent)
        RxDownloadMangerBus.postDownloadEvent(lastEvent)
    }

    /**
     * Keyed by item id, so only the latest event per item is kept. commit writes synchronously.
     */
    private fun updateTaskCache(event: DownloadEvent) =
        sharedPreferences.edit().putString(event.itemId, gson.toJson(event)).commit()


}
