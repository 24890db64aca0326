/*
 * Flattens an Artist, and the Track, Album and MusicBuyLink objects reachable from it, into an
 * Android Parcel, and rebuilds them from one. The result can travel through the Parcelable
 * interface and Parceler's ParcelWrapper. writeToParcel walks the object graph through paired
 * write helpers, and the Parcel constructor, reached through CREATOR, walks it back through
 * matching read helpers. A Parcel carries no field names, so each read method must consume values
 * in exactly the order its write counterpart produced them. Lists are prefixed with their size, or
 * -1 for null, and each nested Album, Track or Artist in a list is prefixed with a 1 or -1
 * presence marker.
 */
package com.landarix.android.vertical.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.ParcelWrapper;

/**
 * Holds one Artist and exposes it both as a Parcelable and as a ParcelWrapper, so callers can send
 * the wrapper through a Parcel and unwrap the artist with getParcel.
 */
public class Artist$$Parcelable implements Parcelable, ParcelWrapper<Artist> {

    /**
     * Set by either constructor and read by writeToParcel and getParcel; when built from a Parcel
     * it is a new object, not the instance that was written.
     */
    private Artist artist;
    /**
     * Android looks up a public static CREATOR field by name when unmarshalling a Parcelable, so
     * this field's name and modifiers must stay as they are.
     */
    public static final Artist$$Parcelable.ArtistCreator CREATOR = new Artist$$Parcelable.ArtistCreator();

    /**
     * Wraps an existing artist for writing by keeping the reference, so changes made to the artist
     * before writeToParcel runs are what get written.
     */
    public Artist$$Parcelable(Artist parcel) {
        this.artist = parcel;
    }

    /**
     * Reads the top-level artist in the same field order that writeToParcel writes and readArtist
     * reads; moving any line here without the matching change there shifts every later read onto
     * the wrong value.
     */
    public Artist$$Parcelable(Parcel parcel) {
        Artist created = new Artist();
        created.topTracks = this.readArrayTrack(parcel);
        // Reads back the value written by writeSerializable, so a null type round-trips as null.
        created.type = (Artist.Type) parcel.readSerializable();
        created.deathDate = parcel.readString();
        created.shareLinkURL = parcel.readString();
        created.birthPlace = parcel.readString();
        created.biography = parcel.readString();
        created.deathPlace = parcel.readString();
        created.buyLinks = this.readArrayListMusicBuyLink(parcel);
        created.artistID = parcel.readString();
        created.topAlbums = this.readArrayAlbum(parcel);
        created.buyLinkUrl = parcel.readString();
        created.birthDate = parcel.readString();
        created.artistImageURL = parcel.readString();
        created.artistName = parcel.readString();
        this.artist = created;
    }

    /**
     * flags are passed down only to writeParcelable for buy links. Each nested object is written
     * in full wherever it appears, so an album shared by two tracks is read back as two separate
     * Album objects.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        this.writeArrayTrack(this.artist.topTracks, parcel, flags);
        parcel.writeSerializable(this.artist.type);
        parcel.writeString(this.artist.deathDate);
        parcel.writeString(this.artist.shareLinkURL);
        parcel.writeString(this.artist.birthPlace);
        parcel.writeString(this.artist.biography);
        parcel.writeString(this.artist.deathPlace);
        this.writeArrayListMusicBuyLink(this.artist.buyLinks, parcel, flags);
        parcel.writeString(this.artist.artistID);
        this.writeArrayAlbum(this.artist.topAlbums, parcel, flags);
        parcel.writeString(this.artist.buyLinkUrl);
        parcel.writeString(this.artist.birthDate);
        parcel.writeString(this.artist.artistImageURL);
        parcel.writeString(this.artist.artistName);
    }

    /**
     * Expects the caller to have already consumed this track's presence marker, and reads fields
     * in writeTrack's order.
     */
    private Track readTrack(Parcel parcel) {
        Track track = new Track();
        track.albumName = parcel.readString();
        track.trackID = parcel.readString();
        track.albumID = parcel.readString();
        // Booleans travel as ints; any value other than 1 reads back as false.
        track.autoPlayPreview = parcel.readInt() == 1;
        Album album;
        // Only -1 means no album; writeTrack writes 1 otherwise, and any non -1 value is taken as
        // album data following.
        if (parcel.readInt() == -1) {
            album = null;
        } else {
            album = this.readAlbum(parcel);
        }
        track.album = album;
        track.trackName = parcel.readString();
        track.lyrics = parcel.readString();
        track.shareLinkURL = parcel.readString();
        track.albumDate = parcel.readString();
        track.buyLinks = this.readArrayListMusicBuyLink(parcel);
        track.artists = this.readArrayArtist(parcel);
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
     * A negative size yields null rather than an empty list, keeping null and empty distinct.
     * Elements carry no 1/-1 marker and are read by readParcelable with this class's loader, so
     * MusicBuyLink must itself be Parcelable.
     */
    private ArrayList<MusicBuyLink> readArrayListMusicBuyLink(Parcel parcel) {
        ArrayList list;
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList();
            for (int i = 0; i < size; i++) {
                MusicBuyLink musicBuyLink = (MusicBuyLink) parcel.readParcelable(Artist$$Parcelable.class.getClassLoader());
                list.add(musicBuyLink);
            }
        }
        return list;
    }

