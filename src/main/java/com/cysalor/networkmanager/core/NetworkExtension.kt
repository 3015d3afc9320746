/*
 * Extension functions that turn a base URL string into lazy RxJava requests against a
 * CysalorNetwork: JSON calls (GET, DELETE, POST, PATCH), file uploads, an S3-style PUT and
 * progress-reporting downloads. Each function follows the same path. It joins the receiver and
 * path into a URL, writes accept and api-version into the caller's header map, fills an
 * NANetworkBuilder and wraps the matching network call in a Single, Completable or Flowable. When
 * the subscriber disposes or cancels, the shared private cancelRequest is called with the
 * builder's requestTag. None of the chains sets a scheduler, so the work runs on whatever thread
 * subscribes unless the caller adds subscribeOn.
 */
package com.cysalor.networkmanager.core

import com.google.gson.Gson
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.domain.entity.NAUploadEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.repository.CysalorNetwork
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.io.File
import java.lang.reflect.Type

/**
 * Builds a GET whose parsed data field becomes the Single's value; the receiver is the base URL,
 * and resultType tells the network layer what to parse the body into.
 */
fun <T : Any> String.GET(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    body: Any? = null,
    gson: Gson? = null,
    resultType: Type? = null,
    params: Map<String, String>? = null,
    apiVersion: String,
    accept: String = "application/json",
    headers: MutableMap<String, String> = mutableMapOf(),
    cacheMaxAge: Long = 0,
    withClearCache: Boolean = false,
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp,
    doOnError: ((Throwable) -> Unit)? = null
): Single<T> {
    // Plain concatenation with no separator added: receiver "base" and path "/items" give
    // "base/items", followed by whatever urlParams() returns when params is non-null.
    val fullUrl = "$this$path" + if (params != null) params.urlParams() else ""
    // The caller's map is changed in place, so a map passed in keeps these entries after the call
    // and any earlier accept or api-version value is overwritten; the default argument is a new
    // map on each call.
    headers["accept"] = accept
    headers["api-version"] = apiVersion
    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.GET,
        url = fullUrl,
        header = headers,
        naAuthNetwork = naAuthNetwork,
        response = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        cacheAge = cacheMaxAge,
        withClearCache = withClearCache
    )

    // The body is only set when a Gson is also supplied; with gson null, gson?.toJson yields null
    // and no body is sent.
    if (body != null) {
        networkBuilder.body = gson?.toJson(body)
    }
    // Nothing runs until subscription. The next map turns a null data field into a
    // NullPointerException through !!, and because that map comes before onErrorResumeNext,
    // doOnError also sees that exception.
    return Single.fromCallable {
        network.execute<T>(networkBuilder)
    }
        .map { response -> response.data!! }
        .onErrorResumeNext {
            // doOnError is only a side-effect hook: the same throwable is passed on unchanged
            // through Single.error, so subscribers still receive the failure.
            doOnError?.invoke(it)
            Single.error(it)
        }
        .doOnDispose { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            // also runs when the chain is built, not when it is subscribed, so this line is logged
            // even if the request never executes.
            Timber.d("NLNetworkLibrary: GET() called with: path = [$path], resultType = [$resultType], params = [$params] , fullUrl = [$fullUrl] ,requestTag=${networkBuilder.requestTag}")
        }
}


/**
 * Same URL, header and body handling as GET, but it calls executeWithNoResponse and completes
 * without a value; no response type is given to the builder.
 */
fun String.NO_RESPONSE_GET(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    body: Any? = null,
    gson: Gson? = null,
    params: Map<String, String>? = null,
    apiVersion: String,
    accept: String = "application/json",
    headers: MutableMap<String, String> = mutableMapOf(),
    cacheMaxAge: Long = 0,
    withClearCache: Boolean = false,
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp,
    doOnError: ((Throwable) -> Unit)? = null
): Completable {
    val fullUrl = "$this$path" + if (params != null) params.urlParams() else ""
    headers["accept"] = accept
    headers["api-version"] = apiVersion
    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.GET,
        url = fullUrl,
        header = headers,
        naAuthNetwork = naAuthNetwork,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        cacheAge = cacheMaxAge,
        withClearCache = withClearCache
    )

    if (body != null) {
        networkBuilder.body = gson?.toJson(body)
    }
    // fromAction discards whatever executeWithNoResponse returns; the Completable completes when
    // the call returns and fails if it throws.
    return Completable.fromAction {
          network.executeWithNoResponse(networkBuilder)
    }
        .onErrorResumeNext {
            doOnError?.invoke(it)
            Completable.error(it)
        }
        .doOnDispose { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            Timber.d("NLNetworkLibrary: GET() called with: path = [$path], params = [$params]" + " , fullUrl = [$fullUrl]" + " ,requestTag=${networkBuilder.requestTag}")
        }
}


