/*
 * Callback through which the accent list reports the tapped row's position.
 */
package com.landarix.android.two.screen.settings.voice.adapter

interface OnAccentClickListener {
    fun onAccentClicked(position:Int)
}
