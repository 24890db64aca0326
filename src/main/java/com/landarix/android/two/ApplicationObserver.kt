/*
 * Tracks whether the app is in the foreground and, in the main process only, turns foreground and
 * background transitions into session decisions. onStop records when the app went to the
 * background and notifies lifecycle listeners. onStart notifies lifecycle listeners and then
 * resumes or starts a session by comparing the time spent in the background against the configured
 * sessionTimeout. The session id lives in ConfigInterProc, so currentSessionId always reads the
 * stored value. Each session outcome goes to session listeners first and then to appSessionState.
 */
package com.landarix.android.two

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.omni.MpOmniUtil
import com.landarix.android.two.omni.priming.MainPrimer
import com.landarix.android.two.preferences.ConfigInterProc
import com.miderio.dogpark.vet.devtools.log.DevLog
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Listens for the lifecycle events of the entire application, and then notifies listeners
 * of whenever the application is either in the foreground or background.
 */
class ApplicationObserver : DefaultLifecycleObserver {

    // Convenience interface to supply just foreground, background methods
    interface LifecycleListener {
        fun onAppForegrounded()
        fun onAppBackgrounded()
    }

    // Convenience interface to supply just new session or resumed session methods
    interface SessionListener {
        fun onNewAppSessionStarted(newSessionId: Long)
        fun onAppSessionResumed(currentSessionId: Long)
    }

    /**
     * Both listener collections are sets, so attaching the same listener twice registers it once.
     */
    private val lifecycleListeners: MutableSet<LifecycleListener> = mutableSetOf()
    private val sessionListeners: MutableSet<SessionListener> = mutableSetOf()

    /**
     * Holds the -1 sentinel until the first main-process onStop, so the first foregrounding always
     * starts a new session.
     */
    private var appBackgroundedTime: Long = DEFAULT_APP_BACKGROUND_TIME
    private var currentSessionTimestamp: Date = Date()


    /**
     * Starts as New with the stored id, not an incremented one, until the first foregrounding
     * replaces it.
     */
    private val _stateFlow = MutableStateFlow<AppSession>(AppSession.New(currentSessionId))
    val appSessionState: StateFlow<AppSession> = _stateFlow

    /**
     * Updated in every process, unlike the session handling, which runs only in the main process.
     */
    var appForegrounded: Boolean = false
        private set

    val currentSessionId: Long get() = ConfigInterProc.get().lastSessionId
    val houndSessionInfo: HoundSession get() = HoundSession(currentSessionTimestamp, currentSessionId)

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        appForegrounded = true
        devLog.logD("Android App is foregrounded")
        val appContext: Context = HoundApplication.getGraph().context
        if (MpOmniUtil.isThisMainProcess(appContext)) {
            onTwoAppForegrounded()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        appForegrounded = false
        devLog.logD("Android App is backgrounded")
        val appContext: Context = HoundApplication.getGraph().context
        if (MpOmniUtil.isThisMainProcess(appContext)) {
            onTwoAppBackground()
        }
    }

    private fun onTwoAppForegrounded() {
        MainPrimer.get().safeOkMainProcessOnDeck(true)

        // A fresh boot is detected only by the sentinel, because appBackgroundedTime is assigned
        // only in onTwoAppBackground.
        val isFreshBoot = appBackgroundedTime == -1L
        // Backgrounded at 10,000 ms and foregrounded at 70,000 ms gives 60,000 ms; with a 300,000
        // ms timeout that resumes the session, and a gap equal to the timeout also resumes it.
        val backgroundedDurationMs = SystemClock.elapsedRealtime() - appBackgroundedTime

        // Notify all lifecycle listeners
        lifecycleListeners.toList().forEach { it.onAppForegrounded() }

        // Resume the session if the app was backgrounded no longer than the session timeout
        if (!isFreshBoot && backgroundedDurationMs <= HoundApplication.getGraph().config.sessionTimeout) {
            // Lifecycle listeners have already run at this point, so they see the previous session
            // state.
            sameSession()
        } else {
            newSession()
        }
    }

    private fun onTwoAppBackground() {
        // Uses elapsedRealtime, which keeps counting during device sleep and is not affected by
        // wall-clock changes.
        appBackgroundedTime = SystemClock.elapsedRealtime()

        MainPrimer.get().safeOkMainProcessOnDeck(false)

        // only stop spotting if omni hound is not enabled
        if (!ConfigInterProc.get().isOmniHoundEnabled) {
            MainPrimer.get().safeOkStopPhraseSpotting()
        }

        // Notify all lifecycle listeners
        lifecycleListeners.toList().forEach { it.onAppBackgrounded() }
    }

    fun attachLifecycleListener(listener: LifecycleListener) {
        lifecycleListeners.add(listener)
    }

    fun detachLifecycleListener(listener: LifecycleListener) {
        lifecycleListeners.remove(listener)
    }


    fun attachSessionListener(listener: SessionListener) {
        sessionListeners.add(listener)
    }

    fun detachSessionListener(listener: SessionListener) {
        sessionListeners.remove(listener)
    }

    private fun newSession() {
        // The id is persisted before the log line and the notifications, so houndSessionInfo and
        // listeners see the new id.
        val newSession = ConfigInterProc.get().lastSessionId + 1
        ConfigInterProc.get().lastSessionId = newSession
        ConfigInterProc.get().searchSessionId = UUID.randomUUID().toString()

        currentSessionTimestamp = Date()
        devLog.logD("New Session: $houndSessionInfo")
        notifyAllListeners { it.onNewAppSessionStarted(newSession) }
        // Listeners are notified before the flow is updated.
        _stateFlow.value = AppSession.New(newSession)
    }

    private fun sameSession() {
        devLog.logD("Same Session: $currentSessionId")
        notifyAllListeners { it.onAppSessionResumed(ConfigInterProc.get().lastSessionId) }
        _stateFlow.value = AppSession.Resumed(currentSessionId)
    }

    /**
     * Notifies a copy of the session listeners, so that a listener
     * can detach itself while being notified.
     */
    private fun notifyAllListeners(delegate: (SessionListener) -> Unit) {
        val sessionCopy = sessionListeners.toList()
        sessionCopy.forEach(delegate)
    }

    companion object {
        private val LOG_TAG = ApplicationObserver::class.java.getSimpleName()
        private val devLog: DevLog = DevLog(LOG_TAG)

        private const val DEFAULT_APP_BACKGROUND_TIME: Long = -1L
    }
}