/**
 * DELETE request reported as a Completable; resultType is stored on the builder, but no parsed
 * result reaches the subscriber, and no cache settings are passed.
 */
fun String.DELETE(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    body: Any? = null,
    gson: Gson? = null,
    resultType: Type? = null,
    params: Map<String, String>? = null,
    apiVersion: String,
    accept: String = "application/json",
    headers: MutableMap<String, String> = mutableMapOf(),
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp,
    doOnError: ((Throwable) -> Unit)? = null
): Completable {
    val fullUrl = "$this$path" + if (params != null) params.urlParams() else ""
    headers["accept"] = accept
    headers["api-version"] = apiVersion
    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.DELETE,
        url = fullUrl,
        header = headers,
        naAuthNetwork = naAuthNetwork,
        response = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout
    )

    if (body != null) {
        networkBuilder.body = gson?.toJson(body)
    }
    // Completable.fromCallable ignores the callable's return value, so only success or a thrown
    // exception reaches the subscriber.
    return Completable.fromCallable {
        network.executeWithNoResponse(networkBuilder)
    }
        .onErrorResumeNext {
            doOnError?.invoke(it)
            Completable.error(it)
        }
        .doOnDispose { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            Timber.d("NLNetworkLibrary: GET() called with: path = [$path], resultType = [$resultType], params = [$params] , fullUrl = [$fullUrl] ,requestTag=${networkBuilder.requestTag}")
        }
}


/**
 * POST overload without an auth parameter: the builder always gets naAuthNetwork = null. Gson is
 * required here, so a non-null body is always serialized.
 */
fun <T : Any> String.POST(
    path: String,
    network: CysalorNetwork,
    body: Any? = null,
    params: Map<String, String>? = null,
    gson: Gson,
    resultType: Type? = null,
    hasContentType: Boolean = true,
    apiVersion: String,
    headers: MutableMap<String, String> = mutableMapOf(),
    cacheMaxAge: Long = 0,
    withClearCache: Boolean = false,
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp,
    doOnError: ((Throwable) -> Unit)? = null

): Single<T> {
    val fullUrl = "$this$path" + if (params != null) params.urlParams() else ""
    // accept is fixed to JSON in the POST variants, unlike GET, where the caller can pass it.
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion
    // content-type is only touched when hasContentType is true, and then through putIfNull rather
    // than a plain assignment as with accept.
    if (hasContentType) headers.putIfNull("content-type", "application/json")

    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.POST,
        url = fullUrl,
        header = headers,
        naAuthNetwork = null,
        response = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        cacheAge = cacheMaxAge,
        withClearCache = withClearCache
    )
    if (body != null) {
        networkBuilder.body = gson.toJson(body)
    }
    return Single.fromCallable {
        network.execute<T>(networkBuilder)
    }
        .map { response -> response.data!! }
        .onErrorResumeNext {
            doOnError?.invoke(it)
            Single.error(it)
        }
        .doOnDispose { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            Timber.d("NLNetworkLibrary: POST() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl] ,requestTag=${networkBuilder.requestTag}")
        }
}

/**
 * Create a [POST] request
 */
