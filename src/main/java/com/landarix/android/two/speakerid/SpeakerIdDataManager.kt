/*
 * Keeps an in-memory list of Speaker objects mirrored as JSON in ConfigInterProc, and stores raw
 * enrollment bytes in a file under the app's files directory. The cache is loaded from
 * ConfigInterProc at construction. addSpeaker, removeSpeaker and the filtering updateCache write
 * the JSON back after each change, while the no-argument updateCache reloads the cache from it.
 * JSON conversion goes through HoundifyMapper's shared object mapper.
 */
package com.landarix.android.two.speakerid

import android.util.Log

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.speakerid.speakers.Speaker

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

private const val SPEAKER_ID_FILE_NAME = "speakerIdData.bin"

class SpeakerIdDataManager {

    companion object {
        @JvmStatic
        fun get(): SpeakerIdDataManager {
            return HoundApplication.graph2.speakerIdDataManager
        }
    }

    private var speakerCache: MutableList<Speaker> = mutableListOf()

    init {
        speakerCache = fromJson(ConfigInterProc.get().speakers)
    }

    /**
     * Keeps only the cached speakers whose UUID string is in the list, then saves that subset. A
     * null list keeps none. Example: a cache of A, B, C with the list [B] leaves only B.
     */
    fun updateCache(speakerUUIDs: List<String>?) {
        val speakerIdCache = mutableListOf<Speaker>()
        speakerCache.forEach { speaker ->
            if (speakerUUIDs?.contains(speaker.uuid.toString()) == true) {
                speakerIdCache.add(speaker)
            }
        }
        ConfigInterProc.get().saveSpeakers(toJson(speakerIdCache))
        speakerCache = speakerIdCache.toMutableList()
    }

    fun updateCache() {
        val ipcSpeakers = ConfigInterProc.get().speakers
        speakerCache = fromJson(ipcSpeakers)
    }

    /**
     * Returns the live cache itself, so later add or remove calls show through a list already
     * handed out, until updateCache replaces it.
     */
    fun getSpeakers(): List<Speaker> {
        return speakerCache
    }

    fun addSpeaker(speaker: Speaker) {
        speakerCache.add(speaker)
        ConfigInterProc.get().saveSpeakers(toJson(speakerCache))
    }

    fun removeSpeaker(speaker: Speaker) {
        speakerCache.remove(speaker)
        ConfigInterProc.get().saveSpeakers(toJson(speakerCache))
    }

    fun getSpeaker(speakerUUID: String?): Speaker? {
        // A null UUID returns null at once; otherwise the first speaker whose UUID string matches
        // is returned.
        speakerUUID?: return null
        speakerCache.forEach { speaker ->
            if (speakerUUID == speaker.uuid.toString()) {
                return speaker
            }
        }
        return null
    }

    fun saveSpeakerIdData(enrollmentData: ByteArray) {
        try {
            val file = File(HoundApplication.graph.context.filesDir, SPEAKER_ID_FILE_NAME)
            if (!file.exists()) {
                file.createNewFile()
            }
            // With append set to false, earlier data is overwritten; any exception is logged and
            // swallowed.
            val fileOutputStream = FileOutputStream(file, false)
            fileOutputStream.write(enrollmentData)
            fileOutputStream.close()
        } catch (e: Exception) {
            Log.e("SpeakerIdDataManager", "Error saving enrollment data to file")
        }
    }

    fun restoreSpeakerIdData(): ByteArray? {
        return try {
            val file = File(HoundApplication.graph.context.filesDir,
                SPEAKER_ID_FILE_NAME)
            val fileInputStream = FileInputStream(file)
            // The buffer is sized from the file length. A missing file makes FileInputStream
            // throw, and the catch then returns null.
            val enrollmentData = ByteArray(file.length().toInt())
            fileInputStream.read(enrollmentData)
            fileInputStream.close()
            enrollmentData
        } catch (e: Exception) {
            null
        }
    }

    private fun toJson(speakers: List<Speaker>) : String {
        return HoundifyMapper.get().objectMapper.writeValueAsString(speakers)
    }

    private fun fromJson(speakerJson: String?) : MutableList<Speaker> {
        // Null or empty JSON yields an empty list without parsing.
        if (speakerJson == null || speakerJson.isEmpty()) {
            return mutableListOf()
        } else {
            return HoundifyMapper.get().objectMapper.readValue(speakerJson,
                Array<Speaker>::class.java).toMutableList()
        }

    }
}
