/*
 * When its text is tapped, this span runs ShowGenAiVideos with the tapped view's context. The use
 * case is created once, on the first tap.
 */
package com.landarix.android.two.viewholder.session.view

import android.text.style.ClickableSpan
import android.view.View
import com.landarix.android.two.usecase.ShowGenAiVideos

class HintClickableSpan: ClickableSpan() {

    private val showGenAiVideos by lazy {
        ShowGenAiVideos()
    }

    override fun onClick(widget: View) {
        showGenAiVideos.invoke(widget.context)
    }

}
