/*
 * Releases the application graph's flashlight whenever the app moves to the background; coming to
 * the foreground does nothing.
 */
package com.landarix.android.domain.devicecontrol

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.ApplicationObserver

class FlashlightLifecycleListener : ApplicationObserver.LifecycleListener {

  override fun onAppForegrounded() {
  }

  override fun onAppBackgrounded() {
      HoundApplication.getGraph2().getFlashlight().release()
  }
}
