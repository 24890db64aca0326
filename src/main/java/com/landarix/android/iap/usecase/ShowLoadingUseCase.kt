/*
 * Switches the subscription screen between a loading state, where only the progress indicator
 * shows, and a ready state, where both subscribe buttons show and the indicator is hidden.
 */
package com.landarix.android.iap.usecase

import android.view.View
import com.landarix.android.databinding.FragmentEnableGaiBinding
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import com.miderio.dogpark.vet.devtools.log.DevLog

internal class ShowLoadingUseCase(private val devLog: DevLog) {
    operator fun invoke(loading: Boolean, binding: FragmentEnableGaiBinding) {
        // Each call sets all three views, so calling with false after true restores the buttons.
        if (loading) {
            devLog.logD("Loading")
            showViews(binding.progressIndicator)
            hideViews(
                binding.subscribeAnnually,
                binding.subscribeWeekly,
            )
        } else {
            devLog.logD("Loading finished")
            hideViews(binding.progressIndicator)
            showViews(
                binding.subscribeAnnually,
                binding.subscribeWeekly,
            )
        }
    }

    /**
     * Both helpers apply the show and gone extensions to every view they are given.
     */
    private fun showViews(vararg views: View) {
        views.forEach {
            it.show()
        }
    }

    private fun hideViews(vararg views: View) {
        views.forEach {
            it.gone()
        }
    }
}
