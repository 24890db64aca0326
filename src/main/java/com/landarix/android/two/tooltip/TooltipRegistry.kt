package com.landarix.android.two.tooltip

import android.util.Log
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * A registry for storing references to all applicable [Tooltip] and [TooltipOverlay] commonly within the same layout,
 * but this is dependent on if the host wishes to keep a collection of these overlays and or tooltips to manage them.
 * @see Tooltip
 * @see TooltipOverlay
 * @see TooltipOwner
 */
class TooltipRegistry {

    companion object {
        private val TAG = TooltipRegistry::class.java.simpleName
        /**
         * Holds at most one tooltip and one overlay per owner, weakly referenced so the registry
         * never keeps a detached view alive.
         */
        class TooltipEntry {
            var overlay: WeakReference<TooltipOverlay>? = null
            var tooltip: WeakReference<Tooltip>? = null
        }
    }

    /**
     * One entry per owner; entries are created on first register and never removed, only their
     * references cleared.
     */
    private val entries: MutableMap<TooltipOwner, TooltipEntry> = HashMap()

    fun register(owner: TooltipOwner, tooltip: Tooltip): TooltipEntry {
        // Reuses the existing entry so registering a tooltip keeps an overlay already registered
        // for the same owner, and vice versa.
        val entry = entries[owner]?: TooltipEntry().apply { entries[owner] = this }
        entry.tooltip = WeakReference(tooltip)
        Log.d(TAG, String.format("register: registered tool tip for owner %s", owner))
        return entry
    }

    fun register(owner: TooltipOwner, overlay: TooltipOverlay): TooltipEntry {
        val entry = entries[owner]?: TooltipEntry().apply { entries[owner] = this }
        entry.overlay = WeakReference(overlay)
        Log.d(TAG, String.format("register: registered tool tip overlay for owner %s", owner))
        return entry
    }

    fun unregisterTooltip(owner: TooltipOwner) {
        // Clears only the tooltip reference; the overlay for the same owner stays registered.
        // Unknown owners are ignored.
        entries[owner]?.apply { this.tooltip = null }
        Log.d(TAG, String.format("unregister: unregistered tool tip for owner %s", owner))
    }

    fun unregisterTooltipOverlay(owner: TooltipOwner) {
        entries[owner]?.apply { this.overlay = null }
        Log.d(TAG, String.format("unregister: unregistered tool tip overlay for owner %s", owner))
    }

    /**
     * Returns null for owners never registered; a returned entry may still hold cleared or
     * collected references.
     */
    fun resolve(owner: TooltipOwner): TooltipEntry? = entries[owner]?.also {
        Log.d(TAG, String.format("resolve: resolved tool tip entry for owner %s", owner))
    }
}
