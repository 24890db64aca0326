/*
 * Flattens a Track and the albums, artists and tracks reachable from it into an Android Parcel,
 * then rebuilds them, so a Track can travel through Parcelable-based APIs inside this
 * ParcelWrapper. writeToParcel writes the top-level track field by field and descends through
 * writeAlbum, writeArtist and writeTrack. The Parcel constructor reads everything back through
 * readAlbum, readArtist and readTrack. A Parcel carries no field names, so every read sequence
 * must match its write sequence exactly, and a new field must be added to both at the same
 * position. Buy links are handed to MusicBuyLink's own Parcelable handling.
 */
package com.landarix.android.vertical.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Track Parcelable
 */
public class Track$$Parcelable implements Parcelable, ParcelWrapper<Track> {

    /**
     * Android looks up a static field named CREATOR when unparcelling. This one builds the wrapper
     * through the Parcel constructor.
     */
    public static final Creator CREATOR
            = new Creator();

    /**
     * The wrapped object. The first constructor stores the caller's instance, and the Parcel
     * constructor fills in a newly created one.
     */
    private Track track;

    /**
     * Wraps an existing track for writing. The reference is stored as given, so later changes to
     * the track show up in what is written.
     */
    public Track$$Parcelable(Track track) {
        this.track = track;
    }

