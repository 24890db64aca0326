package com.landarix.android.two.experience.shortcuts.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.landarix.android.two.bloodhound.BhResponse

/**
 * The shortcuts grid as Bloodhound serves it: the shortcuts in display order and the variant of
 * the list (for logging).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Shortcuts(
    val shortcuts: List<Shortcut> = emptyList(),
    val variant: String? = null
) : BhResponse
