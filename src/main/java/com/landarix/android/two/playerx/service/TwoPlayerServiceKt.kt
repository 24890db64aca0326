package com.landarix.android.two.playerx.service

/** Notification id used by the player service */
const val PLAYER_NOTIFICATION_ID = 10
