/*
 * Builds the developer settings tabs: it inflates the pager layout, attaches a
 * SectionsPagerAdapter to a horizontal ViewPager2, and links a TabLayout to it. TabLayoutMediator
 * titles each tab from the adapter's getPageTitle for that position.
 */
package com.landarix.android.two.dev.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landarix.android.R

class DevPagerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.two_fragment_dev_pager, container, false)

        // If the fragment has no activity yet, the layout is returned without a pager adapter or
        // tabs.
        activity?.also {
            setupViewPager(it, root)
        }

        return root
    }

    private fun setupViewPager(activity: FragmentActivity, rootView: View) {

        // The adapter is built on the host activity rather than on this fragment.
        val sectionsPagerAdapter = SectionsPagerAdapter(activity)
        val viewPager = rootView.findViewById<ViewPager2>(R.id.view_pager2)
        viewPager.adapter = sectionsPagerAdapter
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        val tabLayout = rootView.findViewById<TabLayout>(R.id.dev_tabs)
        tabLayout.apply {
            // Scrollable mode lets the row of tabs grow wider than the screen.
            tabMode = TabLayout.MODE_SCROLLABLE
            tabGravity = TabLayout.GRAVITY_FILL
        }

        // Passing true turns on auto-refresh, so the tabs are rebuilt and retitled when the
        // adapter's data changes.
        TabLayoutMediator(tabLayout, viewPager, true) { tab, position ->
            tab.text = sectionsPagerAdapter.getPageTitle(position)
        }.attach()
    }
}
