/*
 * Declares the id that TwoPlayerService uses for its player notification.
 */
@file:JvmName("TwoPlayerServiceKt")

package com.landarix.android.two.player.service

const val PLAYER_NOTIFICATION_ID: Int = 10
