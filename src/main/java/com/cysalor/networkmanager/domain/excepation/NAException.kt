package com.cysalor.networkmanager.domain.excepation

/**
 * Equality uses only the constructor values; data, codes and messages are ignored.
 */
data class NAException(
    val exceptionKind: Kind,
    val exceptionMessage: String? = null,
    val exceptionCause: Throwable? = null
) : Exception(exceptionMessage, exceptionCause) {
    var data: String? = null

    /**
     * Zero means unset, yet it is still looked up in the error mappings like any other code.
     */
    var statusCode: Int = 0

    var errorCode: Int = 0

    var naLocalizeMessage: String? = null

    var kind = exceptionKind
        private set

    fun setData(data: String?): NAException {
        this.data = data
        return this
    }

    fun setStatusCode(statusCode: Int): NAException {
        this.statusCode = statusCode
        return this
    }

    fun setErrorCode(errorCode: Int): NAException {
        this.errorCode = errorCode
        return this
    }

    enum class Kind {
        /** An [IOException] occurred while making the request.  */
        NETWORK,

        /** A non-200 HTTP status code was received from the server.  */
        HTTP,

        /** An internal error occurred while attempting to execute a request. */
        UNEXPECTED
    }
}
