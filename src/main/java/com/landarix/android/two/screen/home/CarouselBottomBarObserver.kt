/*
 * Keeps a text-search listener registered on the TextSearchUiNotifier taken from the application
 * graph only while the lifecycle owner is resumed. The listener is added in onResume and removed
 * in onPause, so it receives events only between those two callbacks.
 */
package com.landarix.android.two.screen.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.searchui.TextSearchUi
import com.landarix.android.two.searchui.TextSearchUiNotifier

class CarouselBottomBarObserver(
    private val textSearchListener: TextSearchUi.Listener
) : DefaultLifecycleObserver {
    private val textSearchUiNotifier: TextSearchUiNotifier = HoundApplication.graph2.textSearchUiNotifier

    override fun onResume(owner: LifecycleOwner) {
        textSearchUiNotifier.addTextSearchListener(textSearchListener)
    }

    override fun onPause(owner: LifecycleOwner) {
        textSearchUiNotifier.removeTextSearchListener(textSearchListener)
    }
}
