/*
 * Adds LiveData helpers: an observer that removes itself after one value, a mediator that forwards
 * only changed values, lifecycle-bound observe calls taking plain lambdas, and a trigger for
 * Unit-valued MutableLiveData.
 */
package com.cysalor.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

//Launched once live data extension
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    // observeForever is not tied to any lifecycle, so the wrapper removes itself after its first
    // delivery; if no value ever arrives it stays registered.
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    });
}


fun <T> LiveData<T>.getDistinct(): LiveData<T> {
    var distinctLiveData = MediatorLiveData<T>()
    distinctLiveData.addSource(this, object : Observer<T> {

        private var initialized = false
        private var lastObj: T? = null
        // The first value is always forwarded, even null; later ones only when unequal to the
        // last, so 1, 1, 2 yields 1, 2, delivered later on the main thread through postValue.
        override fun onChanged(obj: T) {
            if (!initialized) {
                initialized = true
                lastObj = obj
                distinctLiveData.postValue(lastObj)


            } else if ((obj == null && lastObj != null) || obj != lastObj) {
                lastObj = obj
                distinctLiveData.postValue(lastObj)
            }
        }
    })

    return distinctLiveData
}

inline fun <T : Any?> LiveData<T>.observeScoped(
    lifecycleOwner: LifecycleOwner,
    crossinline doOnObserve: (T) -> Unit
) {
    observe(lifecycleOwner, {
        doOnObserve(it)
    })
}

inline fun LiveData<Unit>.observe(
    lifecycleOwner: LifecycleOwner,
    crossinline doOnObserve: () -> Unit
) {
    observe(lifecycleOwner, {
        doOnObserve()
    })
}

/**
 * Convenient method to set value to [MutableLiveData] of [Unit].
 */
inline fun MutableLiveData<Unit>.fire() {
    this.value = Unit
}
