package com.landarix.android.two

/**
 * Consumers distinguish a fresh session from a resumed one by subtype; both carry the id.
 */
sealed class AppSession(open val sessionId: Long) {

    // A new session was started, either on a fresh process start or after the session timeout elapsed.
    data class New(override val sessionId: Long) : AppSession(sessionId)

    // The previous session was resumed; the application keeps the existing session id.
    data class Resumed(override val sessionId: Long) : AppSession(sessionId)
}
