/*
 * Checks that SingleLiveEvent hands each value to only one observer, once. The observers used here
 * belong to owners that are already RESUMED, so they are active as soon as they are registered.
 */
package com.cysalor.rx.presentation

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        /**
         * The owner starts RESUMED, so an observer registered with it is active immediately.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachValueIsDeliveredOnce() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val late = mutableListOf<String>()

        event.value = "a"                       // set before anyone observes
        event.observe(Owner()) { first += it }
        event.observe(Owner()) { late += it }   // a plain LiveData would replay "a" here
        // The combined list holds "a" once, so only one of the two observers received it.
        assertEquals(listOf("a"), first + late)

        event.postValue("b")
        shadowOf(Looper.getMainLooper()).idle()
        // "b", posted through the main looper, likewise reaches exactly one observer.
        assertEquals(listOf("a", "b"), first + late)

        // re-activation of an observer does not replay the consumed value
        val owner = Owner()
        val again = mutableListOf<String>()
        event.observe(owner) { again += it }
        // Dropping to CREATED and returning to RESUMED makes the observer inactive and then active
        // again, and the already consumed "b" is not delivered.
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(emptyList<String>(), again)
    }
}
