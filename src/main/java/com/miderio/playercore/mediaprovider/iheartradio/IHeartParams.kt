/*
 * Fixed request parameters: each enum constant names one parameter key and the value sent with it.
 */
package com.miderio.playercore.mediaprovider.iheartradio

/**
 * Fixed parameters this client sends to iHeart (the same values as the player's
 * LiveRadioParams.Predefined).
 */
object IHeartParams {
    enum class Predefined(val key: String, val value: String) {
        HOST_NAME("host", "player.host.example")
    }
}
