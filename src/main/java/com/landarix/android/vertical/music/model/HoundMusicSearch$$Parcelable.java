/*
 * Flattens a HoundMusicSearch and the Artist, Album, Track and MusicSearchParameters objects
 * reachable from it into an Android Parcel, and rebuilds them from one. writeToParcel walks the
 * object graph depth-first through writeArtist, writeAlbum, writeTrack and
 * writeMusicSearchParameters, which call one another for nested objects. The Parcel constructor
 * mirrors that walk with the matching read methods. The only state the two sides share is the
 * Parcel's cursor, so each read method must consume values in exactly the order its write
 * counterpart produced them. An object reachable from several places is written again at each
 * place and comes back as separate instances.
 */
package com.landarix.android.vertical.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Holds one HoundMusicSearch. It is either the instance handed to the wrapping constructor, which
 * writeToParcel writes out, or a fresh one filled by the Parcel constructor and exposed through
 * getParcel.
 */
public class HoundMusicSearch$$Parcelable
    implements Parcelable, ParcelWrapper<HoundMusicSearch>
{

    // Lists are written as their size (-1 for null); nullable objects are prefixed with 1, or -1 for null.
    public HoundMusicSearch$$Parcelable(Parcel parcel)
    {
        // The top-level fields are read in the order writeToParcel emits them: artists,
        // orderToDisplay, albums, tracks, then searchParameters.
        houndMusicSearch = new HoundMusicSearch();
        int artistCount = parcel.readInt();
        ArrayList<Artist> artists;
        // Any negative count yields a null list, though the writer only ever emits -1. A count of
        // 0 yields an empty list, so null and empty lists stay distinct after a round trip.
        if (artistCount < 0)
        {
            artists = null;
        } else
        {
            artists = new ArrayList<>();
            for (int index = 0; index < artistCount; index++)
            {
                Artist artist;
                // Only -1 means a null element. The writer puts 1 before a present element, and
                // any other value would also be taken as present.
                if (parcel.readInt() == -1)
                {
                    artist = null;
                } else
                {
                    // For artists [a, null] the parcel holds 2, 1, the fields of a, -1. This loop
                    // rebuilds a two-element list whose second entry is null.
                    artist = readArtist(parcel);
                }
                artists.add(artist);
            }
        }
        houndMusicSearch.artists = artists;
        int orderCount = parcel.readInt();
        ArrayList<HoundMusicSearch.OrderedResultType> orderToDisplay;
        if (orderCount < 0)
        {
            orderToDisplay = null;
        } else
        {
            orderToDisplay = new ArrayList<>();
            for (int index = 0; index < orderCount; index++)
            {
                // Enum entries carry no presence marker of their own. readSerializable returns
                // null for an entry the writer stored as null with writeSerializable.
                orderToDisplay.add((HoundMusicSearch.OrderedResultType) parcel.readSerializable());
            }
        }
        houndMusicSearch.orderToDisplay = orderToDisplay;
        int albumCount = parcel.readInt();
        ArrayList<Album> albums;
        if (albumCount < 0)
        {
            albums = null;
        } else
        {
            albums = new ArrayList<>();
            for (int index = 0; index < albumCount; index++)
            {
                Album album;
                if (parcel.readInt() == -1)
                {
                    album = null;
                } else
                {
                    album = readAlbum(parcel);
                }
                albums.add(album);
            }
        }
        houndMusicSearch.albums = albums;
        int trackCount = parcel.readInt();
        ArrayList<Track> tracks;
        if (trackCount < 0)
        {
            tracks = null;
        } else
        {
            tracks = new ArrayList<>();
            for (int index = 0; index < trackCount; index++)
            {
                Track track;
                if (parcel.readInt() == -1)
                {
                    track = null;
                } else
                {
                    track = readTrack(parcel);
                }
                tracks.add(track);
            }
        }
        houndMusicSearch.tracks = tracks;
        MusicSearchParameters musicSearchParameters;
        // This must stay the final read because writeToParcel ends with the searchParameters
        // marker and body. A new field has to be appended at the same position on both sides.
        if (parcel.readInt() == -1)
        {
            musicSearchParameters = null;
        } else
        {
            musicSearchParameters = readMusicSearchParameters(parcel);
        }
        houndMusicSearch.searchParameters = musicSearchParameters;
    }

    /**
     * Wraps the given instance without copying it. writeToParcel reads the fields only when it is
     * called, so later changes to the object are what get written. The object must be non-null by
     * then, because every branch there dereferences it.
     */
    public HoundMusicSearch$$Parcelable(HoundMusicSearch houndMusicSearch)
    {
        this.houndMusicSearch = houndMusicSearch;
    }

    /**
     * Album layout: buyLinks, artists, seven strings from albumImageURL to artistImageURL, tracks,
     * then artistName, shareLinkURL and albumDate. Each nested Artist or Track recurses into
     * readArtist or readTrack, and those can call back into this method.
     */
    private Album readAlbum(Parcel parcel)
    {
        Album album = new Album();
        int buyLinkCount = parcel.readInt();
        ArrayList<MusicBuyLink> buyLinks;
        if (buyLinkCount < 0)
        {
            buyLinks = null;
        } else
        {
            buyLinks = new ArrayList<>();
            for (int index = 0; index < buyLinkCount; index++)
            {
                // Buy links have no 1/-1 marker per element. readParcelable reads the class name
                // stored by writeParcelable and uses this class's loader to resolve it, returning
                // null where the writer stored a null link.
                buyLinks.add((MusicBuyLink) parcel.readParcelable(HoundMusicSearch$$Parcelable.class.getClassLoader()));
            }
        }
        album.buyLinks = buyLinks;
        int artistCount = parcel.readInt();
        ArrayList<Artist> artists;
        if (artistCount < 0)
        {
            artists = null;
        } else
        {
            artists = new ArrayList<>();
            for (int index = 0; index < artistCount; index++)
            {
                Artist artist;
                if (parcel.readInt() == -1)
                {
                    artist = null;
                } else
                {
                    artist = readArtist(parcel);
                }
                artists.add(artist);
            }
        }
        album.artists = artists;
        // Strings need no marker, since readString returns null for a string written as null.
        album.albumImageURL = parcel.readString();
        album.artistID = parcel.readString();
        album.albumName = parcel.readString();
        album.albumID = parcel.readString();
        album.albumReview = parcel.readString();
        album.buyLinkUrl = parcel.readString();
        album.artistImageURL = parcel.readString();
        int trackCount = parcel.readInt();
        ArrayList<Track> tracks;
        if (trackCount < 0)
        {
            tracks = null;
        } else
        {
            tracks = new ArrayList<>();
            for (int index = 0; index < trackCount; index++)
            {
                Track track;
                if (parcel.readInt() == -1)
                {
                    track = null;
                } else
                {
                    track = readTrack(parcel);
                }
                tracks.add(track);
            }
        }
        album.tracks = tracks;
        album.artistName = parcel.readString();
        album.shareLinkURL = parcel.readString();
        album.albumDate = parcel.readString();
        return album;
    }

    /**
     * Artist layout: topTracks, the Type enum, five strings from deathDate to deathPlace,
     * buyLinks, artistID, topAlbums, then buyLinkUrl, birthDate, artistImageURL and artistName.
     * This must match writeArtist position for position.
     */
    private Artist readArtist(Parcel parcel)
    {
        Artist artist = new Artist();
        int topTrackCount = parcel.readInt();
        ArrayList<Track> topTracks;
        if (topTrackCount < 0)
        {
            topTracks = null;
        } else
        {
            topTracks = new ArrayList<>();
            for (int index = 0; index < topTrackCount; index++)
            {
                Track track;
                if (parcel.readInt() == -1)
                {
                    track = null;
                } else
                {
                    track = readTrack(parcel);
                }
                topTracks.add(track);
            }
        }
        artist.topTracks = topTracks;
        // A null type written by writeArtist comes back as null here before the cast.
        artist.type = (Artist.Type) parcel.readSerializable();
        artist.deathDate = parcel.readString();
        artist.shareLinkURL = parcel.readString();
        artist.birthPlace = parcel.readString();
        artist.biography = parcel.readString();
        artist.deathPlace = parcel.readString();
        int buyLinkCount = parcel.readInt();
        ArrayList<MusicBuyLink> buyLinks;
        if (buyLinkCount < 0)
        {
            buyLinks = null;
        } else
        {
            buyLinks = new ArrayList<>();
            for (int index = 0; index < buyLinkCount; index++)
            {
                buyLinks.add((MusicBuyLink) parcel.readParcelable(HoundMusicSearch$$Parcelable.class.getClassLoader()));
            }
        }
        artist.buyLinks = buyLinks;
        artist.artistID = parcel.readString();
        int topAlbumCount = parcel.readInt();
        ArrayList<Album> topAlbums;
        if (topAlbumCount < 0)
        {
            topAlbums = null;
        } else
        {
            topAlbums = new ArrayList<>();
            for (int index = 0; index < topAlbumCount; index++)
            {
                Album album;
                if (parcel.readInt() == -1)
                {
                    album = null;
                } else
                {
                    album = readAlbum(parcel);
                }
                topAlbums.add(album);
            }
        }
        artist.topAlbums = topAlbums;
        artist.buyLinkUrl = parcel.readString();
        artist.birthDate = parcel.readString();
        artist.artistImageURL = parcel.readString();
        artist.artistName = parcel.readString();
        return artist;
    }

    /**
     * Only the two filter lists are carried. Each element goes through readArtist or readAlbum,
     * with the usual marker before it.
     */
    private MusicSearchParameters readMusicSearchParameters(Parcel parcel)
    {
        MusicSearchParameters musicSearchParameters = new MusicSearchParameters();
        int artistCount = parcel.readInt();
        ArrayList<Artist> artists;
        if (artistCount < 0)
        {
            artists = null;
        } else
        {
            artists = new ArrayList<>();
            for (int index = 0; index < artistCount; index++)
            {
                Artist artist;
                if (parcel.readInt() == -1)
                {
                    artist = null;
                } else
                {
                    artist = readArtist(parcel);
                }
                artists.add(artist);
            }
        }
        musicSearchParameters.filteredByArtists = artists;
        int albumCount = parcel.readInt();
        ArrayList<Album> albums;
        if (albumCount < 0)
        {
            albums = null;
        } else
        {
            albums = new ArrayList<>();
            for (int index = 0; index < albumCount; index++)
            {
                Album album;
                if (parcel.readInt() == -1)
                {
                    album = null;
                } else
                {
                    album = readAlbum(parcel);
                }
                albums.add(album);
            }
        }
        musicSearchParameters.filteredByAlbums = albums;
        return musicSearchParameters;
    }

    /**
     * Track layout begins with three strings and the autoPlayPreview flag, then an optional nested
     * Album. A track's album is therefore rebuilt as its own object, not shared with any album
     * read elsewhere.
     */
    private Track readTrack(Parcel parcel)
    {
        Track track = new Track();
        track.albumName = parcel.readString();
        track.trackID = parcel.readString();
        track.albumID = parcel.readString();
        // Booleans travel as ints, and only 1 reads back as true. Any other value becomes false,
        // including a count or marker misread after the layout drifts.
        track.autoPlayPreview = parcel.readInt() == 1;
        Album album;
        if (parcel.readInt() == -1)
        {
            album = null;
        } else
        {
            album = readAlbum(parcel);
        }
        track.album = album;
        track.trackName = parcel.readString();
        track.lyrics = parcel.readString();
        track.shareLinkURL = parcel.readString();
        track.albumDate = parcel.readString();
        int buyLinkCount = parcel.readInt();
        ArrayList<MusicBuyLink> buyLinks;
        if (buyLinkCount < 0)
        {
            buyLinks = null;
        } else
        {
            buyLinks = new ArrayList<>();
            for (int index = 0; index < buyLinkCount; index++)
            {
                buyLinks.add((MusicBuyLink) parcel.readParcelable(HoundMusicSearch$$Parcelable.class.getClassLoader()));
            }
        }
        track.buyLinks = buyLinks;
        int artistCount = parcel.readInt();
        ArrayList<Artist> artists;
        if (artistCount < 0)
        {
            artists = null;
        } else
        {
            artists = new ArrayList<>();
            for (int index = 0; index < artistCount; index++)
            {
                Artist artist;
                if (parcel.readInt() == -1)
                {
                    artist = null;
                } else
                {
                    artist = readArtist(parcel);
                }
                artists.add(artist);
            }
        }
        track.artists = artists;
        track.albumImageURL = parcel.readString();
        track.artistID = parcel.readString();
        track.audioPreviewURL = parcel.readString();
        track.lyricsURL = parcel.readString();
        track.buyLinkUrl = parcel.readString();
        track.isLiveLyricsAvailable = parcel.readInt() == 1;
        track.artistImageURL = parcel.readString();
        track.artistName = parcel.readString();
        return track;
    }

    /**
     * Writes the layout readAlbum expects. Swapping two statements here without the same change
     * there shifts every later read, so strings land in the wrong fields or counts are taken from
     * string data.
     */
    private void writeAlbum(Album album, Parcel parcel, int flags)
    {
        if (album.buyLinks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(album.buyLinks.size());
            for (MusicBuyLink musicBuyLink : album.buyLinks)
            {
                // Elements go straight to writeParcelable with no marker, so a null link depends
                // on writeParcelable's own null handling. The matching read is readParcelable in
                // readAlbum.
                parcel.writeParcelable(musicBuyLink, flags);
            }
        }
        if (album.artists == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(album.artists.size());
            for (Artist artist : album.artists)
            {
                if (artist == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    // Marker 1 is written before recursing so that readAlbum knows to call
                    // readArtist. The nested artist's whole layout, including its own lists, sits
                    // between this marker and the next element.
                    writeArtist(artist, parcel, flags);
                }
            }
        }
        parcel.writeString(album.albumImageURL);
        parcel.writeString(album.artistID);
        parcel.writeString(album.albumName);
        parcel.writeString(album.albumID);
        parcel.writeString(album.albumReview);
        parcel.writeString(album.buyLinkUrl);
        parcel.writeString(album.artistImageURL);
        if (album.tracks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(album.tracks.size());
            for (Track track : album.tracks)
            {
                if (track == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeTrack(track, parcel, flags);
                }
            }
        }
        parcel.writeString(album.artistName);
        parcel.writeString(album.shareLinkURL);
        parcel.writeString(album.albumDate);
    }

    /**
     * Mirrors readArtist. Nested tracks and albums are written in full at each place they occur,
     * so an album found both in topAlbums and on one of the top tracks is stored twice.
     */
    private void writeArtist(Artist artist, Parcel parcel, int flags)
    {
        if (artist.topTracks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(artist.topTracks.size());
            for (Track track : artist.topTracks)
            {
                if (track == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeTrack(track, parcel, flags);
                }
            }
        }
        // writeSerializable stores the enum value or null, and readArtist casts the result back to
        // Artist.Type.
        parcel.writeSerializable(artist.type);
        parcel.writeString(artist.deathDate);
        parcel.writeString(artist.shareLinkURL);
        parcel.writeString(artist.birthPlace);
        parcel.writeString(artist.biography);
        parcel.writeString(artist.deathPlace);
        if (artist.buyLinks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(artist.buyLinks.size());
            for (MusicBuyLink musicBuyLink : artist.buyLinks)
            {
                parcel.writeParcelable(musicBuyLink, flags);
            }
        }
        parcel.writeString(artist.artistID);
        if (artist.topAlbums == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(artist.topAlbums.size());
            for (Album album : artist.topAlbums)
            {
                if (album == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeAlbum(album, parcel, flags);
                }
            }
        }
        parcel.writeString(artist.buyLinkUrl);
        parcel.writeString(artist.birthDate);
        parcel.writeString(artist.artistImageURL);
        parcel.writeString(artist.artistName);
    }

    /**
     * Writes the two filter lists and nothing else. A null list becomes -1, and a null entry gets
     * -1 in place of 1 followed by the object.
     */
    private void writeMusicSearchParameters(MusicSearchParameters musicSearchParameters, Parcel parcel, int flags)
    {
        if (musicSearchParameters.filteredByArtists == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(musicSearchParameters.filteredByArtists.size());
            for (Artist artist : musicSearchParameters.filteredByArtists)
            {
                if (artist == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeArtist(artist, parcel, flags);
                }
            }
        }
        if (musicSearchParameters.filteredByAlbums == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(musicSearchParameters.filteredByAlbums.size());
            for (Album album : musicSearchParameters.filteredByAlbums)
            {
                if (album == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeAlbum(album, parcel, flags);
                }
            }
        }
    }

    /**
     * Mirrors readTrack. Booleans are stored as 1 for true and 0 for false, matching the == 1 test
     * on the read side.
     */
    private void writeTrack(Track track, Parcel parcel, int flags)
    {
        parcel.writeString(track.albumName);
        parcel.writeString(track.trackID);
        parcel.writeString(track.albumID);
        parcel.writeInt(track.autoPlayPreview ? 1 : 0);
        // album is a single object, so it gets one marker, not a count. 1 is followed by the full
        // layout from writeAlbum.
        if (track.album == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeAlbum(track.album, parcel, flags);
        }
        parcel.writeString(track.trackName);
        parcel.writeString(track.lyrics);
        parcel.writeString(track.shareLinkURL);
        parcel.writeString(track.albumDate);
        if (track.buyLinks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(track.buyLinks.size());
            for (MusicBuyLink musicBuyLink : track.buyLinks)
            {
                parcel.writeParcelable(musicBuyLink, flags);
            }
        }
        if (track.artists == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(track.artists.size());
            for (Artist artist : track.artists)
            {
                if (artist == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeArtist(artist, parcel, flags);
                }
            }
        }
        parcel.writeString(track.albumImageURL);
        parcel.writeString(track.artistID);
        parcel.writeString(track.audioPreviewURL);
        parcel.writeString(track.lyricsURL);
        parcel.writeString(track.buyLinkUrl);
        // The second boolean of the track layout sits between buyLinkUrl and artistImageURL.
        // readTrack reads it at that same position.
        parcel.writeInt(track.isLiveLyricsAvailable ? 1 : 0);
        parcel.writeString(track.artistImageURL);
        parcel.writeString(track.artistName);
    }

    /**
     * No flag bits are reported, meaning the parcel holds no file descriptors that need special
     * handling.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the wrapped or rebuilt HoundMusicSearch itself, not a copy.
     */
    @Override
    public HoundMusicSearch getParcel()
    {
        return houndMusicSearch;
    }

    /**
     * Emits the top-level layout the Parcel constructor reads. flags is passed unchanged to every
     * nested writer and to writeParcelable for buy links.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        if (houndMusicSearch.artists == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // Example: artists [] followed by orderToDisplay null starts the parcel with 0 then
            // -1. The reader turns these back into an empty list and a null list.
            parcel.writeInt(houndMusicSearch.artists.size());
            for (Artist artist : houndMusicSearch.artists)
            {
                if (artist == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeArtist(artist, parcel, flags);
                }
            }
        }
        if (houndMusicSearch.orderToDisplay == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(houndMusicSearch.orderToDisplay.size());
            for (HoundMusicSearch.OrderedResultType orderedResultType : houndMusicSearch.orderToDisplay)
            {
                // No per-element marker is written. The constructor reads each entry back with
                // readSerializable and casts it to OrderedResultType.
                parcel.writeSerializable(orderedResultType);
            }
        }
        if (houndMusicSearch.albums == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(houndMusicSearch.albums.size());
            for (Album album : houndMusicSearch.albums)
            {
                if (album == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeAlbum(album, parcel, flags);
                }
            }
        }
        if (houndMusicSearch.tracks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(houndMusicSearch.tracks.size());
            for (Track track : houndMusicSearch.tracks)
            {
                if (track == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeTrack(track, parcel, flags);
                }
            }
        }
        // Written last, matching the constructor's final read. The marker is 1 or -1 because this
        // is one object, not a list.
        if (houndMusicSearch.searchParameters == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeMusicSearchParameters(houndMusicSearch.searchParameters, parcel, flags);
        }
    }

    /**
     * Android looks up this public static field by name to rebuild instances of this class from a
     * parcel.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();
    /**
     * The wrapped object, set once by either constructor and returned by getParcel.
     */
    private HoundMusicSearch houndMusicSearch;

    /**
     * Builds wrappers for the platform. createFromParcel runs the reading constructor, and
     * newArray supplies the typed array used when a parcel holds an array of these wrappers.
     */
    private static final class ParcelCreator
        implements Parcelable.Creator<HoundMusicSearch$$Parcelable>
    {

        @Override
        public HoundMusicSearch$$Parcelable createFromParcel(Parcel parcel)
        {
            return new HoundMusicSearch$$Parcelable(parcel);
        }

        @Override
        public HoundMusicSearch$$Parcelable[] newArray(int size)
        {
            // Returns an array of nulls of the requested size; no wrappers are created here.
            return new HoundMusicSearch$$Parcelable[size];
        }

    }

}
