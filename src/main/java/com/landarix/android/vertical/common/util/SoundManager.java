package com.landarix.android.vertical.common.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Environment;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;

import java.io.File;

/**
 * Plays the short record start and stop cues on the music stream and a chime on the notification
 * stream, each stream having its own SoundPool.
 */
public class SoundManager {

    private static final String EXTERNAL_START_SOUND_FILE_NAME = "hound_start.wav";
    private static final String EXTERNAL_STOP_SOUND_FILE_NAME = "hound_stop.wav";

    /**
     * Returns the instance held by the application graph, not a new one.
     */
    public static synchronized SoundManager getInstance() {
        return HoundApplication.getGraph().getSoundManager();
    }

    private final int soundOnRecordStart;
    private final int soundOnRecordStop;
    private int persistentNotifSound;
    /**
     * The chosen timer ringtone, loaded into the music pool with the cues, so it is ready for a
     * timer that ends later (a sound played while it loads is not heard); loadTimerSound loads it
     * again after the choice changes.
     */
    private int timerUpSound;
    /**
     * The stream of the ringtone preview playing in the timer settings, 0 when none.
     */
    private int lastTimerSampleStream;

    /**
     * Each pool allows one stream at a time, so playing a new cue on a pool can cut off the one
     * already playing there.
     */
    private final SoundPool musicSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    private final SoundPool notifSoundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);

    public SoundManager(Context context, Config config) {
        File externalStartSoundFile = new File(Environment.getExternalStorageDirectory(), EXTERNAL_START_SOUND_FILE_NAME);
        final boolean isDebugMode = config.isDebugMode();
        // In debug mode a WAV file of this name in external storage replaces the bundled start
        // sound, which lets a cue be swapped without a rebuild.
        if (isDebugMode && externalStartSoundFile.exists()) {
            // SoundPool loads in the background; a play call made before loading finishes returns
            // 0, so the play methods report false.
            soundOnRecordStart = musicSoundPool.load(externalStartSoundFile.getAbsolutePath(), 1);
        } else {
            soundOnRecordStart = musicSoundPool.load(context, R.raw.hound_start, 1);
        }

        File externalStopSoundFile = new File(Environment.getExternalStorageDirectory(), EXTERNAL_STOP_SOUND_FILE_NAME);
        if (isDebugMode && externalStopSoundFile.exists()) {
            soundOnRecordStop = musicSoundPool.load(externalStopSoundFile.getAbsolutePath(), 1);
        } else {
            soundOnRecordStop = musicSoundPool.load(context, R.raw.hound_stop, 1);
        }

        persistentNotifSound = notifSoundPool.load(context, R.raw.bt_chime, 1);
        timerUpSound = musicSoundPool.load(context, config.getTimerRingtone().getRawResId(), 1);
    }

    public boolean playSoundOnRecordStop() {
        // Full volume on both channels, priority 0, no loop and normal rate; a return of 0 from
        // play means nothing was started.
        return musicSoundPool.play(soundOnRecordStop, 1, 1, 0, 0, 1) != 0;
    }

    public boolean playSoundOnRecordStart() {
        return musicSoundPool.play(soundOnRecordStart, 1, 1, 0, 0, 1) != 0;
    }

    /**
     * Stops a stream on the music pool only; the argument must be a stream id returned by play,
     * not a sound id returned by load.
     */
    public void stop(int soundId) {
        musicSoundPool.stop(soundId);
    }

    public boolean playPersistentNotifSound() {
        return notifSoundPool.play(persistentNotifSound, 1, 1, 0, 0, 1) != 0;
    }

    /**
     * Loads the timer ringtone the user chose in the timer settings, replacing the one loaded
     * before; called again after the choice changes.
     */
    public void loadTimerSound(Context context) {
        if (timerUpSound != 0) {
            musicSoundPool.unload(timerUpSound);
        }
        timerUpSound = musicSoundPool.load(context, Config.get().getTimerRingtone().getRawResId(), 1);
    }

    /**
     * Plays the timer ringtone, looping until stopped when {@code loop} is set.
     *
     * @return the stream id to pass to {@link #stop(int)}, 0 when nothing was started (no
     * ringtone loaded yet)
     */
    public int playTimerUp(boolean loop) {
        if (timerUpSound == 0) {
            loadTimerSound(HoundApplication.getInstance());
        }
        return musicSoundPool.play(timerUpSound, 1, 1, 1, loop ? -1 : 0, 1);
    }

    /**
     * Previews a ringtone once, stopping any preview still playing. The sound is played as soon
     * as it has loaded.
     */
    public void playTimerSample(int ringtoneRawRes, Context context) {
        stopLastTimerSample();
        final int sampleSound = musicSoundPool.load(context, ringtoneRawRes, 1);
        musicSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (sampleId != sampleSound) {
                    return;
                }
                soundPool.setOnLoadCompleteListener(null);
                if (status == 0) {
                    lastTimerSampleStream = soundPool.play(sampleId, 1, 1, 1, 0, 1);
                }
            }
        });
    }

    /**
     * Stops the ringtone preview, if one is playing.
     */
    public void stopLastTimerSample() {
        if (lastTimerSampleStream != 0) {
            musicSoundPool.stop(lastTimerSampleStream);
            lastTimerSampleStream = 0;
        }
    }
}
