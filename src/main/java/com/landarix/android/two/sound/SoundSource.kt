/*
 * Contract for a sound that loads into, plays on, and stops on a SoundPool.
 */
package com.landarix.android.two.sound

import android.content.Context
import android.media.SoundPool

interface SoundSource {
    fun load(context: Context, soundPool: SoundPool)
    fun play(soundPool: SoundPool): Boolean
    fun stop(soundPool: SoundPool)
}
