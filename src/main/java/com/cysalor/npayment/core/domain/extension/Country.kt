/*
 * Holds the two string forms accepted as meaning Egypt.
 */
package com.cysalor.npayment.core.domain.extension

object Country {
    const val EGYPT = "Egypt"
    const val EG = "eg"
}
