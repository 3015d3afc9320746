package com.cysalor.coroutines.core.extentions

import java.util.concurrent.CancellationException

/**
 * Throw [AbortCollectException] inside [kotlinx.coroutines.flow.Flow] to cancel collection of the flow.
 */
class AbortCollectException : CancellationException()
