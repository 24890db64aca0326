/*
 * Defines the fixed set of carousel pages as singleton objects. Each one supplies its top-bar
 * title, its icon, whether the top bar shows the logo, a page fragment and its page-flow logging
 * call. Because the class is sealed, a when over a tab can cover every page without an else
 * branch.
 */
package com.landarix.android.two.screen.home

import android.content.Context

import androidx.fragment.app.Fragment

import com.landarix.android.R
import com.landarix.android.two.experience.incar.InCarExperience
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.screen.dashboard.DashboardFragment
import com.landarix.android.two.screen.discovery.DiscoveryFragment
import com.landarix.android.two.screen.throwback.ThrowbackFragment

sealed class CarouselTab {
    /**
     * Defaults to false and only Dashboard returns true, so the top bar model shows the logo on
     * that page and the title text on the others.
     */
    open val showLogo = false
    /** drawable res id **/
    abstract val iconRes: Int
    abstract val title:String
    /**
     * Each override calls its fragment's newInstance factory on every call instead of keeping a
     * fragment in the tab object.
     */
    abstract fun providePage(): Fragment
    abstract fun logPageFlow(context:Context)

    object Throwback: CarouselTab(){
        override val showLogo: Boolean = false
        override val iconRes = R.drawable.ic_home_top_bar
        override val title = "Classic"
        override fun providePage() = ThrowbackFragment.newInstance()
        override fun logPageFlow(context: Context) = PageFlowLogger.setDashboard(context)
    }

    object Dashboard: CarouselTab(){
        override val showLogo: Boolean
            get() = true
        override val iconRes = R.drawable.ic_home_top_bar
        override val title = "Home"
        override fun providePage() = DashboardFragment.newInstance()
        override fun logPageFlow(context: Context) {
            PageFlowLogger.setDashboard(context)
        }

    }
    object Discovery: CarouselTab(){
        override val iconRes = R.drawable.ic_btn_top_bulb
        override val title = "Discovery"
        override fun providePage() = DiscoveryFragment.newInstance()
        override fun logPageFlow(context: Context) {
            PageFlowLogger.setDiscovery(context)
        }
    }
    object InCar: CarouselTab(){
        override val iconRes = R.drawable.ic_settings_car
        override val title = "In Car"
        override fun providePage() = InCarExperience.newInstance()
        override fun logPageFlow(context: Context) {
            PageFlowLogger.setInCarExperience(context)
        }
    }

}
