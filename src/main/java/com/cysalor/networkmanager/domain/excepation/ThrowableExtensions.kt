/*
 * Picks string resource ids for user messages: NotDeliveredRequest gets the no-connection text,
 * and any other throwable gets the generic text.
 */
package com.cysalor.networkmanager.domain.excepation

import com.cysalor.networkmanager.R

fun Throwable.getDefaultErrorMessages(): Int {
    return if (this is NotDeliveredRequest) {
        R.string.msgNoInternetConnection
    } else {
        R.string.msgSomethingWentWrong
    }
}

/**
 * Short-text variant of the same choice.
 */
fun Throwable.getDefaultShortErrorMessages(): Int {
    return if (this is NotDeliveredRequest) {
        R.string.shortmsgNoInternetConnection
    } else {
        R.string.shortmsgSomethingWentWrong
    }
}

/**
 * Same choice, using the resources named without line breaks.
 */
fun Throwable.getDefaultErrorMessagesNoBreak(): Int {
    return if (this is NotDeliveredRequest) {
        R.string.msgNoInternetConnection_noBreakLine
    } else {
        R.string.msgSomethingWentWrong_noBreakLine
    }
}
