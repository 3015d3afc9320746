/*
 * Counts the bytes of a body as OkHttp writes it and reports the running total to the listener,
 * which runs on the writing thread.
 */
package com.cysalor.networkmanager.data.source.remote.model

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/** Wraps [delegate] and reports every chunk written to the wire to [listener] (upload progress). */
class ProgressRequestBody(
    private val delegate: RequestBody,
    private val listener: ProgressListener
) : RequestBody() {

    interface ProgressListener {
        fun onProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val contentLength = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            var bytesWritten = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // The total restarts at zero on each writeTo call; writes of 8192 then 4096 bytes
                // report 8192 then 12288.
                bytesWritten += byteCount
                listener.onProgress(bytesWritten, contentLength)
            }
        }.buffer()
        delegate.writeTo(countingSink)
        // The buffered wrapper keeps the last bytes until flushed; without this, they would
        // neither reach the sink nor be reported.
        countingSink.flush()
    }
}
