/*
 * Empty common supertype for the onboarding prompt fragments.
 */
package com.landarix.android.two.ftue.prompts

import androidx.fragment.app.Fragment

abstract class BasePromptFragment : Fragment() {
}
