/*
 * Runs the networking client's HTTP work through Retrofit service calls: plain requests, multipart
 * uploads with optional progress, resumable file downloads, and cancellation by tag. Each public
 * method picks a service method from the flags and fields of an NANetworkBuilder and runs the
 * resulting Call. When the builder names a response type, Gson turns the String body into that
 * type. Downloads hand the streamed body to FileDownloader. Every request carries the builder's
 * requestTag, and the cancel methods match that tag against the OkHttp dispatcher's running and
 * queued calls. Failures are thrown, except in uploadWithProgress, which reports them to its
 * UploadStates.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit

import android.util.ArrayMap

import com.google.gson.Gson
import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.core.getStartRangeHeader
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.data.source.remote.NetworkException
import com.cysalor.networkmanager.data.source.remote.executeAndParseErrors
import com.cysalor.networkmanager.data.source.remote.model.ProgressRequestBody
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.NAUploadEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository

import java.io.File
import java.io.IOException

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 * okHttpClient is used here only for its dispatcher when cancelling. Cancellation therefore finds
 * a request only if api sends it through this same client.
 */
class NARetrofitNetworkingImplRepository @Inject constructor(
    private val api: NetworkManagerServices,
    private val gson: Gson,
    private val fileDownloader: FileDownloader,
    private val okHttpClient: OkHttpClient,
) : NANetworkingClientRepository {
    /**
     * HTTP 416 Range Not Satisfiable: the requested start offset is at or past the end of the
     * resource.
     */
    companion object {
        const val RANGE_NOT_SATISFIED = 416
    }

    /**
     * Resumes writing into file. The file's current length sets the start offset, a blank body
     * selects GET and a non-blank body selects POST. Example: a 4096-byte partial file passes 4096
     * to getStartRangeHeader, and the response is appended by FileDownloader. Thrown errors are
     * normalized in the catch block below.
     */
    override fun downloadFile(
        networkBuilder: NANetworkBuilder,
        file: File,
        downloadProgress: FileDownloader.DownloadProgress,
    ) {
        var downloadedLength: Long

        // File.length() returns 0 when the file does not exist, so a fresh download starts from
        // offset 0.
        downloadedLength = file.length()
        // isNullOrEmpty treats both null and "" as no body, so the !! in the POST branch cannot
        // fail.
        val call: Call<ResponseBody> = if (networkBuilder.body.isNullOrEmpty())
            api.downloadFile(
                networkBuilder.url, downloadedLength.getStartRangeHeader(), networkBuilder.requestTag, networkBuilder.header
            )
        else
            api.downloadFileWithPost(
                networkBuilder.url, downloadedLength.getStartRangeHeader(), networkBuilder.body!!, networkBuilder.requestTag, networkBuilder.header
            )
        try {
            // The Call runs synchronously and blocks this thread. Because both download service
            // methods are @Streaming, the body is read afterwards, while it is being written to
            // disk.
            val response = call.execute()

            //if status code = 416, it means that that the file is already downloaded
            if (!isSuccessfullyDownloaded(
                    downloadedLength, file, response, downloadProgress
                )
            ) throw NetworkException.httpError(response)

        } catch (throwable: Throwable) {
            // Exceptions that are already NAException instances are rethrown unchanged. Only other
            // types get wrapped.
            var nativeError: Throwable = throwable

            // An IOException from the request or from writing the file is reported as a network
            // error. Any other non-NAException becomes an unexpected error.
            if (throwable is IOException) {
                nativeError = NetworkException.networkError(throwable)
            } else if (throwable !is NAException) {
                nativeError = NetworkException.unexpectedError(throwable)
            }

            throw nativeError
        }
    }

    /**
     * writes the response body to the file, reporting progress through [downloadProgress]
     */
    private fun isSuccessfullyDownloaded(
        downloadedLength: Long,
        file: File,
        response: Response<ResponseBody>,
        downloadProgress: FileDownloader.DownloadProgress,
    ): Boolean = if (response.isSuccessful) fileDownloader.writeResponseBodyToDiskOkIO(
        file, response.body()!!, downloadProgress
    )
    //if status code = 416 it's means that that the file is already downloaded
    else response.code() == RANGE_NOT_SATISFIED && downloadedLength > 0


    /** -------------------------------------------------------------------------------------------------------------
     *                                                                                      upload order section
     * -------------------------------------------------------------------------------------------------------------*/
    override fun <T> uploadWithProgress(
        networkBuilder: NANetworkBuilder,
        file: File,
        fileKey: String,
        uploadStates: UploadStates<T>,
    ) {
        // Any throwable, from building parts, sending the request or mapping the body, goes to
        // uploadStates.onError and is not thrown.
        try {
            val res: Response<String> = if (networkBuilder.isPUT) executeAndParseErrors(api.uploadPUT(
                networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, mapToRequestBodyMap(networkBuilder.params), filePart(file, fileKey, uploadStates)
            ))
            else executeAndParseErrors(api.uploadPost(
                networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, mapToRequestBodyMap(networkBuilder.params), filePart(file, fileKey, uploadStates)
            ))
            // The finished event carries the mapped body and is sent before onFinish, so listeners
            // get the result before the finish callback.
            uploadStates.onUpload(NAUploadEntity<T>().finished(mapToNAResponse<T>(res.body() as String?, networkBuilder)))
            uploadStates.onFinish()
        } catch (e: Throwable) {
            // When an exception has an NAException as its cause, that inner NAException is passed
            // on, so listeners receive the library's own error type.
            if (e.cause != null && e.cause is NAException) uploadStates.onError(e.cause as NAException)
            else uploadStates.onError(e)
        }
    }
    /**
     * Makes the same PUT/POST multipart choice as uploadWithProgress, but the file part has no
     * progress wrapper (UploadStates is null) and errors are thrown to the caller.
     * networkBuilder.params must be non-null, because mapToRequestBodyMap dereferences it.
     */
    override fun <T> upload(networkBuilder: NANetworkBuilder, file: File, fileKey: String): NAResultEntity<T> {
        val res: Response<String> = if (networkBuilder.isPUT) executeAndParseErrors(api.uploadPUT(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, mapToRequestBodyMap(networkBuilder.params), filePart<T>(file, fileKey, null)
        ))
        else executeAndParseErrors(api.uploadPost(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, mapToRequestBodyMap(networkBuilder.params), filePart<T>(file, fileKey, null)
        ))
        return NAResultEntity(mapToNAResponse<T>(res.body() as String?, networkBuilder))
    }

    /**
     * Sends the file as the whole raw request body with the given media type, not as a multipart
     * part. The Unit response is discarded.
     */
    override fun uploadPut(networkBuilder: NANetworkBuilder, file: File, minType: String) {
        executeAndParseErrors(
            api.uploadPut(networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, putFilePart(file, minType))
        )
    }

    /**
     *                                                              End upload order section
     * **/

    /**
     *  ---------------------------------------------------------------------------------  Main Execution  ------------------------------------------------------------------------------------
     */

    override fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T> =
        if (networkBuilder.isGET) executeGet(networkBuilder)
        else if (networkBuilder.isPOST) executePost(networkBuilder)
        else if (networkBuilder.isPUT) executePUT(networkBuilder)
        else if (networkBuilder.isPOSTForm) executePostForm(networkBuilder)
        else if (networkBuilder.isDelete) executeDelete(networkBuilder).let { NAResultEntity<T>(null as T) }
        else executePatch(networkBuilder).let { NAResultEntity<T>(null as T) }

    /**
     * Checks the flags in a different order than execute (DELETE comes before PUT). PUT and
     * POSTForm still map their responses, which are then dropped. If no flag matches, PATCH is
     * sent.
     */
    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder) {
        if (networkBuilder.isGET) executeNoResponseGet(networkBuilder)
        else if (networkBuilder.isPOST) executeNoResponsePost(networkBuilder)
        else if (networkBuilder.isDelete) executeDelete(networkBuilder)
        else if (networkBuilder.isPUT) executePUT<Any?>(networkBuilder)
        else if (networkBuilder.isPOSTForm) executePostForm<Any?>(networkBuilder)
        else executePatch(networkBuilder)
    }

    /**
     * Running calls are searched first. Queued calls are searched only when no running call
     * matched, because || short-circuits. Returns true if some call was cancelled.
     */
    override fun cancelRequestByTag(requestTag: String) = cancelRunningCalls(requestTag) || cancelQueuedCalls(requestTag)

    /** -------------------------------------------------------------------------------------------------------------
     *                                                                             End Main Execution section
     * **/

    /** -------------------------------------------------------------------------------------------------------------
     *                                                                                     execute section
     */
    private fun <T> executeGet(networkBuilder: NANetworkBuilder): NAResultEntity<T> =
        executeAndParseErrors(api.executeGetWithMap(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, networkBuilder.params
        )).let { NAResultEntity(mapToNAResponse<T>(it.body() as String?, networkBuilder)) }

    /**
     * The params map goes into the query string. The Unit response is ignored.
     */
    private fun executeDelete(networkBuilder: NANetworkBuilder) {
        executeAndParseErrors(api.executeDeleteWithMap(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, networkBuilder.params
        )).let {  }
    }

    private fun executeNoResponseGet(networkBuilder: NANetworkBuilder) {
        executeAndParseErrors(api.executeNoResponseGetWithMap(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, networkBuilder.params
        )).let {  }
    }

    /**
     * A non-null body, even an empty string, is sent raw. Only a null body falls back to
     * URL-encoded form fields built from params.
     */
    private fun <T> executePost(networkBuilder: NANetworkBuilder): NAResultEntity<T> =
        (if (networkBuilder.body != null) executeAndParseErrors(api.executePostWithBody(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, networkBuilder.body
        ))
        else executeAndParseErrors(api.executePostWithMap(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, networkBuilder.params
        ))).let { NAResultEntity(mapToNAResponse<T>(it.body() as String?, networkBuilder)) }

    /**
     * Builds a multipart/form-data body from params, where each value goes through string
     * interpolation. An Int 5, for example, is posted as the text "5".
     */
    private fun <T> executePostForm(networkBuilder: NANetworkBuilder): NAResultEntity<T> = mapToRequestBody(networkBuilder.params)
        .let { requestBody: RequestBody ->
            executeAndParseErrors(api.executePostWithFormData(
                networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, requestBody
            )).let { NAResultEntity(mapToNAResponse<T>(it.body() as String?, networkBuilder)) }
        }

    private fun executeNoResponsePost(networkBuilder: NANetworkBuilder) {
        if (networkBuilder.body != null) executeAndParseErrors(api.executeNoResponsePostWithBody(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, networkBuilder.body
        ))
        else executeAndParseErrors(api.executeNoResponsePostWithMap(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, networkBuilder.params
        )).let {  }
    }

    /**
     * PATCH follows the same body-or-fields rule as executePost. The response is Unit and is not
     * mapped.
     */
    private fun executePatch(networkBuilder: NANetworkBuilder) {
        if (networkBuilder.body != null) executeAndParseErrors(api.executePatchWithBody(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, networkBuilder.body
        ))
        else executeAndParseErrors(api.executePatchWithMap(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, networkBuilder.params
        )).let {  }
    }

    /**
     * PUT follows the same body-or-fields rule as executePost, and its String response is mapped.
     */
    private fun <T> executePUT(networkBuilder: NANetworkBuilder): NAResultEntity<T> =
        (if (networkBuilder.body != null) executeAndParseErrors(api.executePUTWithBody(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, networkBuilder.body
        ))
        else executeAndParseErrors(api.executePUTWithMap(
            networkBuilder.requestTag, networkBuilder.url, networkBuilder.header, networkBuilder.params
        ))).let { NAResultEntity(mapToNAResponse<T>(it.body() as String?, networkBuilder)) }

    /**                                                             End execute section
     * **/

    /** -------------------------------------------------------------------------------------------------------------
     *                                                                                   upload support section
     * **/

    /** [uploadStates] if this parameter is not null, this represents upload with progress state */
    private fun <T> filePart(file: File, fileKey: String, uploadStates: UploadStates<T>?
    ): MultipartBody.Part = (if (uploadStates == null) file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    else ProgressRequestBody(file.asRequestBody("multipart/form-data".toMediaTypeOrNull()),
        object : ProgressRequestBody.ProgressListener {
            // Multiplies before dividing so integer division keeps the percentage. 512 of 2048
            // bytes gives 100*512/2048 = 25, and 1 of 3 gives 33 instead of 0.
            override fun onProgress(bytesWritten: Long, contentLength: Long) =
                ((100 * bytesWritten / contentLength).toInt()).let { uploadStates.onUpload(NAUploadEntity<T>().progress(it)) }
        }
    )).let { MultipartBody.Part.createFormData(fileKey, file.name, it) }

    /**
     *  Note: there is so many type for file when upload if using put: for example: ("multipart/form-data") Or ("application/zip")
     */
    private fun putFilePart(file: File, minType: String = "multipart/form-data"): RequestBody =
        file.asRequestBody(minType.toMediaTypeOrNull())

    private fun mapToRequestBodyMap(params: Map<String, Any>?): ArrayMap<String, RequestBody> =
        ArrayMap<String, RequestBody>().apply {
            // params!! throws NullPointerException when the builder has no params, so uploads need
            // a non-null map (which may be empty).
            params!!.forEach { entry: Map.Entry<String, Any> ->
                this[entry.key] = entry.value.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
        }
    /**                                                             End upload support section
     * **/

    /** -------------------------------------------------------------------------------------------------------------
     *                                                                                  support methods section
     * **/

    private fun mapToRequestBody(params: Map<String, Any>?): RequestBody =
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // Unlike the upload map, a null params here adds no parts instead of throwing.
            params?.forEach { entry: Map.Entry<String, Any> -> addFormDataPart(entry.key, "${entry.value}") }
        }.build()

    /**
     *  if there is response param from Generic, that means the success api result will auto converted to it
     */
    private fun <T> mapToNAResponse(response: String?, networkBuilder: NANetworkBuilder): T =
        if (networkBuilder.response != null) gson.fromJson(response, networkBuilder.response) else response as T

    /**
     *  -------------------------------------------------------------------------------- Cancel request section start ------------------------------------------------------------------------------------
     */

    private fun cancelRunningCalls(requestTag: String) = okHttpClient.dispatcher.runningCalls().let { calls: List<okhttp3.Call> ->
        Timber.d("NLNetworkLibrary   ->cancelRunningCalls  size =${calls.size} ---- thread = ${Thread.currentThread()}")
        // Logs every tag it inspects, then stops at the first call whose tag matches.
        for (call: okhttp3.Call in calls) {
            Timber.d("NLNetworkLibrary   0->cancelRunningCalls  ${call.request().tag(String::class.java)}")
            // Retrofit's @Tag on a String parameter stores the tag under String::class.java, so it
            // is read back with that same key. Untagged requests yield null and never match a
            // non-null requestTag.
            if (call.request().tag(String::class.java) == requestTag) {
                call.cancel()
                Timber.d("NLNetworkLibrary   1->cancelRunningCalls Canceled ${call.request().tag(String::class.java)}")
                // Returns from the let block only, ending the loop. Later calls with the same tag
                // keep running.
                return@let true
            }
        }
        false
    }

    /**
     * Runs the same search over calls still waiting in the dispatcher queue. It is reached only
     * when no running call matched.
     */
    private fun cancelQueuedCalls(requestTag: String) = okHttpClient.dispatcher.queuedCalls().let { calls: List<okhttp3.Call> ->
        Timber.d("NLNetworkLibrary   ->cancelQueuedCalls  size =${calls.size}   --- thread = ${Thread.currentThread()}")
        for (call: okhttp3.Call in calls) {
            Timber.d("NLNetworkLibrary   0->cancelQueuedCalls  ${call.request().tag(String::class.java)}")
            if (call.request().tag(String::class.java) == requestTag) {
                call.cancel()
                Timber.d("NLNetworkLibrary   1->cancelQueuedCalls Canceled ${call.request().tag(String::class.java)}")
                return@let true
            }
        }
        false
    }
    /**                                                             End cancel request section
     * **/
}
