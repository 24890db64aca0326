package com.miderio.dogpark.treats.extensions

import android.support.v4.media.session.PlaybackStateCompat

// Checks whether the play/resume button should allow itself to be used
val PlaybackStateCompat.isPlayEnabled
    get() = (actions and PlaybackStateCompat.ACTION_PLAY != 0L
            || (actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L
                    && state == PlaybackStateCompat.STATE_PAUSED))

// Checks that media is buffering or playing
val PlaybackStateCompat.isPlaying
    get() = state == PlaybackStateCompat.STATE_BUFFERING ||
            state == PlaybackStateCompat.STATE_PLAYING
