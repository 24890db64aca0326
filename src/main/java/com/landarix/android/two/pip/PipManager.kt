/*
 * Decides whether the app should switch to picture-in-picture and prepares the screen for it. A
 * caller checks shouldConfigureForPip, which needs both the platform PiP feature and a Bluetooth
 * trigger device. It then calls configureForPip to swap the container's content for PipFragment.
 * pipParams gives 16:9 parameters built once on first use, and isInPipMode is a flag set from
 * outside this class that logs every change.
 */
package com.landarix.android.two.pip

import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.util.Rational
import androidx.fragment.app.FragmentManager
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bluetooth.BtHound
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.HoundPlayerXNav
import com.landarix.android.two.playerx.extensions.providerId
import com.landarix.android.two.searchui.fragment.TwoSearchFragment
import com.miderio.playerx.definitions.provider.ProviderId

class PipManager(
    private val btHound: BtHound,
    private val playerX: HoundPlayerX,
    private val houndPlayerXNav: HoundPlayerXNav
) {
  private val devLogCat = DevLogCat(LOG_TAG)

  var isInPipMode = false
    set(value) {
      devLogCat.logD("isPipEnabled: $value")
      field = value
    }

  /**
   * Built on first access and reused afterwards, so every caller gets the same 16:9 parameters
   * object.
   */
  val pipParams: PictureInPictureParams by lazy {
    PictureInPictureParams
      .Builder()
      .setAspectRatio(PICTURE_IN_PICTURE_RATIONAL)
      .build()
  }

  fun shouldConfigureForPip(): Boolean {
    val hasSystemFeature = HoundApplication
      .graph
      .context
      .packageManager
      .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    val triggerDevice = btHound.btExperienceLauncher.triggerDevice
    // Returns false on hardware without the PiP feature, and also whenever no trigger device is
    // set.
    return hasSystemFeature && triggerDevice != null
  }

  fun configureForPip(
    containerId: Int,
    fragmentManager: FragmentManager,
    searchFragment: TwoSearchFragment?
  ) {
    // When searchFragment is null, both hiding and logging are skipped; otherwise the log runs
    // only if hideUi returns a non-null value.
    searchFragment?.hideUi()?.also { devLogCat.logD("search fragment hidden") }
    // Replaces whatever occupies containerId with a new PipFragment tagged "root"; commit
    // schedules the swap, so it takes effect after this call returns.
    fragmentManager
      .beginTransaction()
      .replace(containerId, PipFragment.newInstance(), "root")
      .commit()

    val nowPlayingMedia = playerX.nowPlayingMedia.value
    // Only YouTube media is paused and its player hidden; other providers and a null
    // nowPlayingMedia are left untouched.
    if (nowPlayingMedia?.providerId == ProviderId.Youtube) {
      playerX.mediaControls.pause()
      houndPlayerXNav.playerNav.hidePlayer()
    }
    devLogCat.logD("PipFragment shown")
  }

  companion object {
    private val LOG_TAG = PipManager::class.java.simpleName
    private val PICTURE_IN_PICTURE_RATIONAL: Rational = Rational(16, 9)
  }
}
