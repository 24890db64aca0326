/*
 * Keeps a JSON-serialized map from device ID to user ID in ConfigInterProc. updateMap loads the
 * stored map, adds an entry for this device from the stored user ID when one is missing, writes
 * the map back, and triggers a Firestore update only when it added an entry. saveMapFromServer
 * adopts the user ID listed for this device and overwrites the stored map.
 * getMapFromConfigInterProc handles every read and returns null when nothing is stored or the
 * stored text fails to parse.
 */
package com.landarix.android.two.auth.util

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.network.HoundUserAgent
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.core.ParseException

class MapUserIdUtil {

    companion object {

        /**
         * Does nothing when no map is stored or it cannot be read. Otherwise the map is saved back
         * even when nothing changed.
         */
        fun updateMap() {
            val map = getMapFromConfigInterProc()
            if (map != null) {
                val didUpdate = updateMap(map)
                saveToConfigInterProc(map)
                if (didUpdate) {
                    FirestorePrefUtil.updateFirestore()
                }
            }
        }

        /**
         * The incoming map replaces the stored one as a whole, so entries held only locally are
         * lost.
         */
        fun saveMapFromServer(map: Map<String, String>?) {
            if (map == null) {
                return
            }

            val userId = map[getDeviceId()]
            // If the map has no entry for this device, the current user ID is kept.
            if (userId != null) {
                ConfigInterProc.get().setUserId(userId)
            }
            saveToConfigInterProc(map)
        }

        /**
         * Returns true only when this device had no entry and a user ID is stored. An existing
         * entry is never overwritten, even if it differs from the current user ID.
         */
        private fun updateMap(map: MutableMap<String, String>): Boolean {
            val deviceId = getDeviceId()
            if (!map.containsKey(deviceId)) {
                val userId = ConfigInterProc.get().userId
                if (userId != null) {
                    map[deviceId] = userId
                    return true
                }
            }
            return false
        }

        private fun saveToConfigInterProc(map: Map<String, String>) {
            ConfigInterProc.get().userIdMap = HoundifyMapper.get().writeValueAsString(map)
        }

        fun getMapFromConfigInterProc(): MutableMap<String, String>? {
            var map: MutableMap<String, String>? = null
            val savedMap = ConfigInterProc.get().userIdMap
            if (savedMap != null) {
                try {
                    // A ParseException is swallowed here, so a corrupt stored value gives null,
                    // the same as an empty store.
                    val cast = HoundifyMapper.get().read(savedMap, MutableMap::class.java)
                    if (cast is MutableMap<*, *>) {
                        map = cast as MutableMap<String, String>
                    }
                } catch (ignore: ParseException) {
                }
            }
            return map
        }

        private fun getDeviceId() = HoundUserAgent.getDeviceId(HoundApplication.getGraph().context)
    }
}
