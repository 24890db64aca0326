/*
 * Supplies one page fragment per onboarding prompt to a pager. Only UserInfoCapture prompts are
 * supported. getItem picks either the registration flow or a capture form from the prompt's
 * display field, then caches that fragment.
 */
package com.landarix.android.two.ftue.prompts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.landarix.android.two.auth.AuthNavFragment
import com.landarix.android.two.auth.Screen
import com.landarix.android.two.ftue.model.prompt.BasePrompt
import com.landarix.android.two.ftue.model.prompt.UserInfoCapture

class PromptPagerAdapter(
        fragmentManager: FragmentManager,
        private val prompts: List<BasePrompt>
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * There is one cache slot, so if two UserInfoCapture prompts were listed, both positions would
     * get the first fragment created.
     */
    var userInfoCaptureFragment: Fragment? = null

    override fun getItem(position: Int): Fragment {
        val fragment = when (val prompt = prompts[position]) {
            is UserInfoCapture -> {
                // The fragment is created once and reused afterwards
                userInfoCaptureFragment ?: getUserInfoCaptureFragment(prompt).also {
                    userInfoCaptureFragment = it
                }
            }
            else -> throw IllegalArgumentException()
        }
        return fragment
    }

    private fun getUserInfoCaptureFragment(userInfoCapture: UserInfoCapture): Fragment {
        // Only the exact value registration opens AuthNavFragment at REGISTRATION_BUTTONS, and any
        // other value shows UserInfoCaptureFragment.
        return if (userInfoCapture.onboardingDisplay == "registration") {
            AuthNavFragment.newInstance(
                true,
                Screen.REGISTRATION_BUTTONS,
                userInfoCapture
            )
        } else {
            UserInfoCaptureFragment.newInstance(userInfoCapture)
        }
    }

    override fun getCount() = prompts.size
}
