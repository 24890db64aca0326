/*
 * Callback through which the voice list reports the tapped row's position.
 */
package com.landarix.android.two.screen.settings.voice.adapter

interface OnVoiceClickListener {
    fun onVoiceClicked(position:Int)
}
