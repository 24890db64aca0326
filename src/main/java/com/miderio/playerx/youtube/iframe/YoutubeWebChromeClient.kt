/*
 * Supplies the WebView's default video poster by drawing the youtube_default_bg drawable into a
 * bitmap sized by bitmapWidth and bitmapHeight. Those sizes start at 1×1 and callers may change
 * them.
 */
package com.miderio.playerx.youtube.iframe

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebChromeClient

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

import com.miderio.playerx.youtube.R

class YoutubeWebChromeClient(private val context: Context) : WebChromeClient() {

    var bitmapWidth = 1
    var bitmapHeight = 1

    override fun getDefaultVideoPoster(): Bitmap? {
        return AppCompatResources.getDrawable(context, R.drawable.youtube_default_bg)?.toBitmap(bitmapWidth, bitmapHeight)
    }
}
