/*
 * Gives developer settings pages two default methods to call from onViewCreated. One paints the
 * page with the theme's background. The other wires the layout's swipe refresh to rebuild the
 * preferences. Both work only on the view passed in and keep no state of their own.
 */
package com.landarix.android.two.dev.settings

import android.content.Context
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.landarix.android.R

/**
 * What every developer settings page does once its view exists. ActivityDevSettings adds nested
 * pages on top of the tab pager in the same container, so a page paints its own background;
 * pulling down on a page builds its preferences again, so values changed elsewhere show up.
 */
interface DevSettingsPage {

    /**
     * Paints the view with the theme's background colour; without a context nothing changes.
     */
    fun setBackgroundColorOnCreateView(view: View, context: Context?) {
        context ?: return
        // Reads android.R.attr.colorBackground from the current theme; index 0 is that attribute.
        // A theme without it leaves the background unchanged.
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
        try {
            if (attrs.hasValue(0)) {
                view.setBackgroundColor(attrs.getColor(0, 0))
            }
        } finally {
            // Recycling in finally returns the TypedArray even if getColor throws.
            attrs.recycle()
        }
    }

    /**
     * Turns on the page's swipe-to-refresh, when its layout has one: a pull runs the page's
     * onCreatePreferences again for the same root and then stops the spinner.
     */
    fun enableRefreshLayoutOnViewCreated(view: View) {
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout) ?: return
        refreshLayout.isEnabled = true
        // If the page is not a PreferenceFragmentCompat, the safe cast yields null, and a pull
        // only stops the spinner. Otherwise preferences are rebuilt from the root key stored in
        // the fragment arguments, or from the whole screen when there is none.
        refreshLayout.setOnRefreshListener {
            (this as? PreferenceFragmentCompat)?.let { page ->
                page.onCreatePreferences(null,
                        page.arguments?.getString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT))
            }
            refreshLayout.isRefreshing = false
        }
    }
}
