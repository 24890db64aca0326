/*
 * Puts text on the system clipboard as a plain-text clip under a fixed label; invoke returns true
 * whenever setPrimaryClip returns without throwing.
 */
package com.landarix.android.two.usecase

import android.content.ClipData
import android.content.ClipboardManager

class CopyToClipboard(private val clipboard: ClipboardManager) {

    operator fun invoke(textToCopy: String): Boolean {
        val clip = ClipData.newPlainText(CLIP_LABEL, textToCopy)
        clipboard.setPrimaryClip(clip)
        return true
    }

    companion object {
        private const val CLIP_LABEL = "MideRio Chat AI"
    }
}