    /**
     * Its artists and tracks lists recurse through readArrayArtist and readArrayTrack, which can
     * reach readAlbum again through a track, so nesting depth follows whatever was written.
     */
    private Album readAlbum(Parcel parcel) {
        Album album = new Album();
        album.buyLinks = this.readArrayListMusicBuyLink(parcel);
        album.artists = this.readArrayArtist(parcel);
        album.albumImageURL = parcel.readString();
        album.artistID = parcel.readString();
        album.albumName = parcel.readString();
        album.albumID = parcel.readString();
        album.albumReview = parcel.readString();
        album.buyLinkUrl = parcel.readString();
        album.artistImageURL = parcel.readString();
        album.tracks = this.readArrayTrack(parcel);
        album.artistName = parcel.readString();
        album.shareLinkURL = parcel.readString();
        album.albumDate = parcel.readString();
        return album;
    }

    /**
     * Writes no presence marker itself; writeTrack and writeArrayAlbum write the 1 before calling,
     * which readTrack and readArrayAlbum consume first.
     */
    private void writeAlbum(Album album, Parcel parcel, int i) {
        this.writeArrayListMusicBuyLink(album.buyLinks, parcel, i);
        this.writeArrayArtist(album.artists, parcel, i);
        parcel.writeString(album.albumImageURL);
        parcel.writeString(album.artistID);
        parcel.writeString(album.albumName);
        parcel.writeString(album.albumID);
        parcel.writeString(album.albumReview);
        parcel.writeString(album.buyLinkUrl);
        parcel.writeString(album.artistImageURL);
        this.writeArrayTrack(album.tracks, parcel, i);
        parcel.writeString(album.artistName);
        parcel.writeString(album.shareLinkURL);
        parcel.writeString(album.albumDate);
    }

