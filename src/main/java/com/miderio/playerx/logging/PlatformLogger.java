/*
 * Builds and sends structured log events for playback and player UI activity. Constructing a
 * PlatformLogger stores it in a static field and creates one PlatformEventGroup bound to it.
 * Callers reach the group through the PlatformEvent field. Each group method checks doLog for the
 * group name at INFO level, fills a LogEvent with named parameters, and hands it to the logger's
 * log method. Because every construction replaces the static reference, getInstance returns the
 * logger built last, or null if none has been built yet.
 */
package com.miderio.playerx.logging;

import com.miderio.logging.dogpark.vet.logging.LogEvent;
import com.miderio.logging.dogpark.vet.logging.LoggerBase;

/**
 * Module level logger for platform events.
 */
public class PlatformLogger extends LoggerBase {

    /**
     * Overwritten by every constructor call and shared across all instances; it stays null until
     * the first PlatformLogger is constructed.
     */
    public static PlatformLogger instance;

    public PlatformLogger() {
        instance = this;
        // Each logger gets its own group, and the group keeps a back-reference so its methods can
        // call doLog and log on this logger.
        PlatformEvent = new PlatformEventGroup(this);
    }

    /**
     * @return the most recently created instance of the logger
     */
    public static PlatformLogger getInstance() {
        return instance;
    }

    /**
     * Public and non-final; the constructor sets it to the group bound to this logger.
     */
    public PlatformEventGroup PlatformEvent;

    /**
     * The logger for all events in the PlatformEvent group
     */
    public static class PlatformEventGroup {

        /**
         * Serves both as the key passed to doLog and as the group name set on every event, so
         * filtering and event naming stay in step.
         */
        public static final String GROUP_NAME = "PlatformEvent";
        public final PlatformLogger logger;

        public enum ExtraParamName {
            interaction,
            streamingService,
            lyricsType,
            buyStoreName,
            houndifyTrigger,
            maxSilenceSeconds,
            maxSilenceAfterFullQuerySeconds,
            maxSilenceAfterPartialQuerySeconds,
            trackPlaying,
            fromPage,
        }

        public enum PlayerUIEventImpression {
            display,
            tap,
            dismissTap,
            reveal,
            hide,
            voice,
            check,
            uncheck,
            phraseSpotter,
            waze,
            google,
            apple,
            swipe,
        }

        public enum PlayerUIElement {
            collapseButton,
            castButton,
            queueButton,
            overflowButton,
            favorite,
            unfavorite,
            share,
            buy,
            trackTitle,
            visualizer,
            scrubBar,
            sourceMenu,
            shuffle,
            repeat,
            expand,
            next,
            previous,
            fastForward,
            rewind,
            play,
            pause,
            lyrics,
            houndifyStart,
            navPlayer,
            lyricsLarge,
            lyricsSmall,
            playerDoubleTap,
            switchStreamingTutorial,
            fullplayerButton,
            trackRow,
            floaty,
        }

        /**
         * Values of these enums are logged through toString. For these plain constants that is the
         * constant name exactly as spelled, for example fullscreenPlayer or dismissTap.
         */
        public enum PlayerScreen {
            floaty,
            fullscreenPlayer,
            queue,
            landscapePlayer,
            notificationBar,
        }

        /**
         * Initializes the event group
         * @param logger the module logger the events are sent to
         */
        public PlatformEventGroup(PlatformLogger logger) {
            this.logger = logger;
        }

        /**
         * Call to log the trackPlayed event in the PlatformEvent group
         */
        public void trackPlayed(String shTrackId, String streamingServiceId, String title, String queueIndex, String streamingService, String screenName, String pageName, String contentType, String subContentType, String playlistName, String lyricsType) {
            // Returns before allocating an event when this group is filtered out at INFO, so
            // disabled logging costs only this check.
            if(!logger.doLog(GROUP_NAME, LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "trackPlayed", LogEvent.Level.INFO);
            // String arguments are passed on unchanged, with no null check here; how a null value
            // is handled is up to LogEvent.addParam.
            event.addParam("shTrackId", shTrackId);
            event.addParam("streamingServiceId", streamingServiceId);
            event.addParam("title", title);
            event.addParam("queueIndex", queueIndex);
            event.addParam("streamingService", streamingService);
            event.addParam("screenName", screenName);
            event.addParam("pageName", pageName);
            event.addParam("contentType", contentType);
            event.addParam("subContentType", subContentType);
            event.addParam("playlistName", playlistName);
            event.addParam("lyricsType", lyricsType);
            this.logger.log(event);
        }

        /**
         * Call to log the trackEnded event in the PlatformEvent group
         */
        public void trackEnded(String shTrackId, String streamingServiceId, String title, String queueIndex, String streamingService, String screenName, String pageName, String contentType, String subContentType, String playlistName) {
            // Takes the same parameters as trackPlayed except lyricsType, so a played and ended
            // pair for one track carries matching context fields.
            if(!logger.doLog(GROUP_NAME, LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "trackEnded", LogEvent.Level.INFO);
            event.addParam("shTrackId", shTrackId);
            event.addParam("streamingServiceId", streamingServiceId);
            event.addParam("title", title);
            event.addParam("queueIndex", queueIndex);
            event.addParam("streamingService", streamingService);
            event.addParam("screenName", screenName);
            event.addParam("pageName", pageName);
            event.addParam("contentType", contentType);
            event.addParam("subContentType", subContentType);
            event.addParam("playlistName", playlistName);
            this.logger.log(event);
        }

        /**
         * Call to log the playerUIEvent event in the PlatformEvent group
         * @param playerScreen optional, only logged when set
         * @param playerUIElement optional, only logged when set
         * @param impression required
         */
        public void playerUIEvent(String shTrackId, String screenName, String pageName, PlayerScreen playerScreen, PlayerUIElement playerUIElement, PlayerUIEventImpression impression, String destination, String extraParams, String contentType, String subContentType, String streamingService) {
            if(!logger.doLog(GROUP_NAME, LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "playerUIEvent", LogEvent.Level.INFO);
            event.addParam("shTrackId", shTrackId);
            event.addParam("screenName", screenName);
            event.addParam("pageName", pageName);
            // Optional enums are left out of the event entirely when null, instead of being added
            // with a null value.
            if (playerScreen != null) {
                event.addParam("playerScreen", playerScreen.toString());
            }
            if (playerUIElement != null) {
                event.addParam("playerUIElement", playerUIElement.toString());
            }
            // impression has no null guard. Passing null throws NullPointerException from
            // toString, and the event is never logged.
            event.addParam("impression", impression.toString());
            event.addParam("destination", destination);
            // extraParams arrives as one preformatted string that this method neither builds nor
            // validates.
            event.addParam("extraParams", extraParams);
            event.addParam("contentType", contentType);
            event.addParam("subContentType", subContentType);
            event.addParam("streamingService", streamingService);
            this.logger.log(event);
        }
    }
}
