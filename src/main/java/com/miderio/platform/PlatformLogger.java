/*
 * Defines the PlatformEvent log group and its one event, playerUIEvent, on top of LoggerBase.
 * Constructing a PlatformLogger makes it the static instance and creates its PlatformEventGroup.
 * The group keeps a back reference to the logger, which it uses both to check whether the group is
 * enabled and to send the built LogEvent. Callers pass enum values for screen, element and
 * impression, and these are written out by their constant names.
 */
package com.miderio.platform;

import com.miderio.logging.dogpark.vet.logging.LogEvent;
import com.miderio.logging.dogpark.vet.logging.LoggerBase;

/**
 * Module level logger for the player platform's events (the player UI events that
 * PlatformUiEventBuilder collects). The most recently constructed logger is the one
 * getInstance() returns; until one is constructed it returns null.
 */
public class PlatformLogger extends LoggerBase
{
    /**
     * Each constructor call replaces it, so a newer logger takes over getInstance().
     */
    private static PlatformLogger instance;

    public final PlatformEventGroup PlatformEvent;

    public PlatformLogger()
    {
        instance = this;
        // Created after instance is set. The group keeps this logger to check levels and emit
        // events.
        PlatformEvent = new PlatformEventGroup(this);
    }

    /** @return the most recently created logger, or null when none was created yet */
    public static PlatformLogger getInstance()
    {
        return instance;
    }

    /** The events of the PlatformEvent group. */
    public static class PlatformEventGroup
    {
        /**
         * Used both for the doLog level check and as the event's group, so the two always match.
         */
        public static final String GROUP_NAME = "PlatformEvent";

        public final PlatformLogger logger;

        public enum ExtraParamName
        {
            interaction,
            lyricsType,
        }

        /**
         * Constants of these enums are logged through toString(), so renaming one changes the
         * value written to the log.
         */
        public enum PlayerUIEventImpression
        {
            display,
            tap,
            swipe,
        }

        public enum PlayerUIElement
        {
            collapseButton,
            scrubBar,
            sourceMenu,
            expand,
            next,
            previous,
            play,
            pause,
            lyrics,
            lyricsLarge,
            lyricsSmall,
            playerDoubleTap,
            switchStreamingTutorial,
            shuffle,
            repeat,
            trackRow,
        }

        public enum PlayerScreen
        {
            floaty,
            fullscreenPlayer,
            queue,
            landscapePlayer,
        }

        public PlatformEventGroup(PlatformLogger logger)
        {
            this.logger = logger;
        }

        /**
         * Logs one player UI event at INFO level. Screen and element are left out of the event
         * when null; the impression is required.
         */
        public void playerUIEvent(String shTrackId, String pageName, PlayerScreen playerScreen,
                                  PlayerUIElement playerUIElement, PlayerUIEventImpression impression,
                                  String destination, String extraParams, String contentType,
                                  String subContentType, String mediaPlayerId)
        {
            // Returns before any event is built when the group is off at INFO, so disabled logging
            // costs one check.
            if (!logger.doLog(GROUP_NAME, LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "playerUIEvent", LogEvent.Level.INFO);
            event.addParam("shTrackId", shTrackId);
            event.addParam("pageName", pageName);
            // A null screen or element leaves its key out entirely. The string parameters below
            // are passed through as given, null or not.
            if (playerScreen != null)
            {
                event.addParam("playerScreen", playerScreen.toString());
            }
            if (playerUIElement != null)
            {
                event.addParam("playerUIElement", playerUIElement.toString());
            }
            // There is no null check here: a null impression throws NullPointerException after the
            // event is partly built, and nothing is logged.
            event.addParam("impression", impression.toString());
            event.addParam("destination", destination);
            event.addParam("extraParams", extraParams);
            event.addParam("contentType", contentType);
            event.addParam("subContentType", subContentType);
            event.addParam("mediaPlayerId", mediaPlayerId);
            this.logger.log(event);
        }
    }
}
