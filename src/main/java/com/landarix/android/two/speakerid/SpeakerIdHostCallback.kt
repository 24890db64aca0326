/*
 * Receiver for speaker-ID events, which SpeakerIdCallback calls on the UI thread.
 */
package com.landarix.android.two.speakerid

interface SpeakerIdHostCallback {

    fun onSpeakerIdNumEnrolled(numEnrolled: Int)
    fun onSpeakerIdEnrolledName(name: String?)
    fun onSpeakerIdEnrolledSpeakers(names: List<String>)
    fun onSpeakerIdEnroll(index: Int)
    fun onSpeakerIdUnenrollSpeaker(name: String?, status: Int)
}
