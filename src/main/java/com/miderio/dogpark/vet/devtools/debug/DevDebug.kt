/*
 * Groups share one process-wide, in-memory set of enabled tags held in the companion. enable and
 * disable edit it by simple name, and DevLog reads it through isEnabled(tag). Every tag therefore
 * starts off in a new process.
 */
package com.miderio.dogpark.vet.devtools.debug

import java.util.concurrent.ConcurrentHashMap

/**
 * A group of classes whose debug logging a developer can switch on at run time (from the
 * developer settings). Enabling a group turns on the debug and verbose lines of the DevLogs
 * tagged with those classes' simple names.
 */
abstract class DevDebug {

    /** Log tag of the group itself. */
    abstract val logTag: String

    /** What the group's logs are about, shown next to its switch. */
    abstract val description: String

    abstract val debuggableClasses: Set<Class<*>>

    /** Whether this build may turn the group's logging on at all. */
    abstract val isDebuggingAllowedForBuild: Boolean

    /** Whether debug logging is on for every class of the group. */
    val isEnabled: Boolean
        get() = debuggableClasses.isNotEmpty() && debuggableClasses.all { isEnabled(it.simpleName) }

    /** Turns debug logging on for [classes]; does nothing when the build does not allow it. */
    fun enable(classes: Set<Class<*>>) {
        if (!isDebuggingAllowedForBuild) return
        // Tags are simple names, so classes with the same simple name in different packages share
        // one switch.
        classes.forEach { enabledTags.add(it.simpleName) }
    }

    fun disable(classes: Set<Class<*>>) {
        // Removes tags even when the build forbids enabling, and a class listed in two groups is
        // switched off for both.
        classes.forEach { enabledTags.remove(it.simpleName) }
    }

    companion object {
        private val enabledTags: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /** Whether debug logging was switched on for the class with this simple name (a DevLog tag). */
        @JvmStatic
        fun isEnabled(tag: String): Boolean = enabledTags.contains(tag)
    }
}
