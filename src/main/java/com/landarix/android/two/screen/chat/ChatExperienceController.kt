/*
 * Drives a bottom sheet that hosts an ExperiencesFragment, adding the fragment when the sheet
 * opens and removing it once the sheet has collapsed. Show and hide requests go through
 * showExperiences and hideExperiences, which act on the sheet's current state. The sheet callback
 * finishes the work when a state settles. It keeps prevStableState, the last expanded, collapsed
 * or hidden state, to tell an opening drag from a closing collapse. A show request that arrives
 * mid-settle is parked in the pending fields and replayed on the next collapse.
 */
package com.landarix.android.two.screen.chat

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bluetooth.incar.BtExperienceAutoLauncher
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.experience.ExperienceController
import com.landarix.android.two.experience.ExperienceType
import com.landarix.android.two.experience.ExperiencesFragment
import com.landarix.android.two.extensions.friendlyStateName
import com.landarix.android.two.screen.chat.logging.ChatPageLogging

class ChatExperienceController(
    private val experiencesHub: View,
    private val fragmentManager: FragmentManager,
    private val btExperienceAutoLauncher: BtExperienceAutoLauncher) : ExperienceController.Provider {

    /**
     * Only the callback updates this, and only on expanded, collapsed or hidden, so dragging and
     * settling never overwrite it.
     */
    private var prevStableState = BottomSheetBehavior.STATE_COLLAPSED
    var behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(experiencesHub)
    /**
     * Set together with pendingExperienceType and pendingBtAddress when showExperiences is called
     * while settling. A later request during the same settle overwrites the earlier one. The
     * callback replays them once the sheet lands collapsed or hidden, then clears this flag.
     */
    var pendingExperienceAction = false
    var pendingExperienceType: ExperienceType = defaultExperienceType
    var pendingBtAddress: String? = null

    /**
     * IN_CAR whenever the auto-launcher has a trigger device, otherwise the shared default; it is
     * recomputed on every read, so it follows changes to the trigger device.
     */
    private val defaultExperienceType: ExperienceType
        get() {
            // no bluetooth trigger device
            if (btExperienceAutoLauncher.triggerDevice == null) {
                return ExperienceType.Companion.defaultExperience
            }
            return ExperienceType.IN_CAR
        }

    /**
     * Looks up the fragment by the tag that commitNewExperiencesFragment uses, and is null when
     * none is attached; the cast throws if a fragment of another type holds that tag.
     */
    private val experiencesFragment: ExperiencesFragment?
        get() {
            val fragment = fragmentManager.findFragmentByTag(EXPERIENCES_FRAGMENT_TAG)
            return fragment as ExperiencesFragment?
        }

    private val sheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // dragging open from a closed sheet: add the fragment so it shows while dragging
                        if (prevStableState == BottomSheetBehavior.STATE_COLLAPSED
                            || prevStableState == BottomSheetBehavior.STATE_HIDDEN) {
                            commitNewExperiencesFragment(defaultExperienceType)
                        }
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        devLogCat.logD("experiences " + newState.friendlyStateName)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        devLogCat.logD("experiences " + newState.friendlyStateName)
                        prevStableState = newState
                    }
                    BottomSheetBehavior.STATE_COLLAPSED,
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        devLogCat.logD("experiences " + newState.friendlyStateName)
                        ChatPageLogging.getLogger().logPageFlow(bottomSheet.context)
                        // Example: expanded, then collapsed by a drag or by hideExperiences, gives
                        // newState COLLAPSED with prevStableState EXPANDED; behavior.state already
                        // reads collapsed, so hideExperiences takes its removal branch and drops
                        // the fragment.
                        if (prevStableState == BottomSheetBehavior.STATE_EXPANDED) {
                            hideExperiences()
                        }
                        prevStableState = newState
                        // Replays a request queued during settling: showExperiences now sees a
                        // closed sheet, commits a new fragment and expands it.
                        if (pendingExperienceAction) {
                            showExperiences(pendingExperienceType, pendingBtAddress)
                            pendingExperienceAction = false
                        }
                    }
                    else -> {
                        devLogCat.logD("experiences " + newState.friendlyStateName)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    /**
     * Toggles the sheet: expanded closes it, and collapsed or hidden opens the default experience
     * with no trigger address; while dragging or settling the tap is only logged.
     */
    val clickListener = View.OnClickListener {
        ChatPageLogging.getLogger().logNavShortcutsTap()
        when (behavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> hideExperiences()
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> showExperiences(
                defaultExperienceType,
                null /* trigger bt address*/
            )
        }
    }

    /**
     * Counts dragging and settling as shown, so a sheet still moving toward closed reports true.
     */
    override val isExperiencesShown: Boolean get() {
        return when (behavior.state) {
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HIDDEN -> false
            else -> true
        }
    }

    /**
     * Reads the fragment rather than the sheet state, so until a queued commit runs it reflects
     * the previous fragment or null.
     */
    override val showingExperience: ExperienceType? get() {
        val f = experiencesFragment
        return f?.experienceType
    }

    override val isExperienceTransitioning: Boolean get() {
        return when (behavior.state) {
            BottomSheetBehavior.STATE_SETTLING -> true
            else -> false
        }
    }

    /**
     * Expanded reuses the attached fragment and only switches its experience, doing nothing if
     * none is found; collapsed or hidden commits a fresh fragment and then expands; settling
     * queues the request for the callback; dragging drops it.
     */
    override fun showExperiences(experienceType: ExperienceType, triggerBtAddress: String?) {
        devLogCat.logD("showing Experiences")
        when (behavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                val f = experiencesFragment
                f?.setExperience(experienceType, triggerBtAddress)
            }
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HIDDEN -> {
                commitNewExperiencesFragment(experienceType, triggerBtAddress)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            BottomSheetBehavior.STATE_SETTLING -> {
                pendingExperienceAction = true
                pendingBtAddress = triggerBtAddress
                pendingExperienceType = experienceType
            }
        }
    }

    /**
     * Works in two passes: from any state but collapsed it only asks the sheet to collapse, and
     * the collapse callback then calls back here with the sheet collapsed, so this branch removes
     * the fragment and clears the in-car state.
     */
    override fun hideExperiences() {
        devLogCat.logD("hiding Experiences")
        if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            val f = experiencesFragment
            if (f != null) {
                // commitNow removes the fragment synchronously, so showingExperience returns null
                // as soon as this returns.
                fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.fla_fade_in, R.anim.fade_out_300_linear,
                        R.anim.fla_fade_in, R.anim.fade_out_300_linear
                    )
                    .remove(f)
                    .commitNow()
                devLogCat.logD("Remove experience fragment")
                val graph2 = HoundApplication.getGraph2()
                graph2.inCarContext.clearState()
            }
        }
    }

    override fun getActivityContext(): Context {
        return experiencesHub.context
    }

    /**
     * Replaces whatever sits in experiences_container under the shared tag.
     * commitAllowingStateLoss runs even after state is saved and is asynchronous, so the
     * experience is set on the new instance directly, since the tag lookup may not find it yet.
     */
    private fun commitNewExperiencesFragment(experienceType: ExperienceType, triggerBtAddress: String? = null) {
        val f = ExperiencesFragment.newInstance(triggerBtAddress)
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.fla_fade_in, R.anim.fade_out_300_linear,
                R.anim.fla_fade_in, R.anim.fade_out_300_linear
            )
            .replace(R.id.experiences_container, f, EXPERIENCES_FRAGMENT_TAG)
            .commitAllowingStateLoss()
        devLogCat.logD("Add experience fragment")

        f.setExperience(experienceType, triggerBtAddress)
    }

    companion object {
        private val LOG_TAG = ChatExperienceController::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
        private const val EXPERIENCES_FRAGMENT_TAG = "EXPERIENCES_FRAGMENT_TAG"
    }

    /**
     * Kotlin runs initializers in textual order, and this block comes after all of them, so
     * behavior and sheetBehaviorCallback already exist here.
     */
    init {
        // Not hideable, so the sheet rests collapsed at the peek height from the
        // two_chat_search_height dimension instead of hiding.
        behavior.isHideable = false
        behavior.peekHeight =
            experiencesHub.resources.getDimensionPixelSize(R.dimen.two_chat_search_height)
        behavior.setBottomSheetCallback(sheetBehaviorCallback)
    }
}