    /**
     * Example: a list [a1, null] is written as 2, then 1 and a1's fields, then -1; this loop reads
     * size 2, reads a marker 1 and the album, then a marker -1 and adds null, returning two
     * elements with a null second.
     */
    private ArrayList<Album> readArrayAlbum(Parcel parcel) {
        ArrayList list;
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList();
            for (int i = 0; i < size; i++) {
                Album album;
                if (parcel.readInt() == -1) {
                    album = null;
                } else {
                    album = this.readAlbum(parcel);
                }
                list.add(album);
            }
        }
        return list;
    }

    /**
     * The size written here is the count readArrayListMusicBuyLink uses to decide how many
     * parcelables to read.
     */
    private void writeArrayListMusicBuyLink(List<MusicBuyLink> list, Parcel parcel, int i) {
        if (list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                MusicBuyLink musicBuyLink = (MusicBuyLink) iterator.next();
                parcel.writeParcelable(musicBuyLink, i);
            }
        }
    }

    /**
     * For each element writes 1 followed by the album fields, or -1 for a null element, matching
     * readArrayAlbum.
     */
    private void writeArrayAlbum(List<Album> list, Parcel parcel, int i) {
        if (list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Album album = (Album) iterator.next();
                if (album == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeAlbum(album, parcel, i);
                }
            }
        }
    }

    /**
     * Same layout as readArrayAlbum: size or -1, then per element a marker and, unless it is -1,
     * the fields readTrack consumes.
     */
    private ArrayList<Track> readArrayTrack(Parcel parcel) {
        ArrayList list;
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList();
            for (int i = 0; i < size; i++) {
                Track track;
                if (parcel.readInt() == -1) {
                    track = null;
                } else {
                    track = this.readTrack(parcel);
                }
                list.add(track);
            }
        }
        return list;
    }

    /**
     * Reads artist lists nested inside tracks and albums; each present element goes through
     * readArtist, which recurses into tracks and albums again.
     */
    private ArrayList<Artist> readArrayArtist(Parcel parcel) {
        ArrayList list;
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList();
            for (int i = 0; i < size; i++) {
                Artist artist;
                if (parcel.readInt() == -1) {
                    artist = null;
                } else {
                    artist = this.readArtist(parcel);
                }
                list.add(artist);
            }
        }
        return list;
    }

    /**
     * Must keep readTrack's order exactly; booleans become 1 or 0, and the album gets a presence
     * marker so a null album is not mistaken for album data.
     */
    private void writeTrack(Track track, Parcel parcel, int i) {
        parcel.writeString(track.albumName);
        parcel.writeString(track.trackID);
        parcel.writeString(track.albumID);
        parcel.writeInt(track.autoPlayPreview ? 1 : 0);
        if (track.album == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeAlbum(track.album, parcel, i);
        }
        parcel.writeString(track.trackName);
        parcel.writeString(track.lyrics);
        parcel.writeString(track.shareLinkURL);
        parcel.writeString(track.albumDate);
        this.writeArrayListMusicBuyLink(track.buyLinks, parcel, i);
        this.writeArrayArtist(track.artists, parcel, i);
        parcel.writeString(track.albumImageURL);
        parcel.writeString(track.artistID);
        parcel.writeString(track.audioPreviewURL);
        parcel.writeString(track.lyricsURL);
        parcel.writeString(track.buyLinkUrl);
        parcel.writeInt(track.isLiveLyricsAvailable ? 1 : 0);
        parcel.writeString(track.artistImageURL);
        parcel.writeString(track.artistName);
    }

    /**
     * Null list writes -1; otherwise the size, then 1 plus writeArtist's fields for each artist,
     * or -1 for a null entry.
     */
    private void writeArrayArtist(List<Artist> list, Parcel parcel, int i) {
        if (list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Artist listedArtist = (Artist) iterator.next();
                if (listedArtist == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeArtist(listedArtist, parcel, i);
                }
            }
        }
    }

    /**
     * Used for an artist's topTracks and an album's tracks, with the size-then-marker layout
     * readArrayTrack expects.
     */
    private void writeArrayTrack(List<Track> list, Parcel parcel, int flags) {
        if (list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Track track = (Track) iterator.next();

                if (track == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeTrack(track, parcel, flags);
                }
            }
        }
    }

    /**
     * Consumes a nested artist after its marker; changing Artist's layout means editing the Parcel
     * constructor, readArtist, writeToParcel and writeArtist together.
     */
    private Artist readArtist(Parcel parcel) {
        Artist artist = new Artist();
        artist.topTracks = this.readArrayTrack(parcel);
        artist.type = (Artist.Type) parcel.readSerializable();
        artist.deathDate = parcel.readString();
        artist.shareLinkURL = parcel.readString();
        artist.birthPlace = parcel.readString();
        artist.biography = parcel.readString();
        artist.deathPlace = parcel.readString();
        artist.buyLinks = this.readArrayListMusicBuyLink(parcel);
        artist.artistID = parcel.readString();
        artist.topAlbums = this.readArrayAlbum(parcel);
        artist.buyLinkUrl = parcel.readString();
        artist.birthDate = parcel.readString();
        artist.artistImageURL = parcel.readString();
        artist.artistName = parcel.readString();
        return artist;
    }

    /**
     * Writes a nested artist in the same order as writeToParcel, and must stay in step with
     * readArtist.
     */
    private void writeArtist(Artist artist, Parcel parcel, int i) {
        this.writeArrayTrack(artist.topTracks, parcel, i);
        parcel.writeSerializable(artist.type);
        parcel.writeString(artist.deathDate);
        parcel.writeString(artist.shareLinkURL);
        parcel.writeString(artist.birthPlace);
        parcel.writeString(artist.biography);
        parcel.writeString(artist.deathPlace);
        this.writeArrayListMusicBuyLink(artist.buyLinks, parcel, i);
        parcel.writeString(artist.artistID);
        this.writeArrayAlbum(artist.topAlbums, parcel, i);
        parcel.writeString(artist.buyLinkUrl);
        parcel.writeString(artist.birthDate);
        parcel.writeString(artist.artistImageURL);
        parcel.writeString(artist.artistName);
    }

    /**
     * Returning 0 declares that the flattened contents hold no special objects such as file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped artist, which after reading from a Parcel is the rebuilt copy.
     */
    public Artist getParcel() {
        return artist;
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of the given
     * size with every slot null.
     */
    private static final class ArtistCreator implements Parcelable.Creator<Artist$$Parcelable> {

        public Artist$$Parcelable createFromParcel(Parcel parcel) {
            return new Artist$$Parcelable(parcel);
        }


        public Artist$$Parcelable[] newArray(int size) {
            return new Artist$$Parcelable[size];
        }
    }
}
