/*
 * Runs background phrase spotting on the shared audio provider and passes spotted phrases to
 * registered listeners on the main thread. startSpotting and stopSpotting only set the
 * shouldPhraseSpot flag and post runnables to a main-looper handler, so creating and stopping the
 * BufferedPhraseSpotterReader happen in posted order on that thread. attemptToPhraseSpot builds
 * the reader only once the provider reports a 16000 Hz sample rate, polling every two seconds
 * until then. When OmniHound is enabled it also starts a repeating check that asks OmniPrimer to
 * stop or start spotting, depending on whether another app is using the mic.
 */
package com.landarix.android.two.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.libphs.BufferedPhraseSpotterReader
import com.landarix.android.sdk.audio.ManagedAudioProvider
import com.landarix.android.sdk.audio.SimpleAudioByteStreamSource
import com.landarix.android.two.omni.priming.OmniPrimer
import com.landarix.android.two.preferences.ConfigInterProc
import com.miderio.dogpark.vet.devtools.log.DevLog
import java.io.InputStream

class HoundAudioBuffer {
    /**
     * Callbacks run on the main thread, and only while spotting is wanted; as called here,
     * onPhraseSpotted always gets null, onPhraseCompleted always gets index 0, and the String
     * overload is not called from this class.
     */
    interface Listener {

        fun onPhraseCompleted(index: Int)
        fun onPhraseSpotted(inputStream: InputStream?)
        fun onPhraseSpotted(phrase: String?, speakerId: Int)

    }

    val audioProvider = ManagedAudioProvider()


    val isActive: Boolean
        get() = audioProvider.isProcessing

    private var phraseSpotterReader: BufferedPhraseSpotterReader? = null
    private val listeners: MutableSet<Listener> = HashSet()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * May be written from any caller thread while posted runnables read it on the main thread;
     * every posted block rechecks it, so a post that arrives after the wish changed does nothing.
     */
    @Volatile
    private var shouldPhraseSpot = false

    private val attemptToPhraseSpot: Runnable = object : Runnable {
        override fun run() {
            // Skips building when a reader is already set, so repeated posts don't create a second
            // reader alongside it.
            if (shouldPhraseSpot && phraseSpotterReader == null) {
                // The reader is only built at 16000 Hz; at any other rate it retries after
                // POLL_FREQUENCY (2000 ms) and returns before the OmniHound check below.
                if (audioProvider.sampleRate != 16000) {
                    handler.postDelayed(this, POLL_FREQUENCY.toLong())
                    return
                }
                phraseSpotterReader = BufferedPhraseSpotterReader(SimpleAudioByteStreamSource()).also {
                    it.setListener(phraseListener)
                    it.start()
                }
                devLog.logI("Started keyword detection")
            }

            // Schedules the first mic check; checkOtherAppUsingMic keeps rescheduling itself while
            // OmniHound stays enabled.
            if (ConfigInterProc.get().isOmniHoundEnabled) {
                handler.postDelayed(checkOtherAppUsingMic, POLL_FREQUENCY.toLong())
            }
        }
    }

    fun enablePhrase() {
        Log.w(LOG_TAG, "Enabling of phrases like OK follow up disabled as part of release 3.6")
    }

    fun startSpotting() {
        shouldPhraseSpot = true
        // Removing pending copies first keeps a single attempt queued and cancels a stop posted by
        // an earlier stopSpotting, so a quick stop-then-start leaves the reader running.
        handler.removeCallbacks(attemptToPhraseSpot)
        handler.removeCallbacks(stopPhraseSpot)
        handler.post(attemptToPhraseSpot)
        devLog.logI("Starting Phrase Spot Poll")
    }

    fun stopSpotting(screenOff: Boolean) {
        shouldPhraseSpot = false
        //drop the pending mic check when the screen goes off or the user paused omnihound
        if (screenOff) {
            devLog.logD("Removing checkOthers runnable coz screen off")
            handler.removeCallbacks(checkOtherAppUsingMic)
        } else if (ConfigInterProc.get().isOmniHoundPausedExplicitly) {
            devLog.logD("Removing checkOthers runnable coz user paused")
            handler.removeCallbacks(checkOtherAppUsingMic)
        }

        handler.removeCallbacks(attemptToPhraseSpot)
        handler.removeCallbacks(stopPhraseSpot)
        // Stopping is posted rather than done inline so it runs on the main thread after any
        // attempt already queued; stopPhraseSpot rechecks the flag, so a startSpotting before it
        // runs cancels the stop.
        handler.post(stopPhraseSpot)
        devLog.logI("Ending Phrase Spot Poll")
    }

