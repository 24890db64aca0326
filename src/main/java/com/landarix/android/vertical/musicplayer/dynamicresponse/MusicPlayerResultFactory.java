/*
 * Builds the three dynamic-response results for music player commands and decides which of them
 * applies to a parsed server response. Each result parses the native JSON into a
 * MusicPlayerResponse in conditionMet. The success result also checks the player manager and the
 * playing queue, then stores on itself a MusicPlayerKeepExistingCard action and whether spoken
 * output should be suppressed. handleConversationTransaction and createCardFragment read those
 * stored fields later, so conditionMet must run first on the same instance. The no-track result
 * matches when a command finds nothing to act on, and the provider-unavailable result matches
 * requests for the "spotify" provider.
 */
package com.landarix.android.vertical.musicplayer.dynamicresponse;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.musicplayer.MusicPlayerKeepExistingCard;
import com.landarix.android.vertical.musicplayer.PlayerLog;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.music.MusicThirdParty;
import com.landarix.core.model.musicplayer.MusicPlayerResponse;
import com.landarix.core.model.sdk.DynamicResponse;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.PlayingQueue;
import com.miderio.playercore.playermgr.impl.PlayerMgrImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class MusicPlayerResultFactory {
    private static final String COMMAND_SET_PROVIDER = "MUSIC_PLAYER_RESPONSE_SET_PROVIDER";
    private static final String COMMAND_SET_PLAYBACK_MODE = "MUSIC_PLAYER_RESPONSE_SET_PLAYBACK_MODE";
    private static final String UNMUTE = "MUSIC_PLAYER_RESPONSE_UNMUTE";
    private static final String MUTE = "MUSIC_PLAYER_RESPONSE_MUTE";
    private static final String SHUFFLE_OFF = "MUSIC_PLAYER_RESPONSE_SHUFFLE_OFF";
    private static final String REPEAT_OFF = "MUSIC_PLAYER_RESPONSE_REPEAT_OFF";
    private static final String REPEAT_SINGLE = "MUSIC_PLAYER_RESPONSE_REPEAT_SINGLE";
    private static final String REPEAT_ON = "MUSIC_PLAYER_RESPONSE_REPEAT_ON";
    private static final String REPLAY = "MUSIC_PLAYER_RESPONSE_REPLAY";
    private static final String SKIP = "MUSIC_PLAYER_RESPONSE_SKIP";
    private static final String PLAY_LAST_SONG = "MUSIC_PLAYER_RESPONSE_PLAY_LAST_SONG";
    private static final String PLAY_NUMBERED_TRACK = "MUSIC_PLAYER_RESPONSE_PLAY_NUMBERED_TRACK";
    private static final String SHUFFLE_ON = "MUSIC_PLAYER_RESPONSE_SHUFFLE_ON";
    private static final String SHUFFLE = "MUSIC_PLAYER_RESPONSE_SHUFFLE";
    private static final String FAST_FORWARD = "MUSIC_PLAYER_RESPONSE_FAST_FORWARD";
    private static final String REWIND = "MUSIC_PLAYER_RESPONSE_REWIND";
    private static final String SEEK = "MUSIC_PLAYER_RESPONSE_SEEK";
    private static final String STOP = "MUSIC_PLAYER_RESPONSE_STOP";
    private static final String PAUSE = "MUSIC_PLAYER_RESPONSE_PAUSE";
    private static final String PLAY_CURRENT_SONG = "MUSIC_PLAYER_RESPONSE_PLAY_CURRENT_SONG";

    /**
     * Each value carries the key that its result reports through getDynamicResponseKey.
     */
    enum MusicPlayerDynamicResponse {
        PLAYER_SUCCESS("SuccessfulPlayerCommand"),
        NO_TRACK("NoControllableTrack"),
        MUSIC_PROVIDER_UNAVAILABLE("MusicProviderUnavailable");

        private final String jsonValue;

        MusicPlayerDynamicResponse(String value) {
            jsonValue = value;
        }

    }

    /**
     * Returns a new result object on every call. Any value other than PLAYER_SUCCESS and
     * MUSIC_PROVIDER_UNAVAILABLE falls to the default branch and gets the no-track result, which
     * with the current enum means only NO_TRACK.
     */
    public static DynamicResponseResult getDynamicResponseResult(MusicPlayerDynamicResponse result) {
        DynamicResponseResultAbs responseResult;
        switch (result) {
            case PLAYER_SUCCESS:
                responseResult = new MusicPlayerSuccessResult(MusicPlayerDynamicResponse.PLAYER_SUCCESS.jsonValue);
                break;
            case MUSIC_PROVIDER_UNAVAILABLE:
                responseResult = new MusicPlayerProviderUnavailableResult(MusicPlayerDynamicResponse.MUSIC_PROVIDER_UNAVAILABLE.jsonValue);
                break;
            default:
                responseResult = new MusicPlayerNoTrackResult(MusicPlayerDynamicResponse.NO_TRACK.jsonValue);
                break;
        }
        return responseResult;
    }

    /**
     * Matches the third-party name without regard to case, so "YouTube" gives "youtube". A null
     * party, an empty name or any other name gives null.
     */
    @Nullable
    private static String getPlayerMediaProvider(MusicThirdParty musicThirdParty) {
        String provider = null;
        if (musicThirdParty != null && !TextUtils.isEmpty(musicThirdParty.name)) {
            switch (musicThirdParty.name.toLowerCase()) {
                case "youtube":
                    provider = "youtube";
                    break;
                case "spotify":
                    provider = "spotify";
                    break;
            }
        }
        return provider;
    }

    /**
     * Matches when a controllable player can carry out the command, and keeps the chosen card
     * action and the TTS flag for the later calls. These fields are not cleared on entry, so a
     * path that returns before setting one leaves the value from the previous call in place.
     */
    private static class MusicPlayerSuccessResult extends DynamicResponseResultAbs {
        private String LOG_TAG = PlayerLog.logcat().makeLogTag(MusicPlayerSuccessResult.class);
        private String dynamicResponseKind;
        private MusicPlayerKeepExistingCard resultCard;
        private boolean shouldSuppressTts;

        MusicPlayerSuccessResult(String dynamicResponseKind) {
            this.dynamicResponseKind = dynamicResponseKind;
        }


        @Override
        public String getDynamicResponseKey() {
            return dynamicResponseKind;
        }

        @Override
        public boolean conditionMet(Context context, ComponentsConfig config, JsonNode nativeData) {
            // Starts false, and every early return hands back this value, so only the branches
            // that set it to true claim the command.
            boolean isMusicPlayerCommand = false;
            PlayerMgr playerMgr = PlayerMgrImpl.getInstance();
            if (playerMgr == null) {
                return isMusicPlayerCommand;
            }

            // Without controllable tracks there is nothing to drive, so the command is left to
            // another result, such as the no-track one.
            if (!HoundPlayerMgrImpl.hasControllableTracks()) {
                return isMusicPlayerCommand;
            }

            MusicPlayerResponse playerResponse = null;
            try {
                // A parse failure is logged at debug level, using the cause's message when there
                // is one, and declines the match.
                playerResponse = HoundMapper.get().read(nativeData, MusicPlayerResponse.class);
            } catch (ParseException e) {
                Log.d(LOG_TAG, e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
                return isMusicPlayerCommand;
            }
            if (playerResponse == null) return isMusicPlayerCommand;

            String provider;
            // A preview request takes precedence over any third party named in the response.
            if (playerResponse.isUserRequestedPreview()){
                provider = "preview";
            } else {
                provider = getPlayerMediaProvider(playerResponse.getMusicThirdParty());
            }
            // isMediaProviderSupported is true only for a recognised provider outside preview and
            // youtube, which leaves "spotify". A null provider, meaning none or an unrecognised
            // one, carries on to the switch.
            boolean result = isMediaProviderSupported(provider);
            //bail out when a known provider is not supported here
            if (result) {
                return isMusicPlayerCommand;
            }
            PlayingQueue playingQueue = PlayerMgr.getPlayingQueue();
            // A new card for each call that gets this far; the switch below records one player
            // action on it.
            resultCard =  MusicPlayerKeepExistingCard.newInstance();
            switch (playerResponse.getCommandType()) {
                // Resume keeps the current position, the all flag restarts the whole queue, and
                // otherwise the current track restarts. None of these paths checks the queue size.
                case PLAY_CURRENT_SONG:
                    if (playerResponse.isUserSaysResume()) {
                        resultCard.resume();
                    } else if (playerResponse.isUserRequestedAll()) {
                        resultCard.playQueueFromStart(provider);
                    }
                    else {
                        resultCard.playTrackFromStart(provider);
                    }
                    shouldSuppressTts = true;
                    isMusicPlayerCommand = true;
                    break;
                case PAUSE:
                case STOP:
                    // An empty queue has nothing to pause, so the TTS flag is cleared and the
                    // command is declined. The same guard appears in most branches below.
                    if (playingQueue.getSize() == 0) {
                        shouldSuppressTts = false;
                        return isMusicPlayerCommand;
                    }
                    resultCard.pause();
                    shouldSuppressTts = true;
                    isMusicPlayerCommand = true;
                    break;
                case SEEK:
                    if (playingQueue.getSize() == 0) {
                        shouldSuppressTts = false;
                        return isMusicPlayerCommand;
                    }

                    // A nonzero percentage wins over the seconds field when a track is current,
                    // with multiplication done before division: 25 percent of a 200000 ms duration
                    // gives 50000 ms. Otherwise the seconds are converted to milliseconds, so 90 s
                    // gives 90000.
                    if (playerResponse.getSeekOffsetPercentage() != 0 && playingQueue.getCurrent() != null) {
                        long seekOffset = playerResponse.getSeekOffsetPercentage() * playerMgr.getDuration() / 100;
                        resultCard.seek(seekOffset);
                    }else {
                        resultCard.seek(TimeUnit.SECONDS.toMillis(playerResponse.getSeekOffsetSec()));
                    }
                    shouldSuppressTts = true;
                    isMusicPlayerCommand = true;
                    break;
                case REWIND:
                    if (playingQueue.getSize() == 0) {
                        shouldSuppressTts = false;
                        return isMusicPlayerCommand;
                    }
                    //account for response that has offset greater or equal to current time
                    long rewindTimeSeconds = TimeUnit.SECONDS.toMillis(playerResponse.getRewindFastForwardsSec());
                    // The variable holds milliseconds. At position 10000 ms, a 30 s rewind gives
                    // 10000 - 30000 = -20000, which the clamp below turns into 0.
                    rewindTimeSeconds = playerMgr.getPlayPosition() - rewindTimeSeconds;
                    //start seek time cannot be less than zero
                    if (rewindTimeSeconds < 0) {
                        rewindTimeSeconds = 0;
                    }

                    resultCard.seek(rewindTimeSeconds);
                    shouldSuppressTts = true;
                    isMusicPlayerCommand = true;
                    break;
                case FAST_FORWARD:
                    if (playingQueue.getSize() == 0) {
                        shouldSuppressTts = false;
                        return isMusicPlayerCommand;
                    }
                    long fastForward = TimeUnit.SECONDS.toMillis(playerResponse.getRewindFastForwardsSec());
                    // Example: position 170000 ms plus 30 s gives 200000, which a 180000 ms
                    // duration caps to 180000.
                    fastForward = playerMgr.getPlayPosition() + fastForward;
                    //if fastForward time is greater than track duration, cap it at the duration
                    if (fastForward > playerMgr.getDuration()) {
                        fastForward = playerMgr.getDuration();
                    }

                    resultCard.seek(fastForward);
                    shouldSuppressTts = true;
                    isMusicPlayerCommand = true;
                    break;
                case SHUFFLE:
                case SHUFFLE_ON:
                    // Shuffling needs at least two tracks. Unlike the other guards, this one
                    // leaves shouldSuppressTts unchanged, and a match sets it to false, so the
                    // response is spoken.
                    if (playingQueue.getSize() < 2) {
                        return isMusicPlayerCommand;
                    }
                    resultCard.shuffle();
                    shouldSuppressTts = false;
                    isMusicPlayerCommand = true;
                    break;
                case PLAY_NUMBERED_TRACK:
                    int indexToPositionInQueue = playerResponse.getTargetTrackIndex();
                    int queueSize;
                    // When the live queue is empty but controllable tracks exist, the size comes
                    // from the cache proxy instead.
                    if (HoundPlayerMgrImpl.hasControllableTracks()
                            && playingQueue.getSize() == 0) {
                        queueSize = HoundPlayerMgrImpl.getCacheProxy().getSize();
                    } else {
                        queueSize = playingQueue.getSize();
                    }


                    int trackPosInQueue;
                    // Positive indexes count from 1 at the front and negative ones count from the
                    // end: with 5 tracks, 3 gives position 2 and -1 gives position 4.
                    if (indexToPositionInQueue < 0) {
                        trackPosInQueue = queueSize + indexToPositionInQueue;
                    }else {
                        trackPosInQueue = indexToPositionInQueue - 1;
                    }

                    //check if within list Bounds of the queue , otherwise start seek position accordingly if new position is negative
                    if (!trackExistsInPosition(queueSize, trackPosInQueue)) {
                        if (trackPosInQueue < 0) {
                            trackPosInQueue = 0;
                        } else {
                            // Clamps to the last position of the resolved queueSize.
                            trackPosInQueue = queueSize - 1;
                        }
                    }

                    resultCard.playTrackAt(trackPosInQueue,provider);
                    shouldSuppressTts = true;
                    isMusicPlayerCommand = true;
                    break;
                case PLAY_LAST_SONG:
                    if (playingQueue.getSize() == 0) {
                        shouldSuppressTts = false;
                        return isMusicPlayerCommand;
                    }
                    // The previous track is one before the current position. At position 0 this
                    // gives -1, which the bounds check turns into 0, so the first track plays
                    // again.
                    int lastSongPosNumber = playingQueue.getCurrentPosition();
                    lastSongPosNumber--;

                    //check if within list Bounds of the queue , otherwise start seek position accordingly if lastSong is negative
                    if (!trackExistsInPosition(playingQueue.getSize(), lastSongPosNumber)) {
                        if (lastSongPosNumber < 0) {
                            lastSongPosNumber = 0;
                        } else {
                            lastSongPosNumber = playingQueue.getSize() - 1;
                        }
                    }

                    resultCard.playTrackAt(lastSongPosNumber,provider);
                    shouldSuppressTts = true;
                    isMusicPlayerCommand = true;
                    break;
                case SKIP:
                    if (playingQueue.getSize() == 0) {
                        shouldSuppressTts = false;
                        return isMusicPlayerCommand;
                    }
                    int skipAmount =  playerResponse.getSkipAmount();
                    // Non-negative amounts are raised by one, so 0 means the next track; negative
                    // amounts are used as they are. With current position 2, amount 0 gives 3 and
                    // amount -2 gives 0.
                    if (skipAmount >= 0) {
                        skipAmount++;
                    }
                    //reset position per response
                    int skipPosNumber = playingQueue.getCurrentPosition() + skipAmount;

                    //check if within list Bounds of the queue , otherwise start seek position accordingly if new position is negative
                    if (!trackExistsInPosition(playingQueue.getSize(), skipPosNumber)) {
                        if (skipPosNumber < 0) {
                            skipPosNumber = 0;
                        } else {
                            skipPosNumber = playingQueue.getSize() - 1;
                        }
                    }

                    resultCard.playTrackAt(skipPosNumber,provider);

                    shouldSuppressTts = true;
                    isMusicPlayerCommand = true;
                    break;
                case REPLAY:
                    if (playingQueue.getSize() == 0) {
                        shouldSuppressTts = false;
                        return isMusicPlayerCommand;
                    }
                    resultCard.replaySingle(provider);
                    shouldSuppressTts = true;
                    isMusicPlayerCommand = true;
                    break;
                case REPEAT_ON:
                case REPEAT_SINGLE:
                case REPEAT_OFF:
                    if (playingQueue.getSize() == 0) {
                        shouldSuppressTts = false;
                        return isMusicPlayerCommand;
                    }
                    // Maps REPEAT_OFF to mode 0, REPEAT_ON to 1 and REPEAT_SINGLE to 2 on the
                    // card. These paths do not assign shouldSuppressTts.
                    switch (playerResponse.getCommandType()) {
                        case REPEAT_ON:
                            resultCard.setRepeatMode(1);
                            isMusicPlayerCommand = true;
                            break;
                        case REPEAT_SINGLE:
                            resultCard.setRepeatMode(2);
                            isMusicPlayerCommand = true;
                            break;
                        case REPEAT_OFF:
                            resultCard.setRepeatMode(0);
                            isMusicPlayerCommand = true;
                            break;
                        default:
                            shouldSuppressTts = false;
                            isMusicPlayerCommand = true;
                    }
                    break;
                case MUTE:
                    // Mute and unmute skip the queue check, so they match even when the queue is
                    // empty.
                    shouldSuppressTts = true;
                    resultCard.setMute(true);
                    isMusicPlayerCommand = true;
                    break;
                case UNMUTE:
                    shouldSuppressTts = true;
                    resultCard.setMute(false);
                    isMusicPlayerCommand = true;
                    break;
                // Set-provider and set-playback-mode break out with the flag still false, so they
                // are declined without a log line.
                case COMMAND_SET_PROVIDER:
                    break;
                case COMMAND_SET_PLAYBACK_MODE:
                    break;
                // Shuffle-off and any command type not listed above are logged as out of scope and
                // declined.
                case SHUFFLE_OFF:
                default:
                    Log.d(LOG_TAG, "This command is out of scope: " + playerResponse.getCommandType());
                    break;
            }
            return isMusicPlayerCommand;
        }

        /**
         * Relies on the state conditionMet left on this instance. It turns off spoken output when
         * the flag is set, fills the transaction from the parsed dynamic response, and then
         * attaches the card. A ParseException is rethrown as a VerticalException.
         */
        @Override
        public void handleConversationTransaction(ConversationTransaction conversationTransaction, CommandResultBundleInterface commandResult, SearchOptions searchOptions) throws VerticalException {
            try {
                if (shouldSuppressTts) {
                    searchOptions.speakResponse = false;
                }
                DynamicResponse dynamicResponse = getDynamicResponse(commandResult);
                VerticalUtils.populateConversationTransaction(conversationTransaction, dynamicResponse);
                conversationTransaction.setCard(createCardFragment(commandResult));
            } catch (ParseException e) {
                throw new VerticalException("Bad JSON, Missing attribute or value", e);
            }
        }

        @Override
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResult) throws ParseException {
            // If no action was recorded, for example because no call has matched yet, a fresh card
            // carrying only the command kind is returned. Otherwise the stored card gets the
            // command kind and is returned itself.
            if (resultCard == null) {
                return MusicPlayerKeepExistingCard.newInstance(commandResult.getCommandResult().getCommandKind(),null);
            }
            resultCard.setCommandKind(commandResult.getCommandResult().getCommandKind());
            return resultCard;
        }

        /**
         * Valid positions run from 0 to queueSize - 1: 0 to 4 for 5 tracks, and none for an empty
         * queue.
         */
        private boolean trackExistsInPosition(int queueSize, int position) {
            return position >= 0 && position <= queueSize - 1;
        }

        private boolean isMediaProviderSupported(String provider) {
            List<String> availableProviders = new ArrayList<>();
            availableProviders.add("preview");
            availableProviders.add("youtube");
            //true only for a known provider outside the list; null gives false
            return provider != null && !availableProviders.contains(provider);
        }
    }

    /**
     * Matches when a command had nothing to act on: play commands when no controllable tracks
     * exist, and control commands when the playing queue is empty. Command types not listed never
     * match.
     */
    private static class MusicPlayerNoTrackResult extends DynamicResponseResultAbs {
        private String LOG_TAG = PlayerLog.logcat().makeLogTag(MusicPlayerNoTrackResult.class);
        private String dynamicResponseKind;

        MusicPlayerNoTrackResult(String dynamicResponseKind) {
            this.dynamicResponseKind = dynamicResponseKind;
        }

        @Override
        public String getDynamicResponseKey() {
            return dynamicResponseKind;
        }

        @Override
        public boolean conditionMet(Context context, ComponentsConfig config, JsonNode nativeData) {
            // Starts true, so each listed command matches unless its check below clears the flag.
            // A parse failure declines the match.
            boolean isMusicPlayerCommand = true;
            MusicPlayerResponse playerResponse = null;
            try {
                playerResponse = HoundMapper.get().read(nativeData, MusicPlayerResponse.class);
            } catch (ParseException e) {
                Log.d(LOG_TAG, e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
                return false;
            }
            PlayingQueue playingQueue = PlayerMgr.getPlayingQueue();

            switch (playerResponse.getCommandType()) {
                case PLAY_CURRENT_SONG:
                case PLAY_NUMBERED_TRACK:
                case PLAY_LAST_SONG:
                    // Play commands test for controllable tracks, not for queue contents.
                    if (HoundPlayerMgrImpl.hasControllableTracks()) {
                        isMusicPlayerCommand = false;
                    }
                    break;
                case PAUSE:
                case STOP:
                case SEEK:
                case REWIND:
                case FAST_FORWARD:
                case SHUFFLE:
                case SHUFFLE_ON:
                case SKIP:
                case REPLAY:
                case REPEAT_ON:
                case REPEAT_SINGLE:
                case REPEAT_OFF:
                case SHUFFLE_OFF:
                case MUTE:
                case UNMUTE:
                case COMMAND_SET_PLAYBACK_MODE:
                case COMMAND_SET_PROVIDER:
                    // Control commands match only when the playing queue is empty; a non-empty
                    // queue leaves them to other results.
                    if (playingQueue.getSize() != 0) {
                        isMusicPlayerCommand = false;
                    }
                    break;
                default:
                    isMusicPlayerCommand = false;
                    break;
            }
            return isMusicPlayerCommand;
        }

        @Override
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResult) throws ParseException {
            // No action is recorded here, so the card carries only the command kind.
            return MusicPlayerKeepExistingCard.newInstance(commandResult.getCommandResult().getCommandKind(),null);
        }
    }
    /**
     * Matches any response whose third party resolves to "spotify", whatever the player state is;
     * its card carries only the command kind.
     */
    private static class MusicPlayerProviderUnavailableResult extends DynamicResponseResultAbs {
        private String LOG_TAG = PlayerLog.logcat().makeLogTag(MusicPlayerProviderUnavailableResult.class);
        private String dynamicResponseKind;

        MusicPlayerProviderUnavailableResult(String dynamicResponseKind) {
            this.dynamicResponseKind = dynamicResponseKind;
        }

        @Override
        public String getDynamicResponseKey() {
            return dynamicResponseKind;
        }

        @Override
        public boolean conditionMet(Context context, ComponentsConfig config, JsonNode nativeData) {
            boolean isUnavailableCommand = false;
            try {
                MusicPlayerResponse playerResponse = HoundMapper.get().read(nativeData, MusicPlayerResponse.class);
                String provider = getPlayerMediaProvider(playerResponse.getMusicThirdParty());
                // Other providers, unrecognised names and a missing party give false. A parse
                // failure is logged and also leaves the result false.
                isUnavailableCommand = (provider != null && provider.equals("spotify"));

            } catch (ParseException e) {
                Log.d(LOG_TAG, e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
            }
            return isUnavailableCommand;
        }

        @Override
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResult) throws ParseException {
            return MusicPlayerKeepExistingCard.newInstance(commandResult.getCommandResult().getCommandKind(), null);
        }
    }


}
