/*
 * Serves the home carousel pages from tabMap, whose keys fix both the tab order and the page
 * count; the map holds a single Throwback entry.
 */
package com.landarix.android.two.screen.home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CarouselAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val tabCount = tabs.size

    companion object {
        // Map HomeTabs to their paired fragment providers
        private val tabMap: Map<CarouselTab.Throwback, () -> Fragment> = mapOf(
                CarouselTab.Throwback to { CarouselTab.Throwback.providePage() }
        )

        val tabs: List<CarouselTab.Throwback> = tabMap.keys.toList()

        /**
         * Positions outside tabs throw from the list lookup; indexOf returns -1 for a tab not
         * listed.
         */
        fun getTab(position: Int): CarouselTab = tabs[position]

        fun indexOf(carouselTab: CarouselTab): Int = tabs.indexOf(carouselTab)

        fun logPageFlow(position: Int, context: Context) = getTab(position).logPageFlow(context)
    }

    override fun createFragment(position: Int): Fragment {
        val tab = getTab(position)
        // Since tabs are tabMap's keys, this throws only if the two fall out of step.
        val providePage = tabMap[tab] ?: throw IllegalStateException("Unable to find matching HomeTab")
        return providePage.invoke()
    }

    override fun getItemCount(): Int = tabCount
}
