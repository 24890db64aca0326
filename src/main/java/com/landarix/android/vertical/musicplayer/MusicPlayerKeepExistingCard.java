/*
 * Carries a music player command from a conversation result to the shared player instead of
 * building a new player card. A factory method creates the card with an empty action pod stored in
 * its fragment arguments. Callers then record one action through the public methods, and each of
 * those writes the pod back into the arguments. onCreate reads the command kinds and the pod back
 * from those arguments. When the card is committed, postCommitAction shows the transcription where
 * it can and turns the pod's single action into calls on a new player proxy or on the volume
 * controller.
 */
package com.landarix.android.vertical.musicplayer;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.audio.volume.VolumeController;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.appcommon.player.HoundPlayerProxy;
import com.landarix.android.appcommon.player.HoundPlayerTranscription;
import com.landarix.android.appcommon.util.KeyPressCoordinator;
import com.landarix.android.vertical.common.KeepExistingVerticalPage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This card attempts updating an existing card in the conversation instead of
 * creating a new one.
 */

public class MusicPlayerKeepExistingCard extends KeepExistingVerticalPage {

    private static final String LOG_TAG =
            PlayerLog.logcat().makeLogTag(MusicPlayerKeepExistingCard.class);

    /**
     * Argument keys for the two content types; onCreate reads them back, and a missing key yields
     * null.
     */
    private static final String EXTRA_COMMAND_KIND = "command_kind";
    private static final String EXTRA_SUB_COMMAND_KIND = "sub_command_kind";

    private String commandKind;
    private String subCommandKind;
    private PlayerActionPod playerActionPod;

    /**
     * Leaves both command kinds out of the arguments, so getContentType and getSubContentType
     * return null after onCreate unless setCommandKind was called first.
     */
    public static MusicPlayerKeepExistingCard newInstance() {
        MusicPlayerKeepExistingCard card = new MusicPlayerKeepExistingCard();
        Bundle args = new Bundle();
        card.playerActionPod = PlayerActionPod.newInstance();
        // The pod is kept both in the field and in the arguments; the arguments copy is the one
        // onCreate restores from.
        args.putParcelable("com.landarix.android.data", card.playerActionPod);
        card.setArguments(args);
        return card;
    }