    /**
     * Gives back the wrapped track, either the caller's own instance or the one rebuilt from a
     * parcel.
     */
    @Override
    public Track getParcel() {
        return track;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The body is the same as
     * readTrack, so a layout change must be made in both places.
     */
    public Track$$Parcelable(Parcel in) {
        track = new Track();
        track.albumName = in.readString();
        track.trackID = in.readString();
        track.albumID = in.readString();
        // Booleans travel as ints: 1 reads as true, and any other value reads as false.
        track.autoPlayPreview = in.readInt() == 1;
        // A leading -1 means the album was null; otherwise a 1 was written and the album's fields
        // follow.
        track.album = in.readInt() == -1 ? null : readAlbum(in);
        track.trackName = in.readString();
        track.lyrics = in.readString();
        track.shareLinkURL = in.readString();
        track.albumDate = in.readString();
        int buyLinksSize = in.readInt();
        // A size of -1 restores a null list and 0 restores an empty one. A negative size also
        // skips the loop below, so with a size of 2 exactly two buy links are read.
        track.buyLinks = buyLinksSize < 0 ? null : new ArrayList<MusicBuyLink>();
        for (int i = 0; i < buyLinksSize; i++) {
            // This class's class loader is used to resolve the Parcelable class recorded in the
            // parcel for each element.
            track.buyLinks.add((MusicBuyLink) in.readParcelable(Track$$Parcelable.class.getClassLoader()));
        }

        int artistsSize = in.readInt();
        track.artists = artistsSize < 0 ? null : new ArrayList<Artist>();
        for (int i = 0; i < artistsSize; i++) {
            // Each artist entry has its own -1 or 1 flag, so null elements inside the list survive
            // the round trip.
            track.artists.add(in.readInt() == -1 ? null : readArtist(in));
        }

        track.albumImageURL = in.readString();
        track.artistID = in.readString();
        track.audioPreviewURL = in.readString();
        track.lyricsURL = in.readString();
        track.buyLinkUrl = in.readString();
        // This field sits after the URL strings and before the two artist strings, matching its
        // position in writeToParcel.
        track.isLiveLyricsAvailable = in.readInt() == 1;

        track.artistImageURL = in.readString();
        track.artistName = in.readString();
    }

    /**
     * Returns 0 because nothing here writes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(track.albumName);
        dest.writeString(track.trackID);
        dest.writeString(track.albumID);
        dest.writeInt(track.autoPlayPreview ? 1 : 0);

        // -1 marks a null object or list, otherwise 1 or the list size follows
        if (track.album == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeAlbum(track.album, dest, flags);
        }

        dest.writeString(track.trackName);
        dest.writeString(track.lyrics);
        dest.writeString(track.shareLinkURL);
        dest.writeString(track.albumDate);

        if (track.buyLinks == null) {
            dest.writeInt(-1);
        } else {
            // The size goes before the elements so the reader knows how many to read. For example,
            // three links write 3 and then three parcelables.
            dest.writeInt(track.buyLinks.size());
            for (MusicBuyLink buyLink : track.buyLinks) {
                dest.writeParcelable(buyLink, flags);
            }
        }

        if (track.artists == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(track.artists.size());
            for (Artist artist : track.artists) {
                // A null artist inside the list is written as a lone -1 with no fields after it.
                if (artist == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeArtist(artist, dest, flags);
                }
            }
        }

        dest.writeString(track.albumImageURL);
        dest.writeString(track.artistID);
        dest.writeString(track.audioPreviewURL);
        dest.writeString(track.lyricsURL);
        dest.writeString(track.buyLinkUrl);
        // Written as 1 or 0 and read back by comparing with 1.
        dest.writeInt(track.isLiveLyricsAvailable ? 1 : 0);

        dest.writeString(track.artistImageURL);
        dest.writeString(track.artistName);


    }

    /**
     * Creator's createFromParcel rebuilds a wrapper from a parcel, and newArray allocates an array
     * of wrappers, which the Parcelable contract requires.
     */
    private static final class Creator implements Parcelable.Creator<Track$$Parcelable> {
        @Override
        public Track$$Parcelable createFromParcel(Parcel in) {
            return new Track$$Parcelable(in);
        }

        @Override
        public Track$$Parcelable[] newArray(int size) {
            return new Track$$Parcelable[size];
        }
    }

    /**
     * Reads an album in the order writeAlbum uses: buy links, artists, seven strings, tracks, then
     * three more strings. It recurses into readArtist and readTrack for nested objects.
     */
    private Album readAlbum(Parcel in) {
        Album album = new Album();

        int size = in.readInt();
        album.buyLinks = size < 0 ? null : new ArrayList<MusicBuyLink>();
        for (int i = 0; i < size; i++) {
            album.buyLinks.add((MusicBuyLink) in.readParcelable(Track$$Parcelable.class.getClassLoader()));
        }

        size = in.readInt();
        album.artists = size < 0 ? null : new ArrayList<Artist>();
        for (int i = 0; i < size; i++) {
            album.artists.add(in.readInt() == -1 ? null : readArtist(in));
        }

        album.albumImageURL = in.readString();
        album.artistID = in.readString();
        album.albumName = in.readString();
        album.albumID = in.readString();
        album.albumReview = in.readString();
        album.buyLinkUrl = in.readString();
        album.artistImageURL = in.readString();

        size = in.readInt();
        // The tracks are rebuilt as new instances. A track that points back to this album gets its
        // own separate copy of the album rather than this object.
        album.tracks = size < 0 ? null : new ArrayList<Track>();
        for (int i = 0; i < size; i++) {
            album.tracks.add(in.readInt() == -1 ? null : readTrack(in));
        }

        album.artistName = in.readString();
        album.shareLinkURL = in.readString();
        album.albumDate = in.readString();
        return album;
    }

    /**
     * Reads an artist in the order writeArtist uses: top tracks, type, five strings, buy links,
     * ID, top albums, then four strings.
     */
    private Artist readArtist(Parcel in) {
        Artist artist = new Artist();

        int size = in.readInt();
        artist.topTracks = size < 0 ? null : new ArrayList<Track>();
        for (int i = 0; i < size; i++) {
            artist.topTracks.add(in.readInt() == -1 ? null : readTrack(in));
        }

        // The type is restored through Java serialization, matching writeSerializable. A null
        // written there comes back as null.
        artist.type = (Artist.Type) in.readSerializable();
        artist.deathDate = in.readString();
        artist.shareLinkURL = in.readString();
        artist.birthPlace = in.readString();
        artist.biography = in.readString();
        artist.deathPlace = in.readString();

        size = in.readInt();
        artist.buyLinks = size < 0 ? null : new ArrayList<MusicBuyLink>();
        for (int i = 0; i < size; i++) {
            artist.buyLinks.add((MusicBuyLink) in.readParcelable(Track$$Parcelable.class.getClassLoader()));
        }

        artist.artistID = in.readString();

        size = in.readInt();
        // Top albums recurse into readAlbum, which can in turn read more artists and tracks.
        artist.topAlbums = size < 0 ? null : new ArrayList<Album>();
        for (int i = 0; i < size; i++) {
            artist.topAlbums.add(in.readInt() == -1 ? null : readAlbum(in));
        }

        artist.buyLinkUrl = in.readString();
        artist.birthDate = in.readString();
        artist.artistImageURL = in.readString();
        artist.artistName = in.readString();
        return artist;
    }

    /**
     * Builds a new Track from the same layout the Parcel constructor reads. It is used for tracks
     * nested inside albums and artists rather than for the top-level track.
     */
    private Track readTrack(Parcel in) {
        Track track = new Track();
        track.albumName = in.readString();
        track.trackID = in.readString();
        track.albumID = in.readString();
        track.autoPlayPreview = in.readInt() == 1;
        track.album = in.readInt() == -1 ? null : readAlbum(in);
        track.trackName = in.readString();
        track.lyrics = in.readString();
        track.shareLinkURL = in.readString();
        track.albumDate = in.readString();
        int buyLinksSize = in.readInt();
        track.buyLinks = buyLinksSize < 0 ? null : new ArrayList<MusicBuyLink>();
        for (int i = 0; i < buyLinksSize; i++) {
            track.buyLinks.add((MusicBuyLink) in.readParcelable(Track$$Parcelable.class.getClassLoader()));
        }

        int artistsSize = in.readInt();
        track.artists = artistsSize < 0 ? null : new ArrayList<Artist>();
        for (int i = 0; i < artistsSize; i++) {
            track.artists.add(in.readInt() == -1 ? null : readArtist(in));
        }

        track.albumImageURL = in.readString();
        track.artistID = in.readString();
        track.audioPreviewURL = in.readString();
        track.lyricsURL = in.readString();
        track.buyLinkUrl = in.readString();
        track.isLiveLyricsAvailable = in.readInt() == 1;

        track.artistImageURL = in.readString();
        track.artistName = in.readString();
        return track;
    }

    /**
     * Writes an album's lists and strings in the order readAlbum reads them. The graph is written
     * as a tree: an object reached along two paths is written twice, so the graph must be free of
     * reference cycles for the recursion to end.
     */
    private void writeAlbum(Album album, Parcel dest, int flags) {
        if (album.buyLinks == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(album.buyLinks.size());
            for (MusicBuyLink buyLink : album.buyLinks) {
                dest.writeParcelable(buyLink, flags);
            }
        }

        if (album.artists == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(album.artists.size());
            for (Artist artist : album.artists) {
                if (artist == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeArtist(artist, dest, flags);
                }
            }
        }

        dest.writeString(album.albumImageURL);
        dest.writeString(album.artistID);
        dest.writeString(album.albumName);
        dest.writeString(album.albumID);
        dest.writeString(album.albumReview);
        dest.writeString(album.buyLinkUrl);
        dest.writeString(album.artistImageURL);

        // Null tracks inside the list are flagged with -1, and present ones with 1 followed by the
        // full track.
        if (album.tracks == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(album.tracks.size());
            for (Track track : album.tracks) {
                if (track == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeTrack(track, dest, flags);
                }
            }
        }

        dest.writeString(album.artistName);
        dest.writeString(album.shareLinkURL);
        dest.writeString(album.albumDate);
    }

    /**
     * Writes an artist in the layout readArtist expects. It recurses into writeTrack for top
     * tracks and writeAlbum for top albums.
     */
    private void writeArtist(Artist artist, Parcel dest, int flags) {
        if (artist.topTracks == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(artist.topTracks.size());
            for (Track track : artist.topTracks) {
                if (track == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeTrack(track, dest, flags);
                }
            }
        }

        // The type is written with Java serialization and not as an ordinal or name, so it must be
        // read with readSerializable.
        dest.writeSerializable(artist.type);
        dest.writeString(artist.deathDate);
        dest.writeString(artist.shareLinkURL);
        dest.writeString(artist.birthPlace);
        dest.writeString(artist.biography);
        dest.writeString(artist.deathPlace);

        if (artist.buyLinks == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(artist.buyLinks.size());
            for (MusicBuyLink buyLink : artist.buyLinks) {
                dest.writeParcelable(buyLink, flags);
            }
        }

        dest.writeString(artist.artistID);

        // The top-albums list uses the same size-then-flagged-elements encoding as the other
        // object lists.
        if (artist.topAlbums == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(artist.topAlbums.size());
            for (Album album : artist.topAlbums) {
                if (album == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeAlbum(album, dest, flags);
                }
            }
        }

        dest.writeString(artist.buyLinkUrl);
        dest.writeString(artist.birthDate);
        dest.writeString(artist.artistImageURL);
        dest.writeString(artist.artistName);
    }

    /**
     * Writes a nested track with the same layout as writeToParcel, so both must change together
     * when a Track field is added or reordered.
     */
    private void writeTrack(Track track, Parcel dest, int flags) {
        dest.writeString(track.albumName);
        dest.writeString(track.trackID);
        dest.writeString(track.albumID);
        dest.writeInt(track.autoPlayPreview ? 1 : 0);

        if (track.album == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeAlbum(track.album, dest, flags);
        }

        dest.writeString(track.trackName);
        dest.writeString(track.lyrics);
        dest.writeString(track.shareLinkURL);
        dest.writeString(track.albumDate);

        if (track.buyLinks == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(track.buyLinks.size());
            for (MusicBuyLink buyLink : track.buyLinks) {
                dest.writeParcelable(buyLink, flags);
            }
        }

        if (track.artists == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(track.artists.size());
            for (Artist artist : track.artists) {
                if (artist == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeArtist(artist, dest, flags);
                }
            }
        }

        dest.writeString(track.albumImageURL);
        dest.writeString(track.artistID);
        dest.writeString(track.audioPreviewURL);
        dest.writeString(track.lyricsURL);
        dest.writeString(track.buyLinkUrl);
        dest.writeInt(track.isLiveLyricsAvailable ? 1 : 0);

        dest.writeString(track.artistImageURL);
        dest.writeString(track.artistName);
    }

}
