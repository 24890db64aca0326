/*
 * Supplies data-binding values for the carousel top bar at a fixed tab index: a centre logo or
 * title, left and right neighbour buttons, and an endpoint label shown only in debug mode.
 * Neighbour getters look up currentIndex minus or plus one in CarouselAdapter.tabs on every call.
 * Button clicks hand that neighbour index, with the view's context, to tabClicked. Index -1 is
 * special-cased as a visible button with the ic_setting icon and an empty label.
 */
package com.landarix.android.two.screen.home

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.BaseObservable

import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.two.dev.health.endpoints.HoundifyHealth
import com.landarix.android.two.screen.settings.util.SettingsUtil
import com.miderio.android.utils.R
import com.miderio.dogpark.treats.extensions.isWithinBounds

class TopBarModel(private val currentIndex:Int,
                       val tabClicked:(Int,Context)-> Unit) : BaseObservable() {
    private val config: Config  get() = HoundApplication.graph.config

    /**
     * Builds, for example, " (AB dev)" on dev builds and " (AB)" otherwise, where AB is the
     * endpoint group abbreviation.
     */
    fun getEndpointText(): String {
        return StringBuilder().apply{
            append(" (")
            append(EndpointManager.getInstance().endpointGroupAbbr)
            append(' ')
            append(if (config.isDevBuild) "dev)" else ")")
        }.toString()
    }

    fun getEndpointTextColor(): Int {
        // The colour is chosen by isBhAvailable and resolved with no theme.
        val drawableResId = if (config.isBhAvailable) R.color.green_4 else R.color.red_2
        return HoundApplication.getInstance().resources.getColor(drawableResId, null)
    }

    fun getEndpointBgColor() = HoundifyHealth.getHealthStatusColor()

    /**
     * False when currentIndex has no tab, so an unknown index shows the centre text, which is then
     * empty.
     */
    private val logoVisible:Boolean get() = CarouselAdapter.tabs.getOrNull(currentIndex)?.showLogo?: false

    fun logoVisibility(): Int = if (logoVisible)  VISIBLE else GONE

    fun centerTextVisibility(): Int = if (logoVisible)  GONE else VISIBLE

    fun centerText(): String = CarouselAdapter.tabs.getOrNull(currentIndex)?.title?: ""

    fun endpointVisibility(): Int = if (config.isDebugMode)  VISIBLE else GONE



    fun leftVisibility(): Int = getVisibility(currentIndex - 1)

    fun rightVisibility(): Int = getVisibility(currentIndex + 1)

    fun getVisibility(tabIndex: Int): Int{
        // With currentIndex 0 the left index is -1, which stays VISIBLE; with currentIndex at the
        // last tab, the right index is past the end and becomes GONE.
        return if (tabIndex == -1 || CarouselAdapter.tabs.isWithinBounds(tabIndex)) {
            VISIBLE
        } else {
            GONE
        }
    }



    fun leftButtonLabel(): String = getLabel(currentIndex - 1)

    fun rightButtonLabel(): String = getLabel(currentIndex + 1)

    private fun getLabel(tabIndex: Int): String =
        if (CarouselAdapter.tabs.isWithinBounds(tabIndex)) {
            CarouselAdapter.tabs[tabIndex].title
        } else {
            ""
        }



    fun leftButtonIcon(): Int = getIcon(currentIndex - 1)

    fun rightButtonIcon(): Int = getIcon(currentIndex + 1)

    private fun getIcon(tabIndex: Int): Int {
        return when {
            tabIndex == -1 -> com.landarix.android.R.drawable.ic_setting
            CarouselAdapter.tabs.isWithinBounds(tabIndex) -> CarouselAdapter.tabs[tabIndex].iconRes
            else -> Resources.ID_NULL
        }
    }

    fun logoClicked(view: View) {
        if (config.isDebugMode) SettingsUtil.launchSettings(view.context)
    }

    /**
     * Passes -1 on the first tab; tabClicked decides what that index means.
     */
    fun leftButtonClicked(view: View) = tabClicked(currentIndex - 1, view.context)

    fun rightButtonClicked(view: View) = tabClicked(currentIndex + 1, view.context)
}
