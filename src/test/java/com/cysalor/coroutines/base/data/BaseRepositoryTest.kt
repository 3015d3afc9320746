/*
 * Builds an anonymous BaseRepository with a real CoroutineContextProvider and calls its member
 * execute extensions inside with(repository). The flow variant runs the upstream on another
 * dispatcher and maps each value with successMapper. Its errorMapper wraps the already-mapped flow
 * and receives errorMappings. The suspend-lambda variant follows the same contract with a single
 * value.
 */
package com.cysalor.coroutines.base.data

import com.cysalor.coroutines.core.dispatchers.CoroutineContextProvider
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseRepositoryTest {

    private val repository = object : BaseRepository(CoroutineContextProvider()) {}

    @Test
    fun flowExecute_runsUpstreamOnJobDispatcherAndAppliesErrorMapperToMappedFlow() = runBlocking {
        with(repository) {
            val thread = flow { emit(Thread.currentThread().name) }.execute(successMapper = { this })
            // The emitted thread name starts with "android_", not the runBlocking thread's name,
            // so the upstream was moved onto the job dispatcher.
            assertTrue(thread.single().startsWith("android_"))

            // 1 is mapped to "v1", then the IOException reaches errorMapper's catch, which sees
            // the mappings map and emits a String fallback after it.
            val values = flow { emit(1); throw IOException() }.execute(
                successMapper = { "v$this" },
                errorMappings = mapOf(500 to IllegalStateException()),
                errorMapper = { mappings -> catch { emit("fallback ${mappings.keys}") } }
            ).toList()
            assertEquals(listOf("v1", "fallback [500]"), values)
        }
    }

    @Test
    fun suspendExecute_emitsMappedResultOrErrorMapperResult() = runBlocking {
        with(repository) {
            val call: suspend () -> String = { Thread.currentThread().name }
            // The call's result, a thread name, passes through successMapper, so it gains the "on
            // " prefix.
            assertTrue(call.execute(successMapper = { "on $this" }).single().startsWith("on android_"))

            val failing: suspend () -> Int = { throw IOException() }
            // The fallback -1 comes from errorMapper and is not multiplied by successMapper.
            assertEquals(-1, failing.execute(successMapper = { this * 10 }, errorMapper = { catch { emit(-1) } }).single())
        }
    }
}
