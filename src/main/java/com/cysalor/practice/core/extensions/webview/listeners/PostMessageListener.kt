/*
 * Declares a `postMessage` callback that a WebView can expose to page JavaScript.
 */
package com.cysalor.practice.core.extensions.webview.listeners

import android.webkit.JavascriptInterface

interface PostMessageListener {
    @JavascriptInterface
    fun postMessage(message: String)
}
