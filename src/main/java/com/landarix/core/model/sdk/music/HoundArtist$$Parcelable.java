/*
 * Carries a HoundArtist across an Android Parcel, implementing both the platform Parcelable
 * contract and the Parceler ParcelWrapper interface. Writing starts in writeToParcel, which emits
 * a presence marker and then walks the artist, its albums, tracks, buy links and third-party ids
 * through private write helpers that call one another recursively. Reading starts in the Parcel
 * constructor and mirrors that walk with matching read helpers. Each pair of helpers must visit
 * fields in the same fixed order, and the only state kept between calls is the wrapped houndArtist
 * field.
 */
package com.landarix.core.model.sdk.music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Holds one HoundArtist, possibly null, set either directly by the wrapping constructor or by
 * decoding a parcel in the other constructor.
 */
public class HoundArtist$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.music.HoundArtist> {

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel decodes
     * through the Parcel constructor, while newArray only allocates an empty array of the
     * requested length.
     */
    public static final Parcelable.Creator<com.landarix.core.model.sdk.music.HoundArtist$$Parcelable> CREATOR = new Parcelable.Creator<com.landarix.core.model.sdk.music.HoundArtist$$Parcelable>() {

        @Override
        public com.landarix.core.model.sdk.music.HoundArtist$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.core.model.sdk.music.HoundArtist$$Parcelable(parcel);
        }

