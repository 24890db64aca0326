/*
 * Shows a tabbed pager with one page for each experience type whose display flag is set.
 * onCreateView inflates the layout and builds the adapter. It then selects the page for
 * experienceType, passes any Bluetooth trigger address from the arguments to that page's
 * experience, and gives every tab a custom view. After that, pageChangeListener notifies the newly
 * selected experience and switches tab views between selected and deselected. setExperience can
 * change the page once the view exists, and onDestroyView detaches the listener and empties the
 * adapter's cache.
 */
package com.landarix.android.two.experience

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.landarix.android.databinding.ExperiencesHubBinding

/**
 * Lists, displays and pages all available Experiences.
 */
class ExperiencesFragment : Fragment() {

    /**
     * Keeps the order of ExperienceType.values(), so a type's index here is its page and tab
     * position.
     */
    private val experiences = ExperienceType.values().filter(ExperienceType::display)

    /**
     * Read by onCreateView to pick the first page, so setting it before the view exists decides
     * where the pager opens.
     */
    var experienceType: ExperienceType = ExperienceType.defaultExperience

    lateinit var viewPager: ViewPager
    private lateinit var experiencesPagerAdapter: ExperiencesPagerAdapter

    lateinit var tabs: TabLayout

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = ExperiencesHubBinding.inflate(inflater, container, false)
        tabs = binding.experiencesTabs
        viewPager = binding.experiencesPager

        context?.let {
            experiencesPagerAdapter = ExperiencesPagerAdapter(it, experiences, childFragmentManager)
        }
        viewPager.adapter = experiencesPagerAdapter
        // The page change listener is only added further down, so this selection does not reach
        // it; that is why onPageSelected is called by hand below.
        viewPager.currentItem = experiences.indexOf(experienceType)

        experiencesPagerAdapter.getExperienceAt(viewPager.currentItem)?.let {
            experience ->
            getTriggerBtAddress(arguments)?.let { btAddress -> experience.triggerBtDeviceAddress = btAddress }
            experience.onPageSelected()
        }

        // setupWithViewPager builds one tab per page from the adapter's titles; the loop below
        // then replaces each tab's content with the adapter's custom view.
        tabs.setupWithViewPager(viewPager)
        (0 until tabs.tabCount).forEach {
            tabs.getTabAt(it)?.customView = experiencesPagerAdapter.createTabView(it)
        }

        viewPager.addOnPageChangeListener(pageChangeListener)

        return binding.root
    }

    fun setExperience(experienceType: ExperienceType, triggerBtAddress: String?) {
        this.experienceType = experienceType
        // Before the fragment is added, only the field is stored and the next onCreateView applies
        // it; after that, the address is set on the target page before switching to it.
        if (isAdded && experienceType in experiences) {
            val pageForExperience = experiences.indexOf(experienceType)
            experiencesPagerAdapter
                    .getExperienceAt(pageForExperience)?.triggerBtDeviceAddress = triggerBtAddress
            viewPager.currentItem = pageForExperience
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // With two tabs and position 1, tab 0 gets onDeselected and tab 1 gets onSelected.
        override fun onPageSelected(position: Int) {
            experiencesPagerAdapter.getExperienceAt(position)?.onPageSelected()

            (0 until tabs.tabCount).forEach { number ->
                val view = tabs.getTabAt(number)?.customView as? ExperienceTabView
                view?.apply {
                    if (number == position) {
                        onSelected()
                    } else {
                        onDeselected()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewPager.removeOnPageChangeListener(pageChangeListener)
        // Drops the cached fragments so a recreated view starts with an empty cache.
        experiencesPagerAdapter.removeAll()
    }

    private fun getTriggerBtAddress(arguments: Bundle?) = arguments?.getString(EXTRA_TRIGGER_BT_ADDRESS)

    companion object {
        private const val EXTRA_TRIGGER_BT_ADDRESS = "EXTRA_TRIGGER_BT_ADDRESS"

        // A null address leaves arguments null, so getTriggerBtAddress also yields null.
        fun newInstance(triggerBtAddress: String? = null): ExperiencesFragment = ExperiencesFragment().also {
            it.arguments = triggerBtAddress?.let { btAddress ->
                Bundle().apply { putString(EXTRA_TRIGGER_BT_ADDRESS, btAddress) }
            }
        }
    }
}
