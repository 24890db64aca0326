/*
 * A padded RelativeLayout that inflates a header layout with a title and two subtitle lines,
 * filled by bind and emptied by reset. Every constructor inflates the binding into this view and
 * applies the same margin as padding on all four sides.
 */
package com.landarix.android.domain.music.musicsearch.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.landarix.android.R
import com.landarix.android.databinding.TwoMusicViewHeaderBinding
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.extensions.setTextOrHide
import com.miderio.android.components.extensions.getDimenPxSize

class MusicHeaderView : RelativeLayout {

    /**
     * Computed on first read, which happens in each constructor's setPadding call, after super has
     * supplied the context.
     */
    val margin: Int by lazy {
        context.getDimenPxSize(R.dimen.two_margin_16)
    }

    /**
     * Assigned in every constructor, so it is set before bind or reset can run.
     */
    var binding: TwoMusicViewHeaderBinding

    constructor(context: Context) : super(context) {
        binding =
            TwoMusicViewHeaderBinding.inflate(LayoutInflater.from(context), this)

        setPadding(margin, margin, margin, margin)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            TwoMusicViewHeaderBinding.inflate(LayoutInflater.from(context), this)
        setPadding(margin, margin, margin, margin)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            TwoMusicViewHeaderBinding.inflate(LayoutInflater.from(context), this)
        setPadding(margin, margin, margin, margin)
    }

    /**
     * Passes each nullable string to setTextOrHide on its own text view; the three lines are
     * handled independently.
     */
    fun bind(title: String?, subtitleLine1: String?, subtitleLine2: String?) {
        binding.run {
            tvTitle.setTextOrHide(title)
            tvSubtitleLine1.setTextOrHide(subtitleLine1)
            tvSubtitleLine2.setTextOrHide(subtitleLine2)
        }
    }

    /**
     * Calls clear on the same three text views that bind fills.
     */
    fun reset() {
        binding.run {
            tvTitle.clear()
            tvSubtitleLine1.clear()
            tvSubtitleLine2.clear()
        }
    }
}
