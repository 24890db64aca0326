/*
 * Logs failed resource loads with an attached exception so the log carries a stack trace. Always
 * returning true from shouldOverrideUrlLoading stops the WebView from following any link
 * navigation out of the player page.
 */
package com.miderio.playerx.youtube.iframe

import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class YoutubeWebviewClient : WebViewClient() {

    companion object {
        private const val LOG_TAG = "YoutubeWebViewClient"
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // The Exception is never thrown; it only carries the error code and description into the
        // log entry.
        Log.e(LOG_TAG, "onReceivedError()", Exception("code: ${error?.errorCode}  desc: ${error?.description}"))
    }
    
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return true
    }
}
