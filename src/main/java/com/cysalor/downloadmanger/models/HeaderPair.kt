/*
 * Holds one header name and its value, which defaults to empty.
 */
package com.cysalor.downloadmanger.models

data class HeaderPair(val first: String, val second: String = "")
