/*
 * Mutable per-search flags; each HoundifyResult creates its own.
 */
package com.landarix.android.two.search.result

class SearchOptions {
    var isSpeakResponse = false

    var isProcessed = true

    var overrideTranscription: String? = null

    var searchFlowSource = 0
}
