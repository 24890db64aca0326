/*
 * Shows the user's timers in a scrolling list, with buttons to add a timer and to open timer
 * settings. Each resume re-queries the timers, fills the list and starts its listeners; each pause
 * stops those listeners. Adding a timer, or tapping one that is not started, opens
 * TimerEditActivity for a result. The request code then decides the action: a new timer is
 * started, and an edited timer is updated, both through TimerServiceCacheManager.
 */
package com.landarix.android.two.screen.settings.page.timers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.fragment.app.Fragment

import com.landarix.android.databinding.FragmentTimersBinding
import com.landarix.android.logger.Logger
import com.landarix.android.logger.nav.ScreenInfo
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.util.SettingsLogging
import com.landarix.android.two.timer.TimerUtils
import com.landarix.android.two.viewholder.timer.view.AppTimerListView

class TimersFragment : Fragment() {

    /**
     * Set in onViewCreated. onResume and onPause use it, so they must run after the view exists,
     * or the lateinit access throws.
     */
    lateinit var listView: AppTimerListView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): ScrollView {
        // attachToParent is false because the fragment manager adds the returned root itself.
        return FragmentTimersBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds again to the view inflated in onCreateView, because no binding field is kept.
        val binding = FragmentTimersBinding.bind(view)
        listView = binding.listView
        binding.timerPageAddTime.setOnClickListener { onAddTimerClicked() }
        binding.timerPageSettings.setOnClickListener { onTimerSettingsClicked() }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // If the fragment is not yet attached, context is null and no page view is logged.
            SettingsLogging.logPageView(it, Logger.HoundEventGroup.PageName.settingsTimer)
        }
    }

    override fun onResume() {
        super.onResume()
        // Built on every resume, so the orientation comes from the resources current at that time.
        val screenInfo = ScreenInfo.Builder()
            .uid(ScreenInfo.getUid())
            .name(Logger.HoundEventGroup.PageName.settingsTimer)
            .screenOrientation(listView.resources)
            .build()

        // Queried again on every resume, so changes saved in the editor show when the user comes
        // back.
        listView.populate(TimerUtils.queryTimers(), screenInfo)
        listView.setOnTimerClickListener {
            // A timer that is started can't be edited, so the tap is ignored.
            if (it.isStarted) {
                return@setOnTimerClickListener
            }
            startActivityForResult(
                TimerEditActivity.newIntent(listView.context, it),
                TIMER_EDIT_REQUEST_CODE
            )
        }
        // Paired with stopListeners in onPause.
        listView.startListeners()

    }

    override fun onPause() {
        super.onPause()
        listView.stopListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that isn't OK, such as a cancel, starts and updates nothing.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (requestCode) {
            TIMER_NEW_REQUEST_CODE -> {
                // An OK result without the parcelable extra does nothing.
                data?.getParcelableExtra<AppTimer>("com.landarix.android.data")?.let {
                    TimerServiceCacheManager.get().startTimer(context, it, true)
                }
            }
            TIMER_EDIT_REQUEST_CODE -> {
                data?.getParcelableExtra<AppTimer>("com.landarix.android.data")?.let {
                    // Pushes the edited timer to the cache manager in place of the old one.
                    TimerServiceCacheManager.get().updateTimer(context, it)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun onTimerSettingsClicked() {
        context?.let {
            startActivity(
                SettingsActivity.newIntent(it, SettingsPage.TimerSettings)
            )
        }
    }

    fun onAddTimerClicked() {
        // No timer is passed, so the editor opens empty; its result comes back under
        // TIMER_NEW_REQUEST_CODE.
        startActivityForResult(TimerEditActivity.newIntent(context), TIMER_NEW_REQUEST_CODE)
    }

    companion object {
        /**
         * Both codes launch the same editor; only these values tell onActivityResult whether to
         * start or to update.
         */
        private const val TIMER_NEW_REQUEST_CODE = 1
        private const val TIMER_EDIT_REQUEST_CODE = 2

        fun newInstance(): TimersFragment {
            return TimersFragment()
        }
    }

}
