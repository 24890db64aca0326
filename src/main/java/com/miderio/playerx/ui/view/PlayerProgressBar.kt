/*
 * Progress bar view that inflates a compact layout into itself and hands the inner ProgressBar to
 * the base class as progressBar. Each constructor calls initialize, which runs the base setup
 * first and then the inflation.
 */
package com.miderio.playerx.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import com.miderio.playerx.ui.R

class PlayerProgressBar : BasePlayerProgressBar {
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
            .inflate(R.layout.layout_floaty_progress_bar, this, true)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)
    }

    /**
     * Re-tints only when the color changes. With currentColor 5, passing 5 does nothing; passing
     * null stores 0 and always re-tints.
     */
    override fun setProgressColor(progressColor: Int?, backgroundColor: Int) {
        val currentColor = this.currentColor
        if (progressColor == null || currentColor != progressColor) {
            this.currentColor = progressColor ?: 0
            setProgressTint(this.currentColor, backgroundColor)
        }
    }
}
