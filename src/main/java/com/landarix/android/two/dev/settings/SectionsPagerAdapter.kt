/*
 * Supplies ViewPager2 with developer settings pages: a position indexes the shared tabs array to
 * get a DevTab, which yields the page title and, through tabMap, a factory for that page's
 * fragment, so array order sets page order.
 */
package com.landarix.android.two.dev.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.landarix.android.two.dev.settings.tabs.DevExpSettingsPage
import com.landarix.android.two.dev.settings.tabs.DevFeatureSettingsPage
import com.landarix.android.two.dev.settings.tabs.DevInspectSettingsPage
import com.landarix.android.two.dev.settings.tabs.DevJitDebugSettingsPage
import com.landarix.android.two.dev.settings.tabs.DevLoadDataSettingsPage
import com.landarix.android.two.dev.settings.tabs.DevSearchSettingsPage

class SectionsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Six, from the length of tabs.
     */
    private val tabCount = tabs.size

    fun getPageTitle(position: Int): String = findDevTab(position).title

    /**
     * Runs the tab's lambda, giving a new fragment on each call; position 3 maps to LoadData, so
     * DevLoadDataSettingsPage. A tab absent from tabMap throws IllegalStateException.
     */
    override fun createFragment(position: Int): Fragment =
        tabMap[findDevTab(position)]?.invoke() ?: error("Unable to find matching DevFragment")

    override fun getItemCount(): Int = tabCount

    companion object {
        val tabs = arrayOf(DevTab.Search, DevTab.Features, DevTab.Inspect, DevTab.LoadData, DevTab.Experimental, DevTab.JitDebug)
        private val tabMap: Map<DevTab, () -> Fragment> = mapOf(
            DevTab.Search to { DevSearchSettingsPage() },
            DevTab.Features to { DevFeatureSettingsPage() },
            DevTab.Inspect to { DevInspectSettingsPage() },
            DevTab.LoadData to { DevLoadDataSettingsPage() },
            DevTab.Experimental to { DevExpSettingsPage() },
            DevTab.JitDebug to { DevJitDebugSettingsPage() }
        )

        /**
         * Positions outside 0 to 5 throw ArrayIndexOutOfBoundsException.
         */
        fun findDevTab(position: Int): DevTab = tabs[position]
    }
}
