/*
 * Drives the camera flash as a torch through the legacy Camera API, with the camera field as
 * shared state. turnOn opens the camera if none is held, sets torch mode and starts preview.
 * turnOff sets flash off, stops preview, releases the camera and clears the field. release acts
 * only while a camera is held.
 */
package com.landarix.android.domain.devicecontrol.handlers.flashlight

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.util.Log

class PreMFlashlight(private val context: Context) : Flashlight() {
    companion object {
        val TAG: String = PreMFlashlight::class.java.simpleName
    }

    private var camera: Camera? = null

    override fun canControl(): Boolean {
        val pm = context.packageManager
        // False both when packageManager is null and when the device reports no flash.
        return pm?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ?: false
    }

    override fun turnOn(): Boolean {
        if (camera == null) {
            camera = Camera.open()
        }

        // Any failure while setting torch mode is logged and returns false, and the opened camera
        // stays held for a later turnOff or release.
        try {
            val mParams = camera!!.parameters
            mParams!!.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            camera!!.parameters = mParams
            camera!!.startPreview()
            return true
        } catch (e: Exception) {
            Log.e(TAG, "Failed to turn on torch. ", e)
            return false
        }
    }

    override fun turnOff(): Boolean {
        // Called with no camera held, this opens one just to switch it off and release it.
        if (camera == null) {
            camera = Camera.open()
        }

        try {
            val mParams = camera!!.parameters
            mParams!!.flashMode = Camera.Parameters.FLASH_MODE_OFF
            camera!!.parameters = mParams
            camera!!.stopPreview()
            camera!!.release()
            return true
        } catch (e: Exception) {
            Log.e(TAG, "Failed to turn off torch. ", e)
            return false
        } finally {
            // Cleared whether or not the steps succeeded, so the next turnOn opens a fresh camera.
            camera = null
        }
    }

    override fun release() {
        if (camera != null) {
            turnOff()
        }
    }
}