    public static MusicPlayerKeepExistingCard newInstance(final String commandKind,
                                                          final String subCommandKind) {
        MusicPlayerKeepExistingCard card = new MusicPlayerKeepExistingCard();
        Bundle args = new Bundle();
        card.playerActionPod = PlayerActionPod.newInstance();
        args.putString(EXTRA_COMMAND_KIND, commandKind);
        args.putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);
        args.putParcelable("com.landarix.android.data", card.playerActionPod);
        card.setArguments(args);
        return card;
    }

    @Override
    public String getContentType() {
        return commandKind;
    }

    @Override
    public String getSubContentType() {
        return subCommandKind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; both factory methods guarantee it, but a card
        // built with the bare constructor would throw a NullPointerException.
        commandKind = getArguments().getString(EXTRA_COMMAND_KIND);
        subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND);
        // Replaces the pod assigned in newInstance with the one in the arguments, so a recreated
        // fragment still carries the last action saved by savePlayerActionPodState.
        playerActionPod = getArguments().getParcelable("com.landarix.android.data");
    }

    @Override
    public void postCommitAction(@NonNull Context context,
                                 FragmentConversation fragmentConversation,
                                 String spokenText, String writtenText, String spokenResponse,
                                 String spokenResponseLong) {

        // The pod is null only when the arguments lack the data key, for example when the
        // arguments were replaced without it.
        if (playerActionPod == null) {
            Log.e(LOG_TAG, "Unexpectedly action was null");
            return;
        }

        // Stays null when the context does not implement the registrar, and is then passed as null
        // to muteSound.
        KeyPressCoordinator.KeyListenerRegistrar keyListenerRegistrar = null;
        if (context instanceof KeyPressCoordinator.KeyListenerRegistrar) {
            keyListenerRegistrar = (KeyPressCoordinator.KeyListenerRegistrar) context;
        }

        // display music player
        if (context instanceof ActivityConversation) {
            // The transcription is shown only for an ActivityConversation, but the player action
            // below runs in either case.
            ActivityConversation activityConversation = (ActivityConversation) context;
            HoundPlayerTranscription.show(
                    activityConversation.getSupportFragmentManager(),
                    spokenText, writtenText);
        } else {
            Log.d(LOG_TAG, "Context received is not an instance of ActivityConversation");
        }
        // A new proxy is created on every commit; the card keeps no proxy between calls.
        HoundPlayerProxy playerProxy = new HoundPlayerProxy();

        switch (playerActionPod.action) {

            // The pod's default action, so a card whose action setters were never called only
            // shows the transcription.
            case PlayerActionPod.NONE:
                break;

            // Example: requested "Radio" with current "radio" compares equal ignoring case, so the
            // track restarts at 0 and resumes; requested "Radio" with current "Local" switches
            // provider instead.
            case PlayerActionPod.PLAY_TRACK_FROM_START:
                if (shouldSwitchPlayStream(playerActionPod.requestedMediaProvider, playerProxy)) {
                    playerProxy.switchTrackMediaProvider(playerActionPod.requestedMediaProvider);
                } else {
                    playerProxy.seekTo(0);
                    playerProxy.resume();
                }
                break;

            // Unlike the track cases, the provider is switched without comparing it to the current
            // one, and playback then starts at queue index 0.
            case PlayerActionPod.PLAY_QUEUE_FROM_START:
                playerProxy.switchCacheMediaProvider(playerActionPod.requestedMediaProvider);
                playerProxy.playAt(0);
                break;

            case PlayerActionPod.PAUSE:
                playerProxy.pause();
                break;

            case PlayerActionPod.RESUME:
                playerProxy.resume();
                break;

            // All three pass offsetMillis straight to seekTo as a position; seek() is the setter
            // that fills offsetMillis.
            case PlayerActionPod.SEEK:
            case PlayerActionPod.REWIND:
            case PlayerActionPod.FAST_FORWARD:
                playerProxy.seekTo(playerActionPod.offsetMillis);
                break;

            case PlayerActionPod.SHUFFLE:
                playerProxy.shuffleOn();
                break;

            // Uses the same switch test as PLAY_TRACK_FROM_START; when switching, the track number
            // travels with the provider rather than being played on the current one.
            case PlayerActionPod.PLAY_TRACK_AT:
                if (shouldSwitchPlayStream(playerActionPod.requestedMediaProvider, playerProxy)) {
                    playerProxy.switchTrackAtMediaProvider(playerActionPod.trackNumber,
                            playerActionPod.requestedMediaProvider);
                } else {
                    playerProxy.playAt(playerActionPod.trackNumber);
                }
                break;

            case PlayerActionPod.SET_REPEAT_MODE:
                playerProxy.setRepeatMode(playerActionPod.repeatMode);
                break;

            // The repeat mode below is set after either branch, so it applies whether or not the
            // provider was switched.
            case PlayerActionPod.REPLAY_SINGLE:
                if (shouldSwitchPlayStream(playerActionPod.requestedMediaProvider, playerProxy)) {
                    playerProxy.switchTrackMediaProvider(playerActionPod.requestedMediaProvider);
                } else {
                    playerProxy.seekTo(0);
                    playerProxy.resume();
                }
                // repeat the single track
                playerProxy.setRepeatMode(2);
                break;

            // Mute and unmute go through the volume controller, not the player proxy, and use the
            // registrar found above.
            case PlayerActionPod.MUTE:
                VolumeController.muteSound(true, keyListenerRegistrar);
                break;

            case PlayerActionPod.UNMUTE:
                VolumeController.muteSound(false, keyListenerRegistrar);
                break;

            case PlayerActionPod.SWITCH_PLAYBACK_STREAM:
                playerProxy.switchTrackMediaProvider(playerActionPod.requestedMediaProvider);
                break;
        }
    }

    /**
     * Writes the kind into the arguments as well as the field so that a later onCreate keeps it;
     * getArguments() must already be non-null.
     */
    public void setCommandKind(final String kind) {
        this.commandKind = kind;
        Bundle args = getArguments();
        args.putString(EXTRA_COMMAND_KIND, commandKind);
        setArguments(args);
    }

    /**
     * Each action method records one action in the pod, replacing any earlier one, and saves the
     * pod; nothing is played until postCommitAction runs.
     */
    public void playTrackFromStart(@Nullable String requestedMediaProvider) {
        playerActionPod.playTrackFromStart(requestedMediaProvider);
        savePlayerActionPodState();
    }

    public void playQueueFromStart(@Nullable String requestedMediaProvider) {
        playerActionPod.playQueueFromStart(requestedMediaProvider);
        savePlayerActionPodState();
    }

    public void pause() {
        playerActionPod.pause();
        savePlayerActionPodState();
    }

    public void resume() {
        playerActionPod.resume();
        savePlayerActionPodState();
    }

    public void seek(long offsetMillis) {
        playerActionPod.seek(offsetMillis);
        savePlayerActionPodState();
    }

    public void shuffle() {
        playerActionPod.shuffle();
        savePlayerActionPodState();
    }

    public void playTrackAt(int trackNumber, @Nullable String requestedMediaProvider) {
        playerActionPod.playTrackAt(trackNumber, requestedMediaProvider);
        savePlayerActionPodState();
    }

    public void setRepeatMode(int repeatMode) {
        playerActionPod.setRepeatMode(repeatMode);
        savePlayerActionPodState();
    }

    public void replaySingle(@Nullable String requestedMediaProvider) {
        // same as set repeat mode to single, but also play it from the start
        playerActionPod.replaySingle(requestedMediaProvider);
        savePlayerActionPodState();
    }

    /**
     * A single entry point for both directions; true records MUTE and false records UNMUTE.
     */
    public void setMute(final boolean mute) {
        if(mute) {
            playerActionPod.mute();
        } else {
            playerActionPod.unmute();
        }
        savePlayerActionPodState();
    }

    /**
     * True only for a non-empty provider that differs from the current one ignoring case. Example:
     * null or "" gives false, "Local" vs "local" gives false, "Local" vs "Radio" gives true.
     */
    private boolean shouldSwitchPlayStream(@Nullable final String requestedMediaProvider,
                                           final HoundPlayerProxy playerProxy) {
        return !TextUtils.isEmpty(requestedMediaProvider) &&
                !playerProxy.getCurrentMediaProvider().equalsIgnoreCase(requestedMediaProvider);
    }

    /**
     * Re-puts the pod under the data key so the arguments, which onCreate restores from, reflect
     * the latest action.
     */
    private void savePlayerActionPodState() {
        Bundle bundle = getArguments();
        bundle.putParcelable("com.landarix.android.data", playerActionPod);
        setArguments(bundle);
    }

    /**
     * Data class that encapsulates a Player action which can be performed.
     */
    static class PlayerActionPod implements Parcelable {

        /**
         * Action codes that postCommitAction switches on; they cross the parcel as plain ints.
         */
        static final int NONE = 0;
        static final int PLAY_TRACK_FROM_START = 1;
        static final int PLAY_QUEUE_FROM_START = 2;
        static final int PAUSE = 3;
        static final int RESUME = 4;
        static final int SEEK = 5;
        static final int REWIND = 6;
        static final int FAST_FORWARD = 7;
        static final int SHUFFLE = 8;
        static final int PLAY_TRACK_AT = 9;
        static final int SET_REPEAT_MODE = 10;
        static final int REPLAY_SINGLE = 11;
        static final int MUTE = 12;
        static final int UNMUTE = 13;
        static final int SWITCH_PLAYBACK_STREAM = 14;

        /**
         * Source-retention IntDef, so only static checks see it; at runtime action is an ordinary
         * int.
         */
        @IntDef({NONE, PLAY_TRACK_FROM_START, PLAY_QUEUE_FROM_START, PAUSE, RESUME, SEEK, REWIND,
                FAST_FORWARD, SHUFFLE, PLAY_TRACK_AT, SET_REPEAT_MODE, REPLAY_SINGLE, MUTE,
                UNMUTE, SWITCH_PLAYBACK_STREAM})
        @Retention(RetentionPolicy.SOURCE)
        @interface PlayerAction {
        }

        /**
         * Defaults to NONE, so a fresh pod makes postCommitAction perform no player action.
         */
        @PlayerAction int action = NONE;

        /**
         * Each parameter matters only for the actions that set it; setters leave the others
         * untouched, so values from an earlier call can remain.
         */
        long offsetMillis;
        int trackNumber, repeatMode;
        String requestedMediaProvider;

        /**
         * Required for Bundle.getParcelable to rebuild the pod in onCreate.
         */
        public static final Parcelable.Creator<PlayerActionPod> CREATOR =
                new Parcelable.Creator<PlayerActionPod>() {

                    @Override
                    public PlayerActionPod createFromParcel(Parcel source) {
                        return new PlayerActionPod(source);
                    }

                    @Override
                    public PlayerActionPod[] newArray(int size) {
                        return new PlayerActionPod[size];
                    }
                };

        static PlayerActionPod newInstance() {
            return new PlayerActionPod();
        }

        private PlayerActionPod() {
        }

        /**
         * Fields must be read in exactly the order writeToParcel writes them: int, long, int, int,
         * String.
         */
        private PlayerActionPod(Parcel in) {
            action = in.readInt();
            offsetMillis = in.readLong();
            trackNumber = in.readInt();
            repeatMode = in.readInt();
            requestedMediaProvider = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Changing this order requires the same change in the Parcel constructor, or restored
            // fields shift into the wrong slots.
            dest.writeInt(action);
            dest.writeLong(offsetMillis);
            dest.writeInt(trackNumber);
            dest.writeInt(repeatMode);
            dest.writeString(requestedMediaProvider);
        }

        @Override
        public int describeContents() {
            // Zero because the pod holds no file descriptors.
            return 0;
        }

        /**
         * Each setter overwrites action, so only the most recent call survives in the pod.
         */
        void playTrackFromStart(String requestedMediaProvider) {
            action = PLAY_TRACK_FROM_START;
            this.requestedMediaProvider = requestedMediaProvider;
        }

        void playQueueFromStart(String requestedMediaProvider) {
            action = PLAY_QUEUE_FROM_START;
            this.requestedMediaProvider = requestedMediaProvider;
        }

        void pause() {
            action = PAUSE;
        }

        void resume() {
            action = RESUME;
        }

        void seek(long offsetMillis) {
            action = SEEK;
            this.offsetMillis = offsetMillis;
        }

        void shuffle() {
            action = SHUFFLE;
        }

        void playTrackAt(int trackNumber, String requestedMediaProvider) {
            action = PLAY_TRACK_AT;
            this.trackNumber = trackNumber;
            this.requestedMediaProvider = requestedMediaProvider;
        }

        void setRepeatMode(int repeatMode) {
            action = SET_REPEAT_MODE;
            this.repeatMode = repeatMode;
        }

        void replaySingle(String requestedMediaProvider) {
            action = REPLAY_SINGLE;
            this.requestedMediaProvider = requestedMediaProvider;
        }

        void mute() { action = MUTE;}

        void unmute() { action = UNMUTE;}
    }
}
