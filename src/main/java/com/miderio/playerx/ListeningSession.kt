package com.miderio.playerx

import java.util.UUID

/**
 * @suppress
 */
object ListeningSession {
    /**
     * Created when the object is first loaded, so a session id exists before newSession is ever
     * called.
     */
    var uuid: UUID = UUID.randomUUID()
        private set

    /**
     * Destroys current instance of event id and creates a new one
     *
     * @hide
     */
    fun newSession() {
        uuid = UUID.randomUUID()
    }
}
