package com.landarix.android.two.convo.controls

import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.landarix.android.R
import com.landarix.android.two.detail.DetailPage
import com.landarix.android.two.searchui.fragment.TwoSearchFragment
import java.util.UUID

/**
 * Convo navigation is responsible for navigating from chat state (initial) to non-chat
 * fragment display (result card display), and back again closing the pane.
 *
 * It does this by managing show/hide states of chat/detail panes and [TwoSearchFragment].
 *
 * In [replaceFragment], [tagA] is the fragment tag, [tagB] is the back-stack tag.
 *
 * [getSearchFragment] convenience method to retrieve search panel as [TwoSearchFragment]
 */
open class ConvoNavController(
    private val fragmentManager: FragmentManager?
) : ConvoNavControls {

    /**
     * Returns null when the fragment with that id is missing or is not a TwoSearchFragment.
     */
    private fun getSearchFragment(): TwoSearchFragment? =
            // search panel may not have been initialized.
            fragmentManager?.findFragmentById(R.id.two_search_fragment) as? TwoSearchFragment

    /**
     * Does nothing here; subclasses may override it.
     */
    override fun closeChat() { }

    override fun goToChat(pendingResultUuid: UUID?) {
        try {
            // Pops every entry above the one added under "root" and keeps that entry itself (flags
            // 0). Any failure from popBackStack is swallowed, so a call made after state is saved
            // or with no such entry does nothing visible.
            fragmentManager?.popBackStack(ROOT_TAG, 0)
        } catch (ignored: Exception) {
        }
    }

    override fun goToDetail(detailPage: DetailPage) {
        // Fragment tag and back-stack tag are both "DetailOnTop", so the detail can be found by
        // tag and popped by name.
        replaceFragment(detailPage, DETAIL_TAG, DETAIL_TAG)
        // The search panel is hidden only after the replace is queued. The commit is asynchronous,
        // so the panel may hide before the detail appears.
        hideSearchPanel()
    }

    override fun showDialog(fragment: DialogFragment, tag: String) {
        // With no FragmentManager the dialog is never shown.
        fragmentManager?.let { fragment.show(it, tag) }
    }

    private fun replaceFragment(fragment: Fragment, tagA: String, tagB: String) {
        // Every call in this chain is null-safe, so with no FragmentManager the replace never
        // happens and no error is raised.
        fragmentManager?.beginTransaction()
        ?.setCustomAnimations(R.animator.two_chat_slide_up,
                R.animator.two_chat_fade_out,
                R.animator.two_chat_fade_in,
                R.animator.two_chat_slide_down)?.replace(R.id.frame, fragment, tagA)
        ?.addToBackStack(tagB)?.commit()
    }

    protected fun hideSearchPanel() {
            // When the search fragment is absent, this only logs and does not throw.
            getSearchFragment()?.forceHidePanel()
                ?: Log.e(LOG_TAG, "Search Panel is null; cannot hide what doesn't exist")
    }

    protected fun showSearchPanel() {
            getSearchFragment()?.forceShowPanel()
                ?: Log.e(LOG_TAG, "Search Panel is null; cannot show what doesn't exist")
    }

    companion object {
        private val LOG_TAG = ConvoNavController::class.java.simpleName
        private const val DETAIL_TAG = "DetailOnTop"
        private const val ROOT_TAG = "root"
    }
}