fun <T : Any> String.POST(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    body: Any? = null,
    params: Map<String, String>? = null,
    gson: Gson,
    resultType: Type? = null,
    hasContentType: Boolean = true,
    apiVersion: String,
    headers: MutableMap<String, String> = mutableMapOf(),
    cacheMaxAge: Long = 0,
    withClearCache: Boolean = false,
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp,
    doOnError: ((Throwable) -> Unit)? = null

): Single<T> {
    // Same steps as the overload above; the only difference is that the given naAuthNetwork is
    // passed to the builder.
    val fullUrl = "$this$path" + if (params != null) params.urlParams() else ""
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion
    if (hasContentType) headers.putIfNull("content-type", "application/json")

    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.POST,
        url = fullUrl,
        header = headers,
        naAuthNetwork = naAuthNetwork,
        response = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        cacheAge = cacheMaxAge,
        withClearCache = withClearCache
    )
    if (body != null) {
        networkBuilder.body = gson.toJson(body)
    }
    return Single.fromCallable {
        network.execute<T>(networkBuilder)
    }
        .map { response -> response.data!! }
        .onErrorResumeNext {
            doOnError?.invoke(it)
            Single.error(it)
        }
        .doOnDispose { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            Timber.d("NLNetworkLibrary: POST() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl] ,requestTag=${networkBuilder.requestTag}")
        }
}

/**
 * Create a [POST] request
 */
fun <T : Any> String.PostWithQueryMap(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    resultType: Type? = null,
    params: Map<String, String>? = null,
    versionApi: String = "1.0",
    body: String? = null,
    cacheMaxAge: Long = 0,
    withClearCache: Boolean = false,
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp,
    accept: String = "application/json",
    contentType: String? = "application/json",
    headers: MutableMap<String, String> = mutableMapOf()
): Single<T> {
    // Unlike POST, this variant takes the body as an already-built string and a configurable
    // accept, and it has no doOnError hook.
    val fullUrl = "$this$path" + if (params != null) params.urlParams() else ""
    headers["accept"] = accept
    // A null or empty contentType leaves content-type out of the map, and a non-empty one
    // overwrites any value the caller put there.
    if (!contentType.isNullOrEmpty()) headers["content-type"] = contentType

    // The api-version falls back to "1.0" when the caller passes nothing, whereas the other
    // functions require it.
    headers["api-version"] = versionApi
    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.POST,
        url = fullUrl,
        header = headers,
        naAuthNetwork = naAuthNetwork,
        response = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        cacheAge = cacheMaxAge,
        withClearCache = withClearCache
    )
    if (body != null) {
        // The string is stored as it is, with no Gson step, so the caller is responsible for its
        // format matching content-type.
        networkBuilder.body = body
    }
    // data!! still turns a null payload into a NullPointerException; the onErrorResumeNext that
    // follows passes every error through unchanged.
    return Single.fromCallable { network.execute<T>(networkBuilder) }
        .map { response -> response.data!! }
        .onErrorResumeNext { err ->
            Single.error(err)
        }
        .doOnDispose { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            Timber.d("NLNetworkLibrary: GET() called with: path = [$path], resultType = [$resultType], params = [$params] , fullUrl = [$fullUrl] ,requestTag=${networkBuilder.requestTag}")
        }
}


/**
 * POST that completes without a value; it takes no cache options and has no doOnError hook, and
 * errors reach the subscriber as they are.
 */
fun String.NO_RESPONSE_POST(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    body: Any? = null,
    params: Map<String, String>? = null,
    gson: Gson,
    hasContentType: Boolean = true,
    apiVersion: String,
    headers: MutableMap<String, String> = mutableMapOf(),
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp
): Completable {
    val fullUrl = "$this$path" + if (params != null) params.urlParams() else ""
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion
    if (hasContentType) headers.putIfNull("content-type", "application/json")
    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.POST,
        url = fullUrl,
        header = headers,
        naAuthNetwork = naAuthNetwork,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout
    )
    if (body != null) {
        networkBuilder.body = gson.toJson(body)
    }
    // The value returned by executeWithNoResponse is discarded by Completable.fromCallable.
    return Completable.fromCallable { network.executeWithNoResponse(networkBuilder) }
        .onErrorResumeNext { err ->
            Completable.error(err)
        }
        .doOnDispose { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            Timber.d("NLNetworkLibrary: POST() called with: path = [$path],body = [$body] , fullUrl = [$fullUrl] ,requestTag=${networkBuilder.requestTag}")
        }
}


/**
 * PATCH always has a body: it is required, serialized when the builder is created and sent with
 * content-type set through putIfNull.
 */
