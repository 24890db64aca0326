/*
 * Declares the single callback that an alert keeping its own on-screen state must implement.
 */
package com.landarix.android.two.alert.repo

/**
 * An alert definition that keeps state of its own while it is on screen, and is told each time its
 * visibility changes so it can update that state.
 */
interface StatefulAlertDefinition {
    fun onVisibilityChanged()
}
