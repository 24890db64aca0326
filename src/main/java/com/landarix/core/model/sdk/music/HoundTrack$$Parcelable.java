/*
 * Wraps a HoundTrack so it can travel in an Android Parcel, writing the whole object graph
 * reachable from it and rebuilding it field by field on the other side. writeToParcel writes a
 * presence marker and then hands off to the write methods, which recurse through albums, artists,
 * tracks, buy links and third-party ids. The Parcel constructor, reached through CREATOR, runs the
 * matching read methods. Each read method must consume exactly the values its write method
 * produced, in the same order. A Parcel carries no field names, so one shifted read misaligns
 * every value after it.
 */
package com.landarix.core.model.sdk.music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class HoundTrack$$Parcelable implements Parcelable, ParcelWrapper<HoundTrack> {

    /**
     * The wrapped track. It may be null, in which case only a -1 marker is written.
     */
    private HoundTrack houndTrack;

    /**
     * Wraps an existing track for writing without copying it, so any change made to the track
     * before writeToParcel runs is what gets written.
     */
    public HoundTrack$$Parcelable( HoundTrack houndTrack) {
        this.houndTrack = houndTrack;
    }

    /**
     * Rebuilds the track from a parcel laid out by writeToParcel. A leading -1 means the wrapped
     * track was null; any other value counts as present and is followed by the track's fields.
     */
    public HoundTrack$$Parcelable(Parcel in) {
        com.landarix.core.model.sdk.music.HoundTrack tempHoundTrack = null;
        if (in.readInt() != -1) {
            tempHoundTrack = readHoundTrack(in);
        }
        houndTrack = tempHoundTrack;
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparceling, so renaming it or
     * making it non-static breaks reading.
     */
    public static final Creator CREATOR = new Creator();

    private static final class Creator implements Parcelable.Creator<HoundTrack$$Parcelable> {
        @Override
        public HoundTrack$$Parcelable createFromParcel(Parcel in) {
            return new HoundTrack$$Parcelable(in);
        }

        @Override
        public HoundTrack$$Parcelable[] newArray(int size) {
            return new HoundTrack$$Parcelable[size];
        }
    }


    /**
     * Layout example: take a track with no album whose buyLinks holds one link and then a null. It
     * is written as 1, albumName, trackID, -1 for the missing album, albumID, albumDate, artistID,
     * trackName, the autoPlayPreview int and lyricsURL. The buy links follow as 2, 1, store, url,
     * -1, and the layout continues through thirdPartyIds.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker comes before everything else so the reader can tell a null track apart from a
        // track whose first field is null.
        if (houndTrack == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeHoundTrack(houndTrack, dest, flags);
        }
    }

    /**
     * Creates the track with its no-argument constructor and then overwrites every field. Field
     * defaults such as the empty artists list are therefore replaced by whatever was written,
     * including null.
     */
    private HoundTrack readHoundTrack(Parcel in) {
        com.landarix.core.model.sdk.music.HoundTrack container = new com.landarix.core.model.sdk.music.HoundTrack();
        container.albumName = in.readString();
        container.trackID = in.readString();
        
        com.landarix.core.model.sdk.music.HoundAlbum tempHoundAlbum = null;
        if (in.readInt() != -1) {
            tempHoundAlbum = readHoundAlbum(in);
        }
        container.album = tempHoundAlbum;
        
        container.albumID = in.readString();
        container.albumDate = in.readString();
        container.artistID = in.readString();
        container.trackName = in.readString();
        // Booleans travel as an int of 1 or 0, and only exactly 1 reads back as true.
        container.autoPlayPreview = in.readInt() == 1;

        container.lyricsURL = in.readString();
        
        // Lists use a size prefix. A negative size means the list itself was null, 0 gives a new
        // empty ArrayList, and a size n above 0 is followed by n entries that each start with
        // their own -1 or 1 marker. For example, 2 followed by 1, store, url, -1 yields one
        // MusicBuyLink and one null. A track whose buyLinks was the immutable
        // Collections.emptyList() comes back with a mutable empty ArrayList instead.
        int houndTrackMusicBuyLinksSize = in.readInt();
        List<com.landarix.core.model.sdk.music.MusicBuyLink> houndTrackMusicBuyLinks;
        if (houndTrackMusicBuyLinksSize < 0) {
            houndTrackMusicBuyLinks = null;
        } else {
            houndTrackMusicBuyLinks = new ArrayList<com.landarix.core.model.sdk.music.MusicBuyLink>();
            for (int i = 0; i < houndTrackMusicBuyLinksSize; i++) {
                com.landarix.core.model.sdk.music.MusicBuyLink houndTrackMusicBuyLinksItem = null;
                // An entry marker of -1 keeps a null element in its position, so both list size
                // and element order survive the round trip.
                if (in.readInt() != -1) {
                    houndTrackMusicBuyLinksItem = readMusicBuyLink(in);
                }
                houndTrackMusicBuyLinks.add(houndTrackMusicBuyLinksItem);
            }
        }
        container.buyLinks = houndTrackMusicBuyLinks;
        
        // Artists use the same layout, and each present entry is a full artist with its own nested
        // albums and tracks.
        int houndTrackArtistsSize = in.readInt();
        List<com.landarix.core.model.sdk.music.HoundArtist> houndTrackArtists;
        if (houndTrackArtistsSize < 0) {
            houndTrackArtists = null;
        } else {
            houndTrackArtists = new ArrayList<com.landarix.core.model.sdk.music.HoundArtist>();
            for (int i = 0; i < houndTrackArtistsSize; i++) {
                com.landarix.core.model.sdk.music.HoundArtist houndTrackArtistsItem = null;
                if (in.readInt() != -1) {
                    houndTrackArtistsItem = readHoundArtist(in);
                }
                houndTrackArtists.add(houndTrackArtistsItem);
            }
        }
        container.artists = houndTrackArtists;
        container.audioPreviewURL = in.readString();
        container.shareLinkURL = in.readString();
        container.albumImageURL = in.readString();
        container.artistImageURL = in.readString();
        container.buyLinkUrl = in.readString();
        container.artistName = in.readString();
        container.isLiveLyricsAvailable = in.readInt() == 1;

        container.lyrics = in.readString();
        
        int houndTrackMusicThirdPartyIdsSize = in.readInt();
        List<com.landarix.core.model.sdk.music.MusicThirdPartyId> houndTrackMusicThirdPartyIds;
        if (houndTrackMusicThirdPartyIdsSize < 0) {
            houndTrackMusicThirdPartyIds = null;
        } else {
            houndTrackMusicThirdPartyIds = new ArrayList<com.landarix.core.model.sdk.music.MusicThirdPartyId>();
            for (int i = 0; i < houndTrackMusicThirdPartyIdsSize; i++) {
                com.landarix.core.model.sdk.music.MusicThirdPartyId houndTrackMusicThirdPartyIdsItem = null;
                if (in.readInt() != -1) {
                    houndTrackMusicThirdPartyIdsItem = readMusicThirdPartyId(in);
                }
                houndTrackMusicThirdPartyIds.add(houndTrackMusicThirdPartyIdsItem);
            }
        }
        container.thirdPartyIds = houndTrackMusicThirdPartyIds;
        return container;
    }

    /**
     * Reads an album in the order writeHoundAlbum wrote it. Its tracks list calls back into
     * readHoundTrack, so albums and tracks nest exactly as deep as they were written.
     */
    private com.landarix.core.model.sdk.music.HoundAlbum readHoundAlbum(Parcel in) {
        com.landarix.core.model.sdk.music.HoundAlbum container = new com.landarix.core.model.sdk.music.HoundAlbum();
        container.albumName = in.readString();
        
        int houndAlbumBuyLinksSize = in.readInt();
        List<com.landarix.core.model.sdk.music.MusicBuyLink> houndAlbumBuyLinks;
        if (houndAlbumBuyLinksSize < 0) {
            houndAlbumBuyLinks = null;
        } else {
            houndAlbumBuyLinks = new ArrayList<com.landarix.core.model.sdk.music.MusicBuyLink>();
            for (int i = 0; i < houndAlbumBuyLinksSize; i++) {
                com.landarix.core.model.sdk.music.MusicBuyLink houndAlbumBuyLinksItem = null;
                if (in.readInt() != -1) {
                    houndAlbumBuyLinksItem = readMusicBuyLink(in);
                }
                houndAlbumBuyLinks.add(houndAlbumBuyLinksItem);
            }
        }
        container.buyLinks = houndAlbumBuyLinks;
        
        int houndAlbumArtistsSize = in.readInt();
        List<com.landarix.core.model.sdk.music.HoundArtist> houndAlbumArtists;
        if (houndAlbumArtistsSize < 0) {
            houndAlbumArtists = null;
        } else {
            houndAlbumArtists = new ArrayList<com.landarix.core.model.sdk.music.HoundArtist>();
            for (int i = 0; i < houndAlbumArtistsSize; i++) {
                com.landarix.core.model.sdk.music.HoundArtist houndAlbumArtistsItem = null;
                if (in.readInt() != -1) {
                    houndAlbumArtistsItem = readHoundArtist(in);
                }
                houndAlbumArtists.add(houndAlbumArtistsItem);
            }
        }
        container.artists = houndAlbumArtists;

        container.shareLinkURL = in.readString();

        container.albumImageURL = in.readString();

        container.artistImageURL = in.readString();

        container.albumID = in.readString();

        container.albumDate = in.readString();

        container.artistID = in.readString();

        container.artistName = in.readString();

        container.albumReview = in.readString();
        
        // Each track here is read as a new object. A track that was written once inside this album
        // and again elsewhere comes back as two separate instances, not one shared object.
        int houndAlbumTracksSize = in.readInt();
        List<com.landarix.core.model.sdk.music.HoundTrack> houndAlbumTracks;
        if (houndAlbumTracksSize < 0) {
            houndAlbumTracks = null;
        } else {
            houndAlbumTracks = new ArrayList<com.landarix.core.model.sdk.music.HoundTrack>();
            for (int i = 0; i < houndAlbumTracksSize; i++) {
                com.landarix.core.model.sdk.music.HoundTrack houndAlbumTracksItem = null;
                if (in.readInt() != -1) {
                    houndAlbumTracksItem = readHoundTrack(in);
                }
                houndAlbumTracks.add(houndAlbumTracksItem);
            }
        }
        container.tracks = houndAlbumTracks;
        return container;
    }

    /**
     * The store enum is read through Java serialization, and the cast assumes the stored object is
     * a MusicBuyLink.Store. A store written as null reads back as null.
     */
    private com.landarix.core.model.sdk.music.MusicBuyLink readMusicBuyLink(Parcel in) {
        com.landarix.core.model.sdk.music.MusicBuyLink container = new com.landarix.core.model.sdk.music.MusicBuyLink();
        container.store = (com.landarix.core.model.sdk.music.MusicBuyLink.Store) in.readSerializable();
        container.url = in.readString();
        return container;
    }

    /**
     * Reads an artist in the order writeHoundArtist wrote it. Both its albums and its tracks
     * recurse into readHoundAlbum and readHoundTrack.
     */
    private com.landarix.core.model.sdk.music.HoundArtist readHoundArtist(Parcel in) {
        com.landarix.core.model.sdk.music.HoundArtist container = new com.landarix.core.model.sdk.music.HoundArtist();
        container.tracksLabel = in.readString();
        
        int houndArtistAlbumsSize = in.readInt();
        List<com.landarix.core.model.sdk.music.HoundAlbum> houndArtistAlbums;
        if (houndArtistAlbumsSize < 0) {
            houndArtistAlbums = null;
        } else {
            houndArtistAlbums = new ArrayList<com.landarix.core.model.sdk.music.HoundAlbum>();
            for (int i = 0; i < houndArtistAlbumsSize; i++) {
                com.landarix.core.model.sdk.music.HoundAlbum houndArtistAlbumsItem = null;
                if (in.readInt() != -1) {
                    houndArtistAlbumsItem = readHoundAlbum(in);
                }
                houndArtistAlbums.add(houndArtistAlbumsItem);
            }
        }
        container.albums = houndArtistAlbums;

        container.artistID = in.readString();

        container.biography = in.readString();
        // The type is read through Java serialization like the buy-link store. It must sit between
        // biography and birthDate to match the writer.
        container.type = (com.landarix.core.model.sdk.music.HoundArtist.Type) in.readSerializable();

        container.birthDate = in.readString();
        
        int houndArtistTracksSize = in.readInt();
        List<com.landarix.core.model.sdk.music.HoundTrack> houndArtistTracks;
        if (houndArtistTracksSize < 0) {
            houndArtistTracks = null;
        } else {
            houndArtistTracks = new ArrayList<com.landarix.core.model.sdk.music.HoundTrack>();
            for (int i = 0; i < houndArtistTracksSize; i++) {
                com.landarix.core.model.sdk.music.HoundTrack houndArtistTracksItem = null;
                if (in.readInt() != -1) {
                    houndArtistTracksItem = readHoundTrack(in);
                }
                houndArtistTracks.add(houndArtistTracksItem);
            }
        }
        container.tracks = houndArtistTracks;

        container.albumsLabel = in.readString();

        container.birthPlace = in.readString();
        
        int houndArtistBuyLinksSize = in.readInt();
        List<com.landarix.core.model.sdk.music.MusicBuyLink> houndArtistBuyLinks;
        if (houndArtistBuyLinksSize < 0) {
            houndArtistBuyLinks = null;
        } else {
            houndArtistBuyLinks = new ArrayList<com.landarix.core.model.sdk.music.MusicBuyLink>();
            for (int i = 0; i < houndArtistBuyLinksSize; i++) {
                com.landarix.core.model.sdk.music.MusicBuyLink houndArtistBuyLinksItem = null;
                if (in.readInt() != -1) {
                    houndArtistBuyLinksItem = readMusicBuyLink(in);
                }
                houndArtistBuyLinks.add(houndArtistBuyLinksItem);
            }
        }
        container.buyLinks = houndArtistBuyLinks;

        container.deathPlace = in.readString();

        container.shareLinkURL = in.readString();

        container.artistImageURL = in.readString();

        container.deathDate = in.readString();

        container.artistName = in.readString();
        return container;
    }

    /**
     * The third party carries a presence marker, while the two string lists that follow carry only
     * a size prefix and no per-entry marker.
     */
    private com.landarix.core.model.sdk.music.MusicThirdPartyId readMusicThirdPartyId(Parcel in) {
        com.landarix.core.model.sdk.music.MusicThirdPartyId container = new com.landarix.core.model.sdk.music.MusicThirdPartyId();
        
        com.landarix.core.model.sdk.music.MusicThirdParty tempMusicThirdParty = null;
        if (in.readInt() != -1) {
            tempMusicThirdParty = readMusicThirdParty(in);
        }
        container.musicThirdParty = tempMusicThirdParty;
        
        int musicThirdPartyIdIdsSize = in.readInt();
        List<String> musicThirdPartyIdIds;
        if (musicThirdPartyIdIdsSize < 0) {
            musicThirdPartyIdIds = null;
        } else {
            musicThirdPartyIdIds = new ArrayList<String>();
            // Strings need no entry marker because readString itself returns null for a string
            // that was written as null.
            for (int i = 0; i < musicThirdPartyIdIdsSize; i++) {
                String musicThirdPartyIdIdsItem;
                musicThirdPartyIdIdsItem = in.readString();
                musicThirdPartyIdIds.add(musicThirdPartyIdIdsItem);
            }
        }
        container.ids = musicThirdPartyIdIds;
        
        int musicThirdPartyIdDeepLinksSize = in.readInt();
        List<String> musicThirdPartyIdDeepLinks;
        if (musicThirdPartyIdDeepLinksSize < 0) {
            musicThirdPartyIdDeepLinks = null;
        } else {
            musicThirdPartyIdDeepLinks = new ArrayList<String>();
            for (int i = 0; i < musicThirdPartyIdDeepLinksSize; i++) {
                String musicThirdPartyIdDeepLinksItem;
                musicThirdPartyIdDeepLinksItem = in.readString();
                musicThirdPartyIdDeepLinks.add(musicThirdPartyIdDeepLinksItem);
            }
        }
        container.deepLinks = musicThirdPartyIdDeepLinks;
        return container;
    }

    private com.landarix.core.model.sdk.music.MusicThirdParty readMusicThirdParty(Parcel in) {
        com.landarix.core.model.sdk.music.MusicThirdParty container = new com.landarix.core.model.sdk.music.MusicThirdParty();
        container.name = in.readString();
        return container;
    }

    /**
     * Writes the track's fields in exactly the order readHoundTrack reads them. Adding or moving a
     * field needs the same change on both sides.
     */
    private void writeHoundTrack(com.landarix.core.model.sdk.music.HoundTrack img, Parcel dest, int flags) {
        dest.writeString(img.albumName);
        dest.writeString(img.trackID);
        
        // A nested object is written as -1 when it is null, or as 1 followed by its fields, so the
        // reader knows whether to recurse.
        if (img.album == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeHoundAlbum(img.album, dest, flags);
        }
        dest.writeString(img.albumID);
        dest.writeString(img.albumDate);
        dest.writeString(img.artistID);
        dest.writeString(img.trackName);
        dest.writeInt(img.autoPlayPreview ? 1 : 0);

        dest.writeString(img.lyricsURL);
        
        // A null list writes -1 and nothing else, while an empty list writes 0, which keeps null
        // and empty apart on the reading side.
        if (img.buyLinks == null) {
            dest.writeInt(-1);
        } else {
            // The size is written before iterating, so the list must not change while it is being
            // written, or the count and the entries would disagree.
            dest.writeInt(img.buyLinks.size());
            for (com.landarix.core.model.sdk.music.MusicBuyLink buyLinksItem : img.buyLinks) {
                if (buyLinksItem == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeMusicBuyLink(buyLinksItem, dest, flags);
                }
            }
        }
        
        if (img.artists == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(img.artists.size());
            for (com.landarix.core.model.sdk.music.HoundArtist artistsItem : img.artists) {
                if (artistsItem == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeHoundArtist(artistsItem, dest, flags);
                }
            }
        }
        dest.writeString(img.audioPreviewURL);

        dest.writeString(img.shareLinkURL);

        dest.writeString(img.albumImageURL);

        dest.writeString(img.artistImageURL);

        dest.writeString(img.buyLinkUrl);

        dest.writeString(img.artistName);
        dest.writeInt(img.isLiveLyricsAvailable ? 1 : 0);

        dest.writeString(img.lyrics);
        
        if (img.thirdPartyIds == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(img.thirdPartyIds.size());
            for (com.landarix.core.model.sdk.music.MusicThirdPartyId thirdPartyIdsItem : img.thirdPartyIds) {
                if (thirdPartyIdsItem == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeMusicThirdPartyId(thirdPartyIdsItem, dest, flags);
                }
            }
        }
    }

    /**
     * Writes an album in readHoundAlbum's order. The recursion through the album's tracks, and
     * through artists' albums and tracks, stops only at a null reference or an empty or null list.
     * The amount written therefore grows with the whole graph reachable from the first track.
     */
    private void writeHoundAlbum(com.landarix.core.model.sdk.music.HoundAlbum img, Parcel dest, int flags) {
        dest.writeString(img.albumName);
        
        if (img.buyLinks == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(img.buyLinks.size());
            for (com.landarix.core.model.sdk.music.MusicBuyLink buyLinksItem : img.buyLinks) {
                if (buyLinksItem == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeMusicBuyLink(buyLinksItem, dest, flags);
                }
            }
        }
        
        if (img.artists == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(img.artists.size());
            for (com.landarix.core.model.sdk.music.HoundArtist artistsItem : img.artists) {
                if (artistsItem == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeHoundArtist(artistsItem, dest, flags);
                }
            }
        }

        dest.writeString(img.shareLinkURL);

        dest.writeString(img.albumImageURL);

        dest.writeString(img.artistImageURL);

        dest.writeString(img.albumID);

        dest.writeString(img.albumDate);

        dest.writeString(img.artistID);

        dest.writeString(img.artistName);

        dest.writeString(img.albumReview);
        
        if (img.tracks == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(img.tracks.size());
            for (com.landarix.core.model.sdk.music.HoundTrack tracksItem : img.tracks) {
                if (tracksItem == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeHoundTrack(tracksItem, dest, flags);
                }
            }
        }
    }

    /**
     * The store is written with writeSerializable, so the reader must use readSerializable and
     * cast the result back to the enum.
     */
    private void writeMusicBuyLink(com.landarix.core.model.sdk.music.MusicBuyLink img, Parcel dest, int flags) {
        dest.writeSerializable(img.store);
        dest.writeString(img.url);
    }

    /**
     * Writes an artist in readHoundArtist's order, recursing into its albums and tracks and
     * writing buy links the same way as for a track.
     */
    private void writeHoundArtist(com.landarix.core.model.sdk.music.HoundArtist img, Parcel dest, int flags) {
        dest.writeString(img.tracksLabel);
        
        if (img.albums == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(img.albums.size());
            for (com.landarix.core.model.sdk.music.HoundAlbum albumsItem : img.albums) {
                if (albumsItem == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeHoundAlbum(albumsItem, dest, flags);
                }
            }
        }

        dest.writeString(img.artistID);

        dest.writeString(img.biography);
        dest.writeSerializable(img.type);

        dest.writeString(img.birthDate);
        
        if (img.tracks == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(img.tracks.size());
            for (com.landarix.core.model.sdk.music.HoundTrack tracksItem : img.tracks) {
                if (tracksItem == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeHoundTrack(tracksItem, dest, flags);
                }
            }
        }

        dest.writeString(img.albumsLabel);

        dest.writeString(img.birthPlace);
        
        if (img.buyLinks == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(img.buyLinks.size());
            for (com.landarix.core.model.sdk.music.MusicBuyLink buyLinksItem : img.buyLinks) {
                if (buyLinksItem == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeMusicBuyLink(buyLinksItem, dest, flags);
                }
            }
        }

        dest.writeString(img.deathPlace);

        dest.writeString(img.shareLinkURL);

        dest.writeString(img.artistImageURL);

        dest.writeString(img.deathDate);

        dest.writeString(img.artistName);
    }

    /**
     * Writes the third party behind a presence marker. The ids and deep-link lists follow, each as
     * a size (or -1 for null) and then the bare strings.
     */
    private void writeMusicThirdPartyId(com.landarix.core.model.sdk.music.MusicThirdPartyId img, Parcel dest, int flags) {
        if (img.musicThirdParty == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeMusicThirdParty(img.musicThirdParty, dest, flags);
        }
        
        if (img.ids == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(img.ids.size());
            for (String idsItem : img.ids) {
                dest.writeString(idsItem);
            }
        }
        
        if (img.deepLinks == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(img.deepLinks.size());
            for (String deepLinksItem : img.deepLinks) {
                dest.writeString(deepLinksItem);
            }
        }
    }

    private void writeMusicThirdParty(com.landarix.core.model.sdk.music.MusicThirdParty img, Parcel dest, int flags) {
        dest.writeString(img.name);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped track. It is null if the wrapper was built from null or read from a
     * parcel that starts with -1.
     */
    @Override
    public HoundTrack getParcel() {
        return houndTrack;
    }
}
