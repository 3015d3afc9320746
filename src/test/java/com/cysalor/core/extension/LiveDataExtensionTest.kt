/*
 * Runs under Robolectric because setting a LiveData value needs a main looper. One test checks
 * that observeOnce detaches after the first value. The other checks that getDistinct filters only
 * consecutive repeats, including repeated nulls, while its wrapper is observed forever.
 */
package com.cysalor.core.extension

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveDataExtensionTest {

    @Test
    fun observeOnceDeliversOnlyTheFirstValue() {
        val source = MutableLiveData<String>()
        val seen = mutableListOf<String>()
        source.observeOnce(Observer { seen += it })

        source.value = "a"
        source.value = "b"

        assertEquals(listOf("a"), seen)
        // No observers remain, so observeOnce removes itself after the first delivery rather than
        // just ignoring later values.
        assertEquals(false, source.hasObservers())
    }

    @Test
    fun getDistinctDropsRepeatedValuesButKeepsNullChanges() {
        val source = MutableLiveData<String?>()
        val seen = mutableListOf<String?>()
        source.getDistinct().observeForever { seen += it }

        listOf("a", "a", null, null, "b", "a").forEach {
            source.value = it
            // Drains any work queued on the main looper before the next value is set, so each
            // value is handled in order.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // "a","a" gives one "a", and null,null gives one null. The final "a" passes because it is
        // compared only with the previous "b".
        assertEquals(listOf("a", null, "b", "a"), seen)
    }
}