    private val stopPhraseSpot = Runnable {
        if (phraseSpotterReader != null && !shouldPhraseSpot) {
            phraseSpotterReader?.stopAsync()
            phraseSpotterReader = null
            devLog.logI("Ended keyword detection")
        }
    }

    private val checkOtherAppUsingMic: Runnable = object : Runnable {
        override fun run() {
            devLog.logI("Check if other apps are using the mic")
            val context = HoundApplication.getInstance()
            val omniEnabled = ConfigInterProc.get().isOmniHoundEnabled
            // Another app using the mic wins: OmniPrimer is told to stop spotting even when
            // OmniHound is enabled, and is told to start only when no reader is running.
            if (otherAppUsingMic(context)) {
                devLog.logD("checkOthers:STOP phrase spotting coz mic will be used by Other app")
                OmniPrimer.get().safeOkNotifyPhraseSpotting(false)
            } else if (omniEnabled && phraseSpotterReader == null) {
                devLog.logD("checkOthers: START phrase spotting coz we need mic")
                OmniPrimer.get().safeOkNotifyPhraseSpotting(true)
            }

            // When OmniHound is disabled the check is not rescheduled, ending this poll until
            // attemptToPhraseSpot posts it again.
            if (omniEnabled) {
                //stop this runnable nicely then restart
                handler.removeCallbacks(this)
                handler.postDelayed(this, POLL_FREQUENCY.toLong())
            }
        }
    }

    /**
     * Returns false without checking when the app lacks the app-ops permission, so without it
     * spotting is never stopped on account of other apps.
     */
    private fun otherAppUsingMic(context: Context): Boolean {
        var result = false
        if (AudioUsageDetector.hasAppOpsPermission(context)) {
            result = AudioUsageDetector.appInUseWithAudioPermissions(context)
        }
        return result
    }

    private val phraseListener: BufferedPhraseSpotterReader.Listener = object : BufferedPhraseSpotterReader.Listener {
        override fun onPhraseSpotted() {
            devLog.logD("onPhraseSpotted")
            // Re-posted to the main thread so listeners run there and see the flag as of delivery;
            // a spot arriving after stopSpotting is dropped.
            handler.post {
                if (shouldPhraseSpot) {
                    synchronized(listeners) {
                        for (listener in listeners) {
                            listener.onPhraseSpotted(null)
                        }
                    }
                }
            }
        }

        override fun onPhraseCompleted(audioBytes: ByteArray) {
            devLog.logD("onPhraseCompleted")
            handler.post {
                if (shouldPhraseSpot) {
                    synchronized(listeners) {
                        for (listener in listeners) {
                            listener.onPhraseCompleted(0)
                        }
                    }
                }
            }
            // Cleared at once on the callback's thread, not in the posted block, so the next
            // attemptToPhraseSpot builds a fresh reader; this reader is not stopped here.
            phraseSpotterReader = null
        }

        override fun onStopped() {
            devLog.logD("onStopped")
        }

        override fun onError(ex: Exception) {
            handler.post {
                Log.w(LOG_TAG, "Error with keyword detection, trying again soon...")
                // After an error the reader is dropped and a new attempt follows in 2000 ms, but
                // only while spotting is still wanted.
                if (shouldPhraseSpot) {
                    phraseSpotterReader = null
                    handler.postDelayed(attemptToPhraseSpot, POLL_FREQUENCY.toLong())
                }
            }
        }
    }

    fun addListener(listener: Listener) {
        // A HashSet holds the listeners, so adding the same one twice registers it once; the lock
        // is the same one held while dispatching.
        synchronized(listeners) { listeners.add(listener) }
    }

    fun removeListener(listener: Listener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    companion object {
        private val LOG_TAG = HoundAudioBuffer::class.java.simpleName
        private const val POLL_FREQUENCY = 2000 //2 seconds
        private val devLog = DevLog(LOG_TAG)
    }

}
