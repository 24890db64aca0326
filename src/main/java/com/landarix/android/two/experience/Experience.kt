/*
 * Contract for an experience page with a title, a beta flag, a trigger address and a selection
 * hook.
 */
package com.landarix.android.two.experience

interface Experience {

    val isBeta: Boolean
        get() = false

    val title: String

    var triggerBtDeviceAddress: String?

    fun onPageSelected()

}