        @Override
        public com.landarix.core.model.sdk.music.HoundArtist$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.music.HoundArtist$$Parcelable[size];
        }
    };

    /**
     * The wrapped artist; a null value is written as a lone -1 and read back as null.
     */
    private com.landarix.core.model.sdk.music.HoundArtist houndArtist;

    public HoundArtist$$Parcelable(Parcel parcel) {
        // Only -1 means null here, so any other marker, normally the 1 written by writeToParcel,
        // leads into readHoundArtist, which must then consume exactly the values writeHoundArtist
        // produced.
        houndArtist = parcel.readInt() == -1 ? null : readHoundArtist(parcel);
    }

    /**
     * Keeps the given reference as is, so changes made to that artist before writeToParcel runs
     * are what gets written.
     */
    public HoundArtist$$Parcelable(com.landarix.core.model.sdk.music.HoundArtist houndArtist) {
        this.houndArtist = houndArtist;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // -1 marks a null object or list, a non-negative value a present one
        if (houndArtist == null) {
            // For a null artist this single int is all the wrapper contributes to the parcel.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The 1 written just before is what the Parcel constructor checks before calling
            // readHoundArtist.
            writeHoundArtist(houndArtist, parcel, flags);
        }
    }

    /**
     * Rebuilds an artist by reading fields in exactly the order writeHoundArtist writes them;
     * moving a read on either side shifts every later read onto the wrong value. Albums and tracks
     * recurse into readHoundAlbum and readHoundTrack, which can recurse back here, so every nested
     * artist comes back as a fresh instance.
     */
    private com.landarix.core.model.sdk.music.HoundArtist readHoundArtist(Parcel parcel) {
        com.landarix.core.model.sdk.music.HoundArtist houndArtist = new com.landarix.core.model.sdk.music.HoundArtist();
        houndArtist.tracksLabel = parcel.readString();
        // A negative count means the list itself was null, while zero yields an empty list, so
        // null and empty stay distinct after the round trip.
        int albumCount = parcel.readInt();
        // Stays null unless a non-negative buy link count is read further down, which is how a
        // null buy link list is restored.
        ArrayList<MusicBuyLink> buyLinks = null;
        if (albumCount < 0) {
            houndArtist.albums = null;
        } else {
            ArrayList<HoundAlbum> albums = new ArrayList<HoundAlbum>();
            for (int i = 0; i < albumCount; i++) {
                // Each element carries its own marker: an albums list of [null, album] arrives as
                // count 2, then -1, then 1 followed by that album's fields.
                albums.add(parcel.readInt() == -1 ? null : readHoundAlbum(parcel));
            }
            houndArtist.albums = albums;
        }
        houndArtist.artistID = parcel.readString();
        houndArtist.biography = parcel.readString();
        // readSerializable returns an Object, so this cast depends on the stream being positioned
        // exactly where writeHoundArtist put the type.
        houndArtist.type = (HoundArtist.Type) parcel.readSerializable();
        houndArtist.birthDate = parcel.readString();
        int trackCount = parcel.readInt();
        if (trackCount < 0) {
            houndArtist.tracks = null;
        } else {
            ArrayList<HoundTrack> tracks = new ArrayList<HoundTrack>();
            for (int i = 0; i < trackCount; i++) {
                tracks.add(parcel.readInt() == -1 ? null : readHoundTrack(parcel));
            }
            houndArtist.tracks = tracks;
        }
        houndArtist.albumsLabel = parcel.readString();
        houndArtist.birthPlace = parcel.readString();
        int buyLinkCount = parcel.readInt();
        if (buyLinkCount >= 0) {
            buyLinks = new ArrayList<MusicBuyLink>();
            for (int i = 0; i < buyLinkCount; i++) {
                buyLinks.add(parcel.readInt() == -1 ? null : readMusicBuyLink(parcel));
            }
        }
        houndArtist.buyLinks = buyLinks;
        houndArtist.deathPlace = parcel.readString();
        houndArtist.shareLinkURL = parcel.readString();
        houndArtist.artistImageURL = parcel.readString();
        houndArtist.deathDate = parcel.readString();
        houndArtist.artistName = parcel.readString();
        return houndArtist;
    }

    /**
     * Mirrors writeHoundAlbum field for field; its artists and tracks lists recurse into
     * readHoundArtist and readHoundTrack, so reading goes as deep as the written graph was nested.
     */
    private HoundAlbum readHoundAlbum(Parcel parcel) {
        HoundAlbum houndAlbum = new HoundAlbum();
        houndAlbum.albumName = parcel.readString();
        int buyLinkCount = parcel.readInt();
        // Remains null when the trailing track count read below is negative.
        ArrayList<HoundTrack> tracks = null;
        if (buyLinkCount < 0) {
            houndAlbum.buyLinks = null;
        } else {
            ArrayList<MusicBuyLink> buyLinks = new ArrayList<MusicBuyLink>();
            for (int i = 0; i < buyLinkCount; i++) {
                buyLinks.add(parcel.readInt() == -1 ? null : readMusicBuyLink(parcel));
            }
            houndAlbum.buyLinks = buyLinks;
        }
        int artistCount = parcel.readInt();
        if (artistCount < 0) {
            houndAlbum.artists = null;
        } else {
            ArrayList<HoundArtist> artists = new ArrayList<HoundArtist>();
            for (int i = 0; i < artistCount; i++) {
                artists.add(parcel.readInt() == -1 ? null : readHoundArtist(parcel));
            }
            houndAlbum.artists = artists;
        }
        houndAlbum.shareLinkURL = parcel.readString();
        houndAlbum.albumImageURL = parcel.readString();
        houndAlbum.artistImageURL = parcel.readString();
        houndAlbum.albumID = parcel.readString();
        houndAlbum.albumDate = parcel.readString();
        houndAlbum.artistID = parcel.readString();
        houndAlbum.artistName = parcel.readString();
        houndAlbum.albumReview = parcel.readString();
        int trackCount = parcel.readInt();
        if (trackCount >= 0) {
            tracks = new ArrayList<HoundTrack>();
            for (int i = 0; i < trackCount; i++) {
                tracks.add(parcel.readInt() == -1 ? null : readHoundTrack(parcel));
            }
        }
        houndAlbum.tracks = tracks;
        return houndAlbum;
    }

    /**
     * Reads the store and then the url, the same order writeMusicBuyLink uses.
     */
    private MusicBuyLink readMusicBuyLink(Parcel parcel) {
        MusicBuyLink musicBuyLink = new MusicBuyLink();
        musicBuyLink.store = (MusicBuyLink.Store) parcel.readSerializable();
        musicBuyLink.url = parcel.readString();
        return musicBuyLink;
    }

    /**
     * Mirrors writeHoundTrack; the single album field has its own -1 or 1 marker just like a list
     * element, and an album read here may again hold artists and tracks.
     */
    private HoundTrack readHoundTrack(Parcel parcel) {
        HoundTrack houndTrack = new HoundTrack();
        houndTrack.albumName = parcel.readString();
        houndTrack.trackID = parcel.readString();
        houndTrack.album = parcel.readInt() == -1 ? null : readHoundAlbum(parcel);
        houndTrack.albumID = parcel.readString();
        houndTrack.albumDate = parcel.readString();
        houndTrack.artistID = parcel.readString();
        houndTrack.trackName = parcel.readString();
        // Booleans are stored as 1 or 0, so comparing with 1 restores them; any other int would
        // read as false.
        houndTrack.autoPlayPreview = parcel.readInt() == 1;
        houndTrack.lyricsURL = parcel.readString();
        int buyLinkCount = parcel.readInt();
        // Remains null unless a non-negative third-party id count is read near the end.
        ArrayList<MusicThirdPartyId> thirdPartyIds = null;
        if (buyLinkCount < 0) {
            houndTrack.buyLinks = null;
        } else {
            ArrayList<MusicBuyLink> buyLinks = new ArrayList<MusicBuyLink>();
            for (int i = 0; i < buyLinkCount; i++) {
                buyLinks.add(parcel.readInt() == -1 ? null : readMusicBuyLink(parcel));
            }
            houndTrack.buyLinks = buyLinks;
        }
        int artistCount = parcel.readInt();
        if (artistCount < 0) {
            houndTrack.artists = null;
        } else {
            ArrayList<HoundArtist> artists = new ArrayList<HoundArtist>();
            for (int i = 0; i < artistCount; i++) {
                artists.add(parcel.readInt() == -1 ? null : readHoundArtist(parcel));
            }
            houndTrack.artists = artists;
        }
        houndTrack.audioPreviewURL = parcel.readString();
        houndTrack.shareLinkURL = parcel.readString();
        houndTrack.albumImageURL = parcel.readString();
        houndTrack.artistImageURL = parcel.readString();
        houndTrack.buyLinkUrl = parcel.readString();
        houndTrack.artistName = parcel.readString();
        houndTrack.isLiveLyricsAvailable = parcel.readInt() == 1;
        houndTrack.lyrics = parcel.readString();
        int thirdPartyIdCount = parcel.readInt();
        if (thirdPartyIdCount >= 0) {
            thirdPartyIds = new ArrayList<MusicThirdPartyId>();
            for (int i = 0; i < thirdPartyIdCount; i++) {
                thirdPartyIds.add(parcel.readInt() == -1 ? null : readMusicThirdPartyId(parcel));
            }
        }
        houndTrack.thirdPartyIds = thirdPartyIds;
        return houndTrack;
    }

    /**
     * The nested third party has a presence marker, but the ids and deepLinks string lists carry
     * only a count, because Parcel strings encode null on their own.
     */
    private MusicThirdPartyId readMusicThirdPartyId(Parcel parcel) {
        MusicThirdPartyId musicThirdPartyId = new MusicThirdPartyId();
        musicThirdPartyId.musicThirdParty = parcel.readInt() == -1 ? null : readMusicThirdParty(parcel);
        int idCount = parcel.readInt();
        // Stays null when the deep link count is negative, restoring a null list.
        ArrayList<String> deepLinks = null;
        if (idCount < 0) {
            musicThirdPartyId.ids = null;
        } else {
            ArrayList<String> ids = new ArrayList<String>();
            for (int i = 0; i < idCount; i++) {
                ids.add(parcel.readString());
            }
            musicThirdPartyId.ids = ids;
        }
        int deepLinkCount = parcel.readInt();
        if (deepLinkCount >= 0) {
            deepLinks = new ArrayList<String>();
            for (int i = 0; i < deepLinkCount; i++) {
                deepLinks.add(parcel.readString());
            }
        }
        musicThirdPartyId.deepLinks = deepLinks;
        return musicThirdPartyId;
    }

    /**
     * The third party consists of a single string, written and read alone.
     */
    private MusicThirdParty readMusicThirdParty(Parcel parcel) {
        MusicThirdParty musicThirdParty = new MusicThirdParty();
        musicThirdParty.name = parcel.readString();
        return musicThirdParty;
    }

    /**
     * Writes every artist field in the order readHoundArtist expects. Nothing records objects
     * already written, so an object reachable through two references is written twice and read
     * back as two copies, and the object graph must be free of cycles for this recursion through
     * writeHoundAlbum and writeHoundTrack to end.
     */
    private void writeHoundArtist(com.landarix.core.model.sdk.music.HoundArtist houndArtist, Parcel parcel, int flags) {
        parcel.writeString(houndArtist.tracksLabel);
        if (houndArtist.albums == null) {
            parcel.writeInt(-1);
        } else {
            // The size goes first so the reader knows how many marker-and-object pairs follow; an
            // empty list writes just 0.
            parcel.writeInt(houndArtist.albums.size());
            for (HoundAlbum houndAlbum : houndArtist.albums) {
                if (houndAlbum == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHoundAlbum(houndAlbum, parcel, flags);
                }
            }
        }
        parcel.writeString(houndArtist.artistID);
        parcel.writeString(houndArtist.biography);
        // Written with Java serialization, the same as the buy link store, and read back with
        // readSerializable.
        parcel.writeSerializable(houndArtist.type);
        parcel.writeString(houndArtist.birthDate);
        // Same scheme as albums: -1 for a null list, otherwise the size followed by one marked
        // entry per track.
        if (houndArtist.tracks == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(houndArtist.tracks.size());
            for (HoundTrack houndTrack : houndArtist.tracks) {
                if (houndTrack == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHoundTrack(houndTrack, parcel, flags);
                }
            }
        }
        parcel.writeString(houndArtist.albumsLabel);
        parcel.writeString(houndArtist.birthPlace);
        if (houndArtist.buyLinks == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(houndArtist.buyLinks.size());
            for (MusicBuyLink musicBuyLink : houndArtist.buyLinks) {
                if (musicBuyLink == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeMusicBuyLink(musicBuyLink, parcel, flags);
                }
            }
        }
        parcel.writeString(houndArtist.deathPlace);
        parcel.writeString(houndArtist.shareLinkURL);
        parcel.writeString(houndArtist.artistImageURL);
        parcel.writeString(houndArtist.deathDate);
        parcel.writeString(houndArtist.artistName);
    }

    /**
     * Emits album fields in readHoundAlbum's order: the name, buy links, artists, eight strings,
     * and tracks last.
     */
    private void writeHoundAlbum(HoundAlbum houndAlbum, Parcel parcel, int flags) {
        parcel.writeString(houndAlbum.albumName);
        if (houndAlbum.buyLinks == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(houndAlbum.buyLinks.size());
            for (MusicBuyLink musicBuyLink : houndAlbum.buyLinks) {
                if (musicBuyLink == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeMusicBuyLink(musicBuyLink, parcel, flags);
                }
            }
        }
        if (houndAlbum.artists == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(houndAlbum.artists.size());
            // Each artist in an album is written in full again, including its own albums and
            // tracks.
            for (com.landarix.core.model.sdk.music.HoundArtist houndArtist : houndAlbum.artists) {
                if (houndArtist == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHoundArtist(houndArtist, parcel, flags);
                }
            }
        }
        parcel.writeString(houndAlbum.shareLinkURL);
        parcel.writeString(houndAlbum.albumImageURL);
        parcel.writeString(houndAlbum.artistImageURL);
        parcel.writeString(houndAlbum.albumID);
        parcel.writeString(houndAlbum.albumDate);
        parcel.writeString(houndAlbum.artistID);
        parcel.writeString(houndAlbum.artistName);
        parcel.writeString(houndAlbum.albumReview);
        if (houndAlbum.tracks == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(houndAlbum.tracks.size());
            for (HoundTrack houndTrack : houndAlbum.tracks) {
                if (houndTrack == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHoundTrack(houndTrack, parcel, flags);
                }
            }
        }
    }

    /**
     * The store is written before the url, which readMusicBuyLink relies on.
     */
    private void writeMusicBuyLink(MusicBuyLink musicBuyLink, Parcel parcel, int flags) {
        parcel.writeSerializable(musicBuyLink.store);
        parcel.writeString(musicBuyLink.url);
    }

    /**
     * Writes track fields in readHoundTrack's order, with the album as a single marked object and
     * the two booleans as 1 or 0.
     */
    private void writeHoundTrack(HoundTrack houndTrack, Parcel parcel, int flags) {
        parcel.writeString(houndTrack.albumName);
        parcel.writeString(houndTrack.trackID);
        if (houndTrack.album == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The album written here is a full copy, including its artists and tracks, not a
            // reference to an album written elsewhere.
            writeHoundAlbum(houndTrack.album, parcel, flags);
        }
        parcel.writeString(houndTrack.albumID);
        parcel.writeString(houndTrack.albumDate);
        parcel.writeString(houndTrack.artistID);
        parcel.writeString(houndTrack.trackName);
        // 1 for true and 0 for false, matching the comparison with 1 in readHoundTrack.
        parcel.writeInt(houndTrack.autoPlayPreview ? 1 : 0);
        parcel.writeString(houndTrack.lyricsURL);
        if (houndTrack.buyLinks == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(houndTrack.buyLinks.size());
            for (MusicBuyLink musicBuyLink : houndTrack.buyLinks) {
                if (musicBuyLink == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeMusicBuyLink(musicBuyLink, parcel, flags);
                }
            }
        }
        if (houndTrack.artists == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(houndTrack.artists.size());
            for (com.landarix.core.model.sdk.music.HoundArtist houndArtist : houndTrack.artists) {
                if (houndArtist == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHoundArtist(houndArtist, parcel, flags);
                }
            }
        }
        parcel.writeString(houndTrack.audioPreviewURL);
        parcel.writeString(houndTrack.shareLinkURL);
        parcel.writeString(houndTrack.albumImageURL);
        parcel.writeString(houndTrack.artistImageURL);
        parcel.writeString(houndTrack.buyLinkUrl);
        parcel.writeString(houndTrack.artistName);
        parcel.writeInt(houndTrack.isLiveLyricsAvailable ? 1 : 0);
        parcel.writeString(houndTrack.lyrics);
        if (houndTrack.thirdPartyIds == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(houndTrack.thirdPartyIds.size());
            for (MusicThirdPartyId musicThirdPartyId : houndTrack.thirdPartyIds) {
                if (musicThirdPartyId == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeMusicThirdPartyId(musicThirdPartyId, parcel, flags);
                }
            }
        }
    }

    /**
     * Writes the optional third party, then ids and deepLinks as counted string lists whose
     * elements have no per-element marker.
     */
    private void writeMusicThirdPartyId(MusicThirdPartyId musicThirdPartyId, Parcel parcel, int flags) {
        if (musicThirdPartyId.musicThirdParty == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMusicThirdParty(musicThirdPartyId.musicThirdParty, parcel, flags);
        }
        if (musicThirdPartyId.ids == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(musicThirdPartyId.ids.size());
            for (String id : musicThirdPartyId.ids) {
                // Null ids are written directly because writeString accepts null and readString
                // returns it.
                parcel.writeString(id);
            }
        }
        if (musicThirdPartyId.deepLinks == null) {
            parcel.writeInt(-1);
            // Returning early skips the loop, so a null deepLinks list is encoded solely by the
            // -1.
            return;
        }
        parcel.writeInt(musicThirdPartyId.deepLinks.size());
        for (String deepLink : musicThirdPartyId.deepLinks) {
            parcel.writeString(deepLink);
        }
    }

    /**
     * Writes the single name string that readMusicThirdParty reads back.
     */
    private void writeMusicThirdParty(MusicThirdParty musicThirdParty, Parcel parcel, int flags) {
        parcel.writeString(musicThirdParty.name);
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel contains no file descriptors or other special objects.
        return 0;
    }

    @Override
    public com.landarix.core.model.sdk.music.HoundArtist getParcel() {
        // Returns the wrapped artist, which after decoding is the rebuilt instance and may be
        // null.
        return houndArtist;
    }
}
