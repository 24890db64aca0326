/*
 * Manages the fragments stacked over the root chat screen in the R.id.frame container. Detail
 * pages and subscribe screens are added on top with animations and a back stack entry. Going to
 * chat pops one entry and resets the chat's convo controls. Back presses first pass a
 * subscribe-screen gate, then go to the top fragment if it handles back itself, and otherwise fall
 * back to chat.
 */
package com.landarix.android.two.activity.hound

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.landarix.android.R
import com.landarix.android.iap.ui.IapGenAiSubscribeFrag
import com.landarix.android.two.BackNavigationController
import com.landarix.android.two.convo.controls.ConvoNavController
import com.landarix.android.two.detail.DetailPage
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.chat.ChatFragment

import java.util.UUID

class HoundPageController(
    private val supportFragmentManager: FragmentManager,
    private val configIpc: ConfigInterProc
) : ConvoNavController(supportFragmentManager),
    BackNavigationController {

    companion object {
        private val TAG = HoundPageController::class.java.simpleName

        private const val ROOT_TAG = "root"

        private const val DETAIL_TAG = "DetailOnTop"
    }

    /**
     * Whatever fragment currently sits in the frame container, which right after addFragment is
     * the newest added page.
     */
    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.frame)

    private val chatFragment: ChatFragment?
        get() {
            // Looks up the root by tag; the result is null when the fragment is absent or the
            // tagged fragment is not a ChatFragment.
            val frag = supportFragmentManager.findFragmentByTag(ROOT_TAG)
            return if (frag is ChatFragment) {
                frag
            } else {
                null
            }
        }

    override fun goToChat(pendingResultUuid: UUID?) {
        // Pops only the top entry, so with two detail pages stacked one remains; pendingResultUuid
        // is not used here.
        supportFragmentManager.popBackStack()
        val fragment = chatFragment
        fragment?.resetConvoScreenControls()
    }

    override fun goToDetail(detailPage: DetailPage) {
        addFragment(detailPage)
    }

    /**
     * Hides the search panel even when the subscribe screen is already current, and skips adding a
     * second copy in that case.
     */
    fun showSubscribeOptions(fragment: Fragment) {
        hideSearchPanel()

        val currentFrag = currentFragment

        if (currentFrag is IapGenAiSubscribeFrag) {
            Log.i(TAG, "Subscribe frag already displayed")
        } else {
            Log.i(TAG, "Displaying subscribe frag")

            addFragment(fragment)
        }
    }

    /**
     * Every page gets the DETAIL_TAG tag and its own back stack entry, so one pop undoes one add.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.animator.two_chat_slide_up, R.animator.two_chat_fade_out,
                R.animator.two_chat_fade_in, R.animator.two_chat_slide_down
            )
            .add(R.id.frame, fragment, DETAIL_TAG)
            .addToBackStack(null)
            .commit()
    }

    override fun handleBackAction(): Boolean {
        val fragment = currentFragment

        // While the user is unsubscribed, false is returned and the caller handles back; once
        // subscribed, the screen is popped and the search panel restored.
        if (fragment is IapGenAiSubscribeFrag) {
            if (!configIpc.isSubscribedToGenAi) {
                return false
            } else {
                supportFragmentManager.popBackStack()
                showSearchPanel()
                return true
            }
        }

        val backStackEntryCount = supportFragmentManager.backStackEntryCount

        // Example: with 2 entries, the name of the entry at index 1 is used as the tag to look up.
        val backFragment: Fragment? = if (backStackEntryCount > 0) {
            val tagHopBack =
                supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name
            supportFragmentManager.findFragmentByTag(tagHopBack)
        } else {
            // No back stack entries, fall back to the fragment currently shown
            fragment
        }

        var handled = false

        // Only fragments implementing BackNavigationController get a chance to consume the press.
        val navigationInterface =
            if (backFragment is BackNavigationController) backFragment else null

        // Only a fallback to chat counts as handled here
        if (navigationInterface?.handleBackAction() != true && backStackEntryCount > 0) {
            // With zero entries nothing is popped and false is returned.
            goToChat()
            handled = true
        }
        return handled
    }
}
