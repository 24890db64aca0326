/*
 * Exposes the iHeart profile and session ids; either one may be null.
 */
package com.miderio.playercore.mediaprovider.iheartradio

/** The iHeart user a radio track was resolved for. */
interface IHeartUserInfo {
    val profileId: String?
    val sessionId: String?
}
