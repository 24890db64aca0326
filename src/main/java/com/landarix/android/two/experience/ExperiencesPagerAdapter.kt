/*
 * Supplies one fragment for each experience type, in list order, and caches it by position so
 * getItem returns the same instance to getPageTitle, createTabView and getExperienceAt.
 * instantiateItem overwrites that entry with the fragment the pager actually shows, which may be
 * one restored from saved state. destroyItem removes it, so the next getItem call builds a new
 * instance. createTabView binds a tab view to its experience and, in debug mode, adds a long-press
 * debug dialog to the in-car tab.
 */
package com.landarix.android.two.experience

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.experience.incar.InCarDebugDialogFragment
import com.landarix.android.two.experience.incar.InCarExperience
import com.landarix.android.two.experience.shortcuts.ShortcutsExperience

/**
 * Fragment page adapter for Experiences.
 */
internal class ExperiencesPagerAdapter(
    val context: Context,
    val experiences: List<ExperienceType>,
    manager: FragmentManager
) : FragmentStatePagerAdapter(manager) {
    private val experienceFragments = SparseArray<Fragment>(experiences.size)

    override fun getCount(): Int = experiences.size

    override fun getItem(position: Int): Fragment {
        val fragment = experienceFragments.get(position, null)
        // The when has no else branch, so the compiler requires every ExperienceType to have a
        // case here.
        val result = when (experiences[position]) {
            ExperienceType.IN_CAR -> fragment ?: InCarExperience.newInstance()
            ExperienceType.SHORTCUTS -> fragment ?: ShortcutsExperience.newInstance()
        }
        // Only a newly built fragment is stored; a cached one is already in the array.
        if (fragment == null) {
            experienceFragments.put(position, result)
        }
        return result
    }

    override fun getPageTitle(position: Int): CharSequence? =
            (getItem(position) as? Experience)?.title

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The pager may hand back a fragment restored from saved state; keep it as the cached page.
        val fragment = super.instantiateItem(container, position) as Fragment
        experienceFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        experienceFragments.remove(position)
    }

    fun removeAll() = experienceFragments.clear()

    fun getExperienceAt(position: Int) = getItem(position) as Experience

    fun createTabView(position: Int): View {
        val view = ExperienceTabView(context).apply {
            // If the page is not an Experience, return@apply leaves the tab view unbound.
            bind(getItem(position) as? Experience ?: return@apply)
        }

        // The extra long-press handler is added only in debug mode and only to the in-car tab's
        // beta tag.
        if (HoundApplication.getGraph().config.isDebugMode && experiences[position] == ExperienceType.IN_CAR) {
            setupDevMode(view.betaTag)
        }

        return view
    }

    private fun setupDevMode(view: View) {
        view.setOnLongClickListener {
            val carManifestProvider = HoundApplication.getGraph2().carManifestProvider
            val fragment = InCarDebugDialogFragment.newInstance(carManifestProvider)
            ConvoRenderer.get().navControls?.showDialog(fragment, InCarDebugDialogFragment.FRAGMENT_TAG)
            // Returning true marks the long click as handled.
            true
        }
    }
}
