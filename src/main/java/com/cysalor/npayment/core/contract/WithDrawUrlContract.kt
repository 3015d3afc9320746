/*
 * Exposes an app name and a withdrawal URL as strings.
 */
package com.cysalor.npayment.core.contract

interface WithDrawUrlContract {
    val appName: String
    val withDrawUrl: String
}
