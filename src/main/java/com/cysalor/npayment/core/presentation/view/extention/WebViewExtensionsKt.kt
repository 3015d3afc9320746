/*
 * Wraps WebView callbacks in lambdas. One function reports loading progress through a
 * WebChromeClient. The other reports URL overrides, page starts and main-frame errors through a
 * WebViewClient. Each call assigns a new client and replaces the one the WebView had. The two
 * functions set different client types, so both can be used on the same WebView.
 */
@file:JvmName("WebViewExtensionsKt")

package com.cysalor.npayment.core.presentation.view.extention

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// Does nothing in this build.
fun WebView.debuggingEnabled() {
}

fun WebView.onWebViewPageLoadingChangeListener(
    onProgressChanged: ((progress: Int) -> Unit)
) {
    // Calling this again replaces the previous progress listener; the WebView reports values from
    // 0 to 100.
    webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            onProgressChanged.invoke(newProgress)
        }
    }
}

fun WebView.onWebViewPageChangeListener(
    onOverrideUrlLoading: (request: WebResourceRequest) -> Boolean,
    onPageStarted: (() -> Unit),
    onReceivedError: (() -> Unit)
) {
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // A true result tells the WebView that the app handled the URL and cancels the load;
            // false falls back to the default behaviour.
            return if (onOverrideUrlLoading(request))
                true
            else
                super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // Called after the superclass handler, once for each page start; the URL and favicon
            // are not passed on.
            onPageStarted.invoke()
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Errors for sub-resources such as images or scripts are ignored, so only failures of
            // the page itself reach the callback; the error details are not passed on.
            if (request.isForMainFrame) onReceivedError.invoke()
            super.onReceivedError(view, request, error)
        }
    }
}
