/*
 * Seek bar view that inflates a full-width layout, exposes its bar as progressBar and turns
 * finished drags into seeks on the player. The constructors run initialize, which attaches
 * seekListener to the inflated bar. When a drag ends, the listener seeks to the bar's progress
 * through playerMgr and then notifies the optional PlayerSeekBarListener.
 */
package com.miderio.playerx.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.SeekBar
import com.miderio.playerx.ui.R

class PlayerSeekBar : BasePlayerProgressBar {
    var listener: PlayerSeekBarListener? = null

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context)
    }

    override fun initialize(context: Context) {
        super.initialize(context)
        LayoutInflater.from(context)
            .inflate(R.layout.layout_full_seek_bar, this, true)
        val inflatedBar = findViewById<ProgressBar>(R.id.seek_bar)
        // The change listener is attached only when the inflated view really is a SeekBar; a plain
        // ProgressBar is still kept as progressBar but takes no drags.
        if (inflatedBar is SeekBar) {
            inflatedBar.setOnSeekBarChangeListener(seekListener)
        }
        progressBar = inflatedBar
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateSeekbarThumb()
    }

    override fun setProgressColor(progressColor: Int?, backgroundColor: Int) {
        val currentColor = this.currentColor
        if (progressColor == null || currentColor != progressColor) {
            this.currentColor = progressColor ?: 0
            setProgressTint(this.currentColor, backgroundColor)
        }
    }

    override fun updateSeekbarThumb() {
        (progressBar as? SeekBar)?.run {
            isEnabled = true
            // mutate() gives this thumb its own drawable state, so setting full alpha does not
            // change other views that share the drawable.
            thumb.mutate().alpha = 255
        }
    }

    interface PlayerSeekBarListener {
        fun onSeekBarProgressChanged()
    }

    val seekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        // Only the end of a drag seeks, so no seek is sent for each progress step; with no player
        // manager nothing is seeked, but the listener is still called.
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            progressBar?.let {
                val newPosition = it.progress.toLong()
                playerMgr?.mediaControls?.seekTo(newPosition)
                listener?.onSeekBarProgressChanged()
            }
        }
    }
}
