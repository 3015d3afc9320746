/*
 * FragmentManager and Fragment helpers that wrap add and replace in one committed transaction,
 * empty the back stack, and consume the back key.
 */
package com.cysalor.core.extension

import android.annotation.SuppressLint
import android.view.KeyEvent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

@SuppressLint("CommitTransaction")
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    val fragmentTransaction = beginTransaction()
    fragmentTransaction.func()
    // commit schedules the transaction rather than running it at once.
    fragmentTransaction.commit()
}


fun FragmentManager.add(
    fragment: Fragment,
    frameId: Int? = null,
    addToBackStack: Boolean = false,
    tag: String = ""
) = inTransaction {
    // With no frameId, the fragment is added without a container view and can be found only by its
    // tag.
    if (frameId == null)
        add(fragment, tag)
    else
        add(frameId, fragment, tag)


    if (addToBackStack)
        addToBackStack(tag)

}


fun FragmentManager.replaceFragment(
    fragment: Fragment,
    frameId: Int,
    addToBackStack: Boolean = false,
    tag: String = ""
) = inTransaction {
    replace(frameId, fragment, tag).apply {

        if (addToBackStack) addToBackStack(tag)

    }

}

fun Fragment.disableBack() {
    view?.isFocusableInTouchMode = true
    view?.requestFocus()
    // Returning true for the back key consumes both its down and up events. This works only while
    // the fragment's view exists and holds focus.
    view?.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK

    }
}

fun FragmentManager.removeAllFragments() {

    // Pops entries synchronously, one at a time, until none remain. Fragments added without the
    // back stack stay.
    while (this.backStackEntryCount > 0) {
        this.popBackStackImmediate()
    }

}
