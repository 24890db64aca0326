package com.miderio.playerx.ui.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import com.miderio.playerx.ui.PlayerThemeUtil

/**
 * Base of the player fragments: views are inflated with [themedContext], so they take the
 * player theme (the host's playerThemeX attribute, else PlayerThemeX) whatever the activity's
 * own theme is.
 */
abstract class ThemedFragment : Fragment() {

    /**
     * The fragment's context wrapped in the player theme; null while the fragment is not
     * attached.
     */
    val themedContext: Context?
        get() = context?.let { PlayerThemeUtil.getThemedContext(it) }
}
