/*
 * Callback that a prompt host implements to leave the prompt sequence.
 */
package com.landarix.android.two.ftue.prompts

interface FtuePromptNavigationListener {
    fun exitPrompts()
}
