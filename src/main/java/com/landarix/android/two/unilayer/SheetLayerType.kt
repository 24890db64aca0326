/*
 * Lists the sheet layer kinds and makes a fresh page for each; SheetLayerController calls
 * createFragment only when a request gives no page and no layer of that kind is already in its
 * deque.
 */
package com.landarix.android.two.unilayer

import androidx.fragment.app.Fragment
import com.landarix.android.two.activity.LaunchOptions
import com.landarix.android.two.screen.feed.FeedFragment
import com.landarix.android.two.screen.history.HistoryLayer

/**
 * The kinds of screen the carousel's bottom sheet shows, and the page each opens with when the
 * caller gives none.
 */
enum class SheetLayerType {
    /** The conversation feed. */
    Convo,

    /** The user's search history. */
    History,

    /** A detail page of one response; the caller always gives the page. */
    Detail;

    /**
     * A new page for this kind of layer.
     *
     * @throws IllegalStateException for [Detail], which has no page of its own.
     */
    fun createFragment(): Fragment = when (this) {
        // The conversation feed starts from launch options parsed from null.
        Convo -> FeedFragment.newInstance(LaunchOptions.parse(null))
        History -> HistoryLayer.newInstance()
        Detail -> throw IllegalStateException("A Detail layer needs its detail page")
    }
}
