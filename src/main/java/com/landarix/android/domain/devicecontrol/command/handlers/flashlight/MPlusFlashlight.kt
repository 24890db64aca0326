/*
 * Drives the torch through the camera2 CameraManager, using the first listed camera. turnOn
 * remembers the camera id it used, and turnOff reuses that id, or the first camera if none is
 * remembered, then forgets it. release turns the torch off only while an id is still remembered.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.flashlight

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.util.Log

class MPlusFlashlight(private val context: Context) : Flashlight() {

    private var cameraId: String? = null

    /**
     * Returns true when the device lists at least one camera id.
     */
    override fun canControl(): Boolean {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIdList = cameraManager.cameraIdList
        return cameraIdList.isNotEmpty()
    }

    override fun turnOn(): Boolean {

        var result = false
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {

            // The id is stored before setTorchMode, so it is kept even if switching on throws, and
            // a later turnOff then targets it.
            cameraId = cameraManager.cameraIdList.firstOrNull()

            cameraId?.let {
                cameraManager.setTorchMode(it, true)
                result = true
            }
        } catch (e: CameraAccessException) {
            Log.e(TAG, "Failed to turn on torch. ", e)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Failed to turn on torch. ", e)
        }

        return result
    }

    override fun turnOff(): Boolean {

        var result = false
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // Falling back to the first camera lets turnOff work even without a prior turnOn.
            val currentCameraId = cameraId ?: cameraManager.cameraIdList.firstOrNull()
            currentCameraId?.let {
                cameraManager.setTorchMode(it, false)
                result = true
            }
        } catch (e: CameraAccessException) {
            Log.e(TAG, "Failed to turn off torch. ", e)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Failed to turn off torch. ", e)
        } finally {
            // Clearing the id in finally means that after any turnOff, even a failed one, release
            // does nothing.
            cameraId = null
        }
        return result
    }

    override fun release() {
        cameraId?.let {
            turnOff()
        }
    }

    companion object {
        val TAG: String = MPlusFlashlight::class.java.simpleName
    }
}
