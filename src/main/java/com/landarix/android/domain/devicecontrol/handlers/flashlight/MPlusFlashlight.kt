/*
 * Turns the device torch on and off through the camera2 CameraManager, always using the first
 * camera id the system lists. turnOn stores that id so turnOff targets the same camera, and
 * release only calls turnOff while an id is still stored.
 */
package com.landarix.android.domain.devicecontrol.handlers.flashlight

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.util.Log

class MPlusFlashlight(private val context: Context) : Flashlight() {

    companion object {
        val TAG = MPlusFlashlight::class.java.simpleName
    }

    /**
     * Set by turnOn and cleared in turnOff's finally block, so a non-null value means a torch-on
     * attempt found a camera and no turnOff has run since.
     */
    private var cameraId: String? = null

    override fun canControl(): Boolean {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        return cameraManager.cameraIdList.isNotEmpty()
    }

    override fun turnOn(): Boolean {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // An empty camera list leaves cameraId null, skips the let block and returns false.
            cameraId = cameraManager.cameraIdList.firstOrNull()
            cameraId?.let {
                cameraManager.setTorchMode(it, true)
                return true
            }
        } catch (e: CameraAccessException) {
            Log.e(TAG, "Failed to turn on torch. ", e)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Failed to turn on torch. ", e)
        }
        return false
    }

    override fun turnOff(): Boolean {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // Falls back to the first listed camera when no id is stored.
            val id = cameraId ?: cameraManager.cameraIdList.firstOrNull()
            id?.let {
                cameraManager.setTorchMode(it, false)
                return true
            }
        } catch (e: CameraAccessException) {
            Log.e(TAG, "Failed to turn off torch. ", e)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Failed to turn off torch. ", e)
        } finally {
            // Cleared even when turning off fails, so release will not retry.
            cameraId = null
        }
        return false
    }

    override fun release() {
        if (cameraId != null) {
            turnOff()
        }
    }
}
