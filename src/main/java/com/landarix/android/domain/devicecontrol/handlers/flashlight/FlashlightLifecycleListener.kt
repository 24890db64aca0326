/*
 * Releases the application graph's flashlight each time the app goes to the background, and does
 * nothing when it returns to the foreground.
 */
package com.landarix.android.domain.devicecontrol.handlers.flashlight

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.ApplicationObserver

class FlashlightLifecycleListener : ApplicationObserver.LifecycleListener {

    override fun onAppForegrounded() {
        //Do nothing
    }

    override fun onAppBackgrounded() {
        HoundApplication.getGraph2().flashlight.release()
    }

}
