/*
 * Extends the SDK track with playback and lyrics data used after a search. Service ids are kept in
 * a lazily created list and looked up by source type, ignoring case, through findServiceId;
 * getMusicSourceTrackId and getLiveLyricsOffset both go through it. A transient flag tells whether
 * full track information has been loaded, and it starts out true.
 */
package com.miderio.serviceapi.model;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

/**
 * A track as the service API and the player know it: the SDK's catalog track plus where it plays
 * from (its music source and the ids it has at each streaming service), its static and timed
 * lyrics, and whether its full information has been fetched yet.
 */
public class Track extends com.miderio.sdk.model.Track
{
    /** The source that plays this track ("preview", "spotify", "youtube", ...). */
    protected String musicSourceId;

    /** The track's id at each streaming service, from service_id elements. */
    @XStreamImplicit(itemFieldName = "service_id")
    private List<ID> serviceIds;

    private String lyrics;
    private String lyricsProvider;
    private String lyricsLinkText;
    private String lyricsLinkUrl;
    private AlignedLyrics alignedLyrics;
    /**
     * Used by getLiveLyricsOffset only for the preview source, when no preview service id carries
     * its own offset.
     */
    private Integer previewLyricsOffset;
    private int audioLength;
    private String albumGenre;
    private String omrFingerprintId;
    private String livelyricsId;
    private Integer livelyricsOffsetMs;
    private String livelyricsFingerprintId;

    /** Playing time in milliseconds, when a streaming service reported it. */
    private int duration;

    /**
     * Transient, so it is not serialized with the track. It starts true, so a track counts as
     * complete until something sets it false.
     */
    private transient boolean getTrackInfoCompleted = true;

    public Track()
    {
        super();
    }

    /**
     * The no-argument form leaves musicSourceId null.
     */
    public Track(String musicSourceId)
    {
        super();
        this.musicSourceId = musicSourceId;
    }

    public String getMusicSourceId()
    {
        return musicSourceId;
    }

    /**
     * Null until a list exists; when one does, this is the track's own list, not a copy.
     */
    public List<ID> getServiceIds()
    {
        return serviceIds;
    }

    /** Adds the id the track has at one music source. */
    public void addMusicSourceId(ID id)
    {
        // Null ids are ignored. No duplicate check is made, so a second id of the same type is
        // appended but never found, because lookup returns the first match.
        if (id == null)
        {
            return;
        }
        if (serviceIds == null)
        {
            serviceIds = new ArrayList<>();
        }
        serviceIds.add(id);
    }

    /** The track's id at the music source {@code sourceId}; null when it has none there. */
    public String getMusicSourceTrackId(String sourceId)
    {
        ID id = findServiceId(sourceId);
        // Null both when the source has no id and when the matching id holds a null id string.
        return id == null ? null : id.getId();
    }

    /**
     * The live lyrics offset, in milliseconds, for playback from {@code sourceId}: the offset of
     * that source's service id, or for the preview source the preview offset; null when unknown.
     */
    public Integer getLiveLyricsOffset(String sourceId)
    {
        ID id = findServiceId(sourceId);
        // With ids ("alpha", "7", 250), sourceId "ALPHA" gives 250, "preview" with no preview id
        // gives previewLyricsOffset, and "beta" gives null. A matching id without an offset falls
        // through to the preview check.
        if (id != null && id.getOffset() != null)
        {
            return id.getOffset();
        }
        if ("preview".equalsIgnoreCase(sourceId))
        {
            return previewLyricsOffset;
        }
        return null;
    }

    private ID findServiceId(String sourceId)
    {
        // A null list or null sourceId means no match rather than an exception, and null entries
        // in the list are skipped.
        if (serviceIds == null || sourceId == null)
        {
            return null;
        }
        for (ID id : serviceIds)
        {
            if (id != null && sourceId.equalsIgnoreCase(id.getType()))
            {
                return id;
            }
        }
        return null;
    }

    public String getLyrics()
    {
        return lyrics;
    }

    public String getLyricsProvider()
    {
        return lyricsProvider;
    }

    public String getLyricsLinkText()
    {
        return lyricsLinkText;
    }

    public String getLyricsLinkUrl()
    {
        return lyricsLinkUrl;
    }

    public AlignedLyrics getAlignedLyrics()
    {
        return alignedLyrics;
    }

    public Integer getPreviewLyricsOffset()
    {
        return previewLyricsOffset;
    }

    public int getAudioLength()
    {
        return audioLength;
    }

    public String getOmrFingerprintId()
    {
        return omrFingerprintId;
    }

    public String getLivelyricsId()
    {
        return livelyricsId;
    }

    public Integer getLivelyricsOffsetMs()
    {
        return livelyricsOffsetMs;
    }

    public String getLivelyricsFingerprintId()
    {
        return livelyricsFingerprintId;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    /**
     * False while the track holds only what a list or search gave (name, artist, preview) and its
     * full information (lyrics and so on) still has to be fetched.
     */
    public boolean isGetTrackInfoCompleted()
    {
        return getTrackInfoCompleted;
    }

    public void setGetTrackInfoCompleted(boolean getTrackInfoCompleted)
    {
        this.getTrackInfoCompleted = getTrackInfoCompleted;
    }
}
