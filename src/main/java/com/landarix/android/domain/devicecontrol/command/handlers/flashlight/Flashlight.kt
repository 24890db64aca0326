/*
 * Abstracts a torch that reports control support, switches on or off, and releases.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.flashlight

abstract class Flashlight {

    abstract fun canControl(): Boolean

    abstract fun turnOn(): Boolean

    abstract fun turnOff(): Boolean

    abstract fun release()
}
