/*
 * String helpers that pad a phone number and test for Egypt.
 */
package com.cysalor.npayment.core.domain.extension

fun String.getPhoneNumber(): String {
    // Any length other than 11 gets a leading zero, so 1012345678 becomes 01012345678, while an
    // 11-character string is returned unchanged.
    return if (this.length != 11) "0$this" else this
}
fun String.isEgypt(): Boolean {
    return this == Country.EGYPT || this == Country.EG
}