fun String.PATCH(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    body: Any,
    gson: Gson,
    resultType: Type? = null,
    apiVersion: String,
    headers: MutableMap<String, String> = mutableMapOf(),
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp
): Completable {
    // No params argument exists here, so the URL is just receiver plus path.
    val fullUrl = "$this$path"
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion
    headers.putIfNull("content-type", "application/json")

    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.PATCH,
        url = fullUrl,
        header = headers,
        body = gson.toJson(body),
        naAuthNetwork = naAuthNetwork,
        response = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout
    )

    // The parsed response is thrown away by ignoreElement. doOnDispose sits before it, but
    // disposing the resulting Completable still disposes this Single, so the request is still
    // cancelled.
    return Single.fromCallable {
        network.execute<Any?>(networkBuilder)
    }
        .onErrorResumeNext { err ->
            Single.error(err)
        }
        .doOnDispose { cancelRequest(network,networkBuilder.requestTag) }
        .ignoreElement()
        .also {
            Timber.d("NLNetworkLibrary: GET() called with: path = [$path], resultType = [$resultType] , fullUrl = [$fullUrl] ,requestTag=${networkBuilder.requestTag}")
        }
}

/**
 * upload files to server [PUT]
 */

fun <T> String.UPLOAD(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    file: File,
    responseType: Type?,
    apiVersion: String,
    headers: MutableMap<String, String> = mutableMapOf(),
    params: Map<String, Any?>? = null,
    method: NANetworkBuilder.Method = NANetworkBuilder.Method.PUT,
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp,
    fileKey:String = "file"

): Flowable<NAUploadEntity<T>> {
    // The URL takes no query parameters; params are handed to the builder instead, and the upload
    // uses PUT unless another method is passed.
    val fullUrl = "$this$path"
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion
    // A null params map becomes an empty map before it reaches the builder.
    val networkBuilder = NANetworkBuilder(
        method = method,
        url = fullUrl,
        header = headers,
        params = (params ?: emptyMap()) as Map<String, Any>,
        naAuthNetwork = naAuthNetwork,
        response = responseType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout
    )
    // The progress callbacks are bridged into a Flowable. BUFFER queues every onUpload value until
    // the subscriber requests it, so no progress update is dropped.
    return Flowable.create({ emitter ->
        network.uploadWithProgress(networkBuilder, file, fileKey, object : UploadStates<T> {
            override fun onUpload(uploadEntity: NAUploadEntity<T>) {
                // The uploaded file goes under the form key given by fileKey, which defaults to
                // "file".
                emitter.onNext(uploadEntity as NAUploadEntity<T>)
            }

            override fun onError(error: Throwable) {
                emitter.onError(error)
            }

            // Completion comes only from onFinish, so a stream whose network call never reports it
            // stays open.
            override fun onFinish() {
                emitter.onComplete()
            }
        })
    }, BackpressureStrategy.BUFFER)
        .onErrorResumeNext { err -> Flowable.error(err) }
        .doOnCancel { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            Timber.d("NLNetworkLibrary: UPLOAD() called with: path = [$path], file = [$file], responseType = [$responseType], headers = [$headers], params = [$params] ,requestTag=${networkBuilder.requestTag}")
        }
}

/**
 * One-shot file POST that returns the parsed data field; no timeouts are passed, so the builder's
 * own defaults apply.
 */
fun <T : Any> String.POSTFILE(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    apiVersion: String,
    params: Map<String, Any?>? = null,
    file: File,
    resultType: Type? = null
): Single<T> {
    val fullUrl = "$this$path"
    // Uses a new header map instead of taking one from the caller, so only accept and api-version
    // are sent from here.
    val headers = mutableMapOf<String, String>()
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion
    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.POST,
        url = fullUrl,
        header = headers,
        params = (params ?: emptyMap()) as Map<String, Any>,
        naAuthNetwork = naAuthNetwork,
        response = resultType
    )
    // The file part is always sent under the key "image", and null data again fails through !!.
    return Single.fromCallable { network.upload<T>(networkBuilder, file, "image") }
        .map { response -> response.data!! }
        .onErrorResumeNext { err -> Single.error(err) }
        .doOnDispose { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            Timber.d("NLNetworkLibrary: Upload [POST()] called with: path = [$path], resultType = [$resultType], params = [$params], file = [${file.absolutePath}] , fullUrl = [$fullUrl] ,requestTag=${networkBuilder.requestTag}")
        }
}

/**
 * PUTs the file to the receiver string used as the complete URL. No path or params are appended,
 * and no accept or api-version header is added.
 */
