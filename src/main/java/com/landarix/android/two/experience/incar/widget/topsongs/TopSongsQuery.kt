/*
 * Holds a single constant query string, usable without any instance.
 */
package com.landarix.android.two.experience.incar.widget.topsongs

class TopSongsQuery {

    companion object {
        const val textQuery = "Show me top songs in the US"
    }

}
