/*
 * Fluent builder for one player UI event. The constructor takes a snapshot of the host's current
 * screen name and screen info, and the id of the player's loaded track. Each setter stores a field
 * and returns this so calls can be chained, and extra params pile up in a list. log then adds the
 * media player id when the player is active, joins the extra params, and passes everything to
 * PlatformLogger.PlatformEvent.playerUIEvent.
 */
package com.miderio.platform;

import android.text.TextUtils;

import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.serviceapi.model.Track;

import java.util.ArrayList;
import java.util.List;

public class PlatformUiEventBuilder
{
    protected String trackId;
    protected String pageName;
    protected String destination;
    protected PlatformLogger.PlatformEventGroup.PlayerScreen playerScreen;
    protected PlatformLogger.PlatformEventGroup.PlayerUIElement uiElement;
    protected PlatformLogger.PlatformEventGroup.PlayerUIEventImpression uiEventImpression;
    protected final List<String> extraParams = new ArrayList<String>();

    PlatformHost.HostScreenInfo screenInfo;

    /**
     * With no host, pageName and both content types become "" so log always has non-null screen
     * fields. With no PlayerMgr, or no loaded track, trackId stays null.
     */
    public PlatformUiEventBuilder()
    {
        // grab context information from the host
        PlatformHost host = PlatformHost.getInstance();
        if (host != null)
        {
            pageName = host.getCurrentScreenName();
            screenInfo = new PlatformHost.HostScreenInfo();
            host.getCurrentScreenInfo(screenInfo);
        } else {
            pageName = "";
            screenInfo = new PlatformHost.HostScreenInfo();
            screenInfo.contentType = "";
            screenInfo.subContentType = "";
        }

        // get the track id if we can
        if (PlayerMgr.getInstance() != null)
        {
            Track lastTrack = PlayerMgr.getInstance().getLoadedTrack();
            trackId = lastTrack == null ? null : lastTrack.getTrackId();
        }
    }

    public String getTrackId()
    {
        return trackId;
    }

    public PlatformUiEventBuilder setTrackId(String trackId)
    {
        this.trackId = trackId;
        return this;
    }

    public PlatformUiEventBuilder setPageName(String pageName)
    {
        this.pageName = pageName;
        return this;
    }

    public PlatformUiEventBuilder setPlayerScreen(PlatformLogger.PlatformEventGroup.PlayerScreen playerScreen)
    {
        this.playerScreen = playerScreen;
        return this;
    }

    public PlatformUiEventBuilder setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement uiElement)
    {
        this.uiElement = uiElement;
        return this;
    }

    public PlatformUiEventBuilder setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression uiEventImpression)
    {
        this.uiEventImpression = uiEventImpression;
        return this;
    }

    public String getDestination()
    {
        return destination;
    }

    public PlatformUiEventBuilder setDestination(String destination)
    {
        this.destination = destination;
        return this;
    }

    /**
     * Appends the string unchanged, without the null check that addExtraParam(String) applies.
     */
    @Deprecated
    public PlatformUiEventBuilder setExtraParams(String extraParams)
    {
        this.extraParams.add(extraParams);
        return this;
    }

    public PlatformUiEventBuilder addExtraParam(PlatformLogger.PlatformEventGroup.ExtraParamName name, String value)
    {
        addExtraParam(buildExtraParam(name, value));
        return this;
    }

    /**
     * Produces "NAME:value" from the enum constant's name; for example, a constant named X with
     * value "5" gives "X:5". A null name or value yields null, which addExtraParam(String) then
     * drops.
     */
    private static String buildExtraParam(PlatformLogger.PlatformEventGroup.ExtraParamName name, String value)
    {
        if (name == null || value == null)
        {
            return null;
        }

        return name.name() + ":" + value;
    }

    public PlatformUiEventBuilder addExtraParam(String param)
    {
        if (param != null)
        {
            this.extraParams.add(param);
        }
        return this;
    }

    /**
     * The media player id is only looked up at logging time, and only in states other than UNLOAD,
     * UNINITIALIZED and STOP; otherwise null is passed. Nothing is sent if the logger or its
     * PlatformEvent is null.
     */
    public void log()
    {
        //get media player id
        // add the media_player_id to the playerUIEvent as needed
        String mediaPlayerId = null;

        PlayerMgr playerMgr = PlayerMgr.getInstance();
        if (playerMgr != null)
        {
            PlayerMgr.TrackState state = playerMgr.getState();
            if (state != PlayerMgr.TrackState.UNLOAD
                    && state != PlayerMgr.TrackState.UNINITIALIZED
                    && state != PlayerMgr.TrackState.STOP)
            {
                mediaPlayerId = playerMgr.getLastMediaPlayerId();
            }
        }

        //log platform event
        PlatformLogger pl = PlatformLogger.getInstance();
        if (pl != null && pl.PlatformEvent != null)
        {
            pl.PlatformEvent.playerUIEvent(trackId, pageName, playerScreen, uiElement,
                    uiEventImpression, destination, getExtraParams(), screenInfo.contentType,
                    screenInfo.subContentType, mediaPlayerId);
        }
    }

    /**
     * For example, ["X:1", "Y:2"] joins to "X:1, Y:2", and an empty list joins to "".
     */
    private String getExtraParams()
    {
        return TextUtils.join(", ", extraParams);
    }
}