fun String.PUTFILE_TO_S3(
    network: CysalorNetwork,
    file: File,
    headers: MutableMap<String, String> = mutableMapOf(),
    naAuthNetwork: NAAuthNetwork? = null,
    resultType: Type? = null,
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp,
    fileMinType: String ? = null
): Completable {
    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.PUT,
        url = this,
        header = headers,
        naAuthNetwork = naAuthNetwork,
        response = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout
    )
    return Completable.fromCallable {
        // An explicit fileMinType wins; only when it is null is file.getMinType() used.
        network.uploadPut(networkBuilder, file, fileMinType?: file.getMinType() )
    }
        .doOnDispose { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            Timber.d("NLNetworkLibrary: GET() called with: resultType = [$resultType] , fullUrl = [$this] ,requestTag=${networkBuilder.requestTag}")
        }
}


/**
 * Download Files
 */


fun String.downloadFile(
    network: CysalorNetwork,
    file: File,
    headers: MutableMap<String, String>,
    naAuthNetwork: NAAuthNetwork? = null,
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp
): Flowable<Int> {
    // The receiver is used as the complete URL with a GET, and the caller's headers are passed as
    // they are, with no accept or api-version added.
    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.GET,
        url = this,
        header = headers,
        naAuthNetwork = naAuthNetwork,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout
    )
    // LATEST keeps only the newest percentage when the subscriber falls behind, so intermediate
    // values can be skipped. An exception thrown by downloadFile inside this lambda is delivered
    // as onError by Flowable.create.
    return Flowable.create<Int>({ emitter ->
        network.downloadFile(networkBuilder, file, object : FileDownloader.DownloadProgress {
            override fun progress(percentage: Int) {
                emitter.onNext(percentage)
                // 100 is emitted and then the stream completes, so a run reporting 40, 80, 100
                // yields 40, 80, 100 and completion. If 100 is never reported, the Flowable never
                // completes.
                if (percentage == 100) {
                    emitter.onComplete()
                }
            }
        })
    }, BackpressureStrategy.LATEST).doOnCancel { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            Timber.d("NLNetworkLibrary: GET() called with:  fullUrl = [$this] ,requestTag=${networkBuilder.requestTag}")
        }
}

/**
 * POST version of downloadFile: the string body is sent as it is, and progress is reported through
 * the same callback interface.
 */
fun String.downloadFileWithPost(
    network: CysalorNetwork,
    file: File,
    body: String,
    headers: MutableMap<String, String>,
    naAuthNetwork: NAAuthNetwork? = null,
    readTimeout: Long = NaNetworkBuildType.readTimeOutAPP,
    writeTimeout: Long = NaNetworkBuildType.writeTimeOutApp,
    connectTimeout: Long = NaNetworkBuildType.connectTimeOutApp
): Flowable<Int> {
    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.POST,
        url = this,
        header = headers,
        naAuthNetwork = naAuthNetwork,
        body = body,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout
    )
    return Flowable.create<Int>({ emitter ->
        network.downloadFile(networkBuilder, file, object : FileDownloader.DownloadProgress {
            override fun progress(percentage: Int) {
                // Unlike downloadFile, 100 itself is never emitted: reports of 10, 55, 100 reach
                // the subscriber as 10, 55 and then completion.
                if (percentage == 100) {
                    emitter.onComplete()
                } else emitter.onNext(percentage)
            }
        })
    }, BackpressureStrategy.LATEST).doOnCancel { cancelRequest(network,networkBuilder.requestTag) }
        .also {
            Timber.d("NLNetworkLibrary: GET() called with:  resultType = downloadFileWithPost , fullUrl = [$this] ,requestTag=${networkBuilder.requestTag}")
        }
}


/**
 * Cancel single request by RequestTag
 */
private fun cancelRequest(network: CysalorNetwork,requestTag: String) {
    // Fire-and-forget cancellation on the io scheduler: the Disposable is not kept, the result is
    // only logged, and the empty error consumer swallows any failure from cancelRequestByTag
    // rather than passing it on.
    Single.fromCallable {
        network.cancelRequestByTag(requestTag)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe({ isCanceled ->
            Timber.d("NLNetworkLibrary: cancelRequest ->$isCanceled")
        }, {
        })
}
