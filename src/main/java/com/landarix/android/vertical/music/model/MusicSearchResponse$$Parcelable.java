/*
 * Turns a MusicSearchResponse, with its tracks, albums, artists, buy links and third-party ids,
 * into a flat sequence of Parcel values and rebuilds it from one, for the org.parceler
 * ParcelWrapper and Android Parcelable contracts. Writing goes from writeToParcel through one
 * write method per model type, and reading goes from the Parcel constructor through the matching
 * read methods. Each pair must visit the same fields in the same order, because a Parcel holds no
 * field names. Private fields of the model classes are read and set through the PackageHelper
 * accessors. Tracks, albums and artists contain lists of one another, so the methods call each
 * other recursively.
 */
package com.landarix.android.vertical.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundAlbum$$PackageHelper;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.HoundArtist$$PackageHelper;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.HoundTrack$$PackageHelper;
import com.landarix.core.model.music.MusicBuyLink;
import com.landarix.core.model.music.MusicBuyLink$$PackageHelper;
import com.landarix.core.model.music.MusicThirdParty;
import com.landarix.core.model.music.MusicThirdParty$$PackageHelper;
import com.landarix.core.model.music.MusicThirdPartyId;
import com.landarix.core.model.music.MusicThirdPartyId$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Holds one MusicSearchResponse, which may be null. Android rebuilds this wrapper through CREATOR,
 * and getParcel hands back the response it holds.
 */
public class MusicSearchResponse$$Parcelable implements Parcelable, ParcelWrapper<MusicSearchResponse> {

    /**
     * Set once by either constructor and never reassigned afterwards. A null here is written as a
     * single -1 and read back as null.
     */
    private MusicSearchResponse musicSearchResponse;

    // A leading -1 marks a null object or list; otherwise a presence flag or the list size follows.
    public MusicSearchResponse$$Parcelable(Parcel parcel) {
        MusicSearchResponse response;
        // Only -1 means null. writeToParcel writes 1 for a present response, but any other value
        // would also lead to a full read.
        if (parcel.readInt() == -1) {
            response = null;
        } else {
            // Reads the response body that writeMusicSearchResponse wrote right after the presence
            // flag, so the Parcel's read position has to be exactly past that flag.
            response = readMusicSearchResponse(parcel);
        }
        musicSearchResponse = response;
    }

    /**
     * Wraps an existing response for writing. The reference is stored as is, so later changes to
     * the response before writeToParcel runs are still written.
     */
    public MusicSearchResponse$$Parcelable(MusicSearchResponse response) {
        musicSearchResponse = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The top-level object gets the same presence flag that nested objects use. For example, a
        // null response produces the single int -1 and nothing more.
        if (musicSearchResponse == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMusicSearchResponse(musicSearchResponse, parcel, flags);
        }
    }

    /**
     * The read order must match writeMusicSearchResponse: confidence, contentType, then the track
     * list. Moving or adding a field on one side only shifts every later read and corrupts the
     * result.
     */
    private MusicSearchResponse readMusicSearchResponse(Parcel parcel) {
        MusicSearchResponse response = new MusicSearchResponse();
        response.confidence = parcel.readString();
        response.contentType = parcel.readString();
        // The count is -1 for a null list and the size otherwise. Any negative count gives null,
        // and 0 gives an empty ArrayList, so a null list and an empty list stay distinct after a
        // round trip.
        int trackCount = parcel.readInt();
        ArrayList<HoundTrack> tracks;
        if (trackCount < 0) {
            tracks = null;
        } else {
            tracks = new ArrayList<HoundTrack>();
            // Each element carries its own flag, so null entries keep their positions. For
            // example, tracks [t, null] are written as 2, 1, <fields of t>, -1 and read back as a
            // two-element list whose second entry is null.
            for (int i = 0; i < trackCount; i++) {
                HoundTrack track;
                if (parcel.readInt() == -1) {
                    track = null;
                } else {
                    track = readHoundTrack(parcel);
                }
                tracks.add(track);
            }
        }
        response.tracks = tracks;
        return response;
    }

    /**
     * Reads the fields in exactly the order writeHoundTrack writes them: strings and flags, then
     * the nested album, buy links, artists and third-party ids, each at its own fixed position.
     */
    private HoundTrack readHoundTrack(Parcel parcel) {
        HoundTrack track = new HoundTrack();
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumName(track, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$trackID(track, parcel.readString());
        HoundAlbum album;
        // A track embeds a full album, and an album may list tracks again. The data must therefore
        // be a tree: if an object can reach itself through these links, writing recurses without
        // end. A shared object is written once for each place it appears and comes back as
        // separate copies.
        if (parcel.readInt() == -1) {
            album = null;
        } else {
            album = readHoundAlbum(parcel);
        }
        HoundTrack$$PackageHelper.accessHoundTrack$FS$album(track, album);
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumID(track, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumDate(track, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artistID(track, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$trackName(track, parcel.readString());
        // Booleans are stored as ints. Only 1 reads as true, and writeHoundTrack writes 1 or 0.
        HoundTrack$$PackageHelper.accessHoundTrack$FS$autoPlayPreview(track, parcel.readInt() == 1);
        HoundTrack$$PackageHelper.accessHoundTrack$FS$lyricsURL(track, parcel.readString());
        // Uses the same count convention as the response's track list: a negative count means
        // null, and each element has its own presence flag.
        int buyLinkCount = parcel.readInt();
        ArrayList<MusicBuyLink> buyLinks;
        if (buyLinkCount < 0) {
            buyLinks = null;
        } else {
            buyLinks = new ArrayList<MusicBuyLink>();
            for (int i = 0; i < buyLinkCount; i++) {
                MusicBuyLink buyLink;
                if (parcel.readInt() == -1) {
                    buyLink = null;
                } else {
                    buyLink = readMusicBuyLink(parcel);
                }
                buyLinks.add(buyLink);
            }
        }
        HoundTrack$$PackageHelper.accessHoundTrack$FS$buyLinks(track, buyLinks);
        // Each present artist is read in full by readHoundArtist, which may in turn read albums
        // and tracks. The whole nested block has to be consumed before audioPreviewURL is read.
        int artistCount = parcel.readInt();
        ArrayList<HoundArtist> artists;
        if (artistCount < 0) {
            artists = null;
        } else {
            artists = new ArrayList<HoundArtist>();
            for (int i = 0; i < artistCount; i++) {
                HoundArtist artist;
                if (parcel.readInt() == -1) {
                    artist = null;
                } else {
                    artist = readHoundArtist(parcel);
                }
                artists.add(artist);
            }
        }
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artists(track, artists);
        HoundTrack$$PackageHelper.accessHoundTrack$FS$audioPreviewURL(track, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$shareLinkURL(track, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumImageURL(track, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artistImageURL(track, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$buyLinkUrl(track, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artistName(track, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$isLiveLyricsAvailable(track, parcel.readInt() == 1);
        HoundTrack$$PackageHelper.accessHoundTrack$FS$lyrics(track, parcel.readString());
        // This is the last field of a track. Whatever follows in the Parcel belongs to the
        // caller's next read.
        int thirdPartyIdCount = parcel.readInt();
        ArrayList<MusicThirdPartyId> thirdPartyIds;
        if (thirdPartyIdCount < 0) {
            thirdPartyIds = null;
        } else {
            thirdPartyIds = new ArrayList<MusicThirdPartyId>();
            for (int i = 0; i < thirdPartyIdCount; i++) {
                MusicThirdPartyId thirdPartyId;
                if (parcel.readInt() == -1) {
                    thirdPartyId = null;
                } else {
                    thirdPartyId = readMusicThirdPartyId(parcel);
                }
                thirdPartyIds.add(thirdPartyId);
            }
        }
        HoundTrack$$PackageHelper.accessHoundTrack$FS$thirdPartyIds(track, thirdPartyIds);
        return track;
    }

    /**
     * Follows the order of writeHoundAlbum: name, buy links, artists, eight strings, then tracks.
     */
    private HoundAlbum readHoundAlbum(Parcel parcel) {
        HoundAlbum album = new HoundAlbum();
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumName(album, parcel.readString());
        int buyLinkCount = parcel.readInt();
        ArrayList<MusicBuyLink> buyLinks;
        if (buyLinkCount < 0) {
            buyLinks = null;
        } else {
            buyLinks = new ArrayList<MusicBuyLink>();
            for (int i = 0; i < buyLinkCount; i++) {
                MusicBuyLink buyLink;
                if (parcel.readInt() == -1) {
                    buyLink = null;
                } else {
                    buyLink = readMusicBuyLink(parcel);
                }
                buyLinks.add(buyLink);
            }
        }
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$buyLinks(album, buyLinks);
        int artistCount = parcel.readInt();
        ArrayList<HoundArtist> artists;
        if (artistCount < 0) {
            artists = null;
        } else {
            artists = new ArrayList<HoundArtist>();
            for (int i = 0; i < artistCount; i++) {
                HoundArtist artist;
                if (parcel.readInt() == -1) {
                    artist = null;
                } else {
                    artist = readHoundArtist(parcel);
                }
                artists.add(artist);
            }
        }
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artists(album, artists);
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$shareLinkURL(album, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumImageURL(album, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artistImageURL(album, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumID(album, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumDate(album, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artistID(album, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artistName(album, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumReview(album, parcel.readString());
        // Nested tracks are read through readHoundTrack. That method can reach readHoundAlbum
        // again, so the depth of recursion follows the depth of the data.
        int trackCount = parcel.readInt();
        ArrayList<HoundTrack> tracks;
        if (trackCount < 0) {
            tracks = null;
        } else {
            tracks = new ArrayList<HoundTrack>();
            for (int i = 0; i < trackCount; i++) {
                HoundTrack track;
                if (parcel.readInt() == -1) {
                    track = null;
                } else {
                    track = readHoundTrack(parcel);
                }
                tracks.add(track);
            }
        }
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$tracks(album, tracks);
        return album;
    }

    /**
     * A buy link is a store value followed by a URL string, the same order writeMusicBuyLink uses.
     */
    private MusicBuyLink readMusicBuyLink(Parcel parcel) {
        MusicBuyLink buyLink = new MusicBuyLink();
        // Parcel's own serializable encoding is used here. The cast assumes the writer stored a
        // MusicBuyLink.Store or null, and any other type fails with ClassCastException.
        MusicBuyLink$$PackageHelper.accessMusicBuyLink$FS$store(buyLink, ((MusicBuyLink.Store)parcel.readSerializable()));
        MusicBuyLink$$PackageHelper.accessMusicBuyLink$FS$url(buyLink, parcel.readString());
        return buyLink;
    }

    /**
     * Follows the order of writeHoundArtist exactly, including the three nested lists (albums,
     * tracks, buy links) at their fixed positions among the strings.
     */
    private HoundArtist readHoundArtist(Parcel parcel) {
        HoundArtist artist = new HoundArtist();
        HoundArtist$$PackageHelper.accessHoundArtist$FS$tracksLabel(artist, parcel.readString());
        // Albums of an artist are read in full, so artist → album → track → artist chains nest
        // inside the Parcel as deep as the data goes.
        int albumCount = parcel.readInt();
        ArrayList<HoundAlbum> albums;
        if (albumCount < 0) {
            albums = null;
        } else {
            albums = new ArrayList<HoundAlbum>();
            for (int i = 0; i < albumCount; i++) {
                HoundAlbum album;
                if (parcel.readInt() == -1) {
                    album = null;
                } else {
                    album = readHoundAlbum(parcel);
                }
                albums.add(album);
            }
        }
        HoundArtist$$PackageHelper.accessHoundArtist$FS$albums(artist, albums);
        HoundArtist$$PackageHelper.accessHoundArtist$FS$artistID(artist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$biography(artist, parcel.readString());
        // The artist type travels as a Serializable, like the buy-link store, and is cast back to
        // HoundArtist.Type.
        HoundArtist$$PackageHelper.accessHoundArtist$FS$type(artist, ((HoundArtist.Type)parcel.readSerializable()));
        HoundArtist$$PackageHelper.accessHoundArtist$FS$birthDate(artist, parcel.readString());
        int trackCount = parcel.readInt();
        ArrayList<HoundTrack> tracks;
        if (trackCount < 0) {
            tracks = null;
        } else {
            tracks = new ArrayList<HoundTrack>();
            for (int i = 0; i < trackCount; i++) {
                HoundTrack track;
                if (parcel.readInt() == -1) {
                    track = null;
                } else {
                    track = readHoundTrack(parcel);
                }
                tracks.add(track);
            }
        }
        HoundArtist$$PackageHelper.accessHoundArtist$FS$tracks(artist, tracks);
        HoundArtist$$PackageHelper.accessHoundArtist$FS$albumsLabel(artist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$birthPlace(artist, parcel.readString());
        int buyLinkCount = parcel.readInt();
        ArrayList<MusicBuyLink> buyLinks;
        if (buyLinkCount < 0) {
            buyLinks = null;
        } else {
            buyLinks = new ArrayList<MusicBuyLink>();
            for (int i = 0; i < buyLinkCount; i++) {
                MusicBuyLink buyLink;
                if (parcel.readInt() == -1) {
                    buyLink = null;
                } else {
                    buyLink = readMusicBuyLink(parcel);
                }
                buyLinks.add(buyLink);
            }
        }
        HoundArtist$$PackageHelper.accessHoundArtist$FS$buyLinks(artist, buyLinks);
        HoundArtist$$PackageHelper.accessHoundArtist$FS$deathPlace(artist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$shareLinkURL(artist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$artistImageURL(artist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$deathDate(artist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$artistName(artist, parcel.readString());
        return artist;
    }

    /**
     * The optional third-party object comes first, then two string lists, matching
     * writeMusicThirdPartyId.
     */
    private MusicThirdPartyId readMusicThirdPartyId(Parcel parcel) {
        MusicThirdPartyId thirdPartyId = new MusicThirdPartyId();
        MusicThirdParty thirdParty;
        if (parcel.readInt() == -1) {
            thirdParty = null;
        } else {
            thirdParty = readMusicThirdParty(parcel);
        }
        MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FS$musicThirdParty(thirdPartyId, thirdParty);
        // String lists have a count but no per-element flag, because readString and writeString
        // already carry null strings. For example, ids ["a", null] are written as 2, "a", null.
        int idCount = parcel.readInt();
        ArrayList<String> ids;
        if (idCount < 0) {
            ids = null;
        } else {
            ids = new ArrayList<String>();
            for (int i = 0; i < idCount; i++) {
                ids.add(parcel.readString());
            }
        }
        MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FS$ids(thirdPartyId, ids);
        int deepLinkCount = parcel.readInt();
        ArrayList<String> deepLinks;
        if (deepLinkCount < 0) {
            deepLinks = null;
        } else {
            deepLinks = new ArrayList<String>();
            for (int i = 0; i < deepLinkCount; i++) {
                deepLinks.add(parcel.readString());
            }
        }
        MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FS$deepLinks(thirdPartyId, deepLinks);
        return thirdPartyId;
    }

    /**
     * Only the name travels in the Parcel. The object is rebuilt through the constructor that
     * takes that name, so any other state it has is not carried over.
     */
    private MusicThirdParty readMusicThirdParty(Parcel parcel) {
        MusicThirdParty thirdParty = new MusicThirdParty(parcel.readString());
        return thirdParty;
    }

    /**
     * Writes confidence, contentType and the track list in the order readMusicSearchResponse
     * expects. The caller has already written the response's own presence flag.
     */
    private void writeMusicSearchResponse(MusicSearchResponse response, Parcel parcel, int flags) {
        parcel.writeString(response.confidence);
        parcel.writeString(response.contentType);
        // The list is written as -1 when null, otherwise as its size followed by each element. An
        // empty list gives just 0.
        if (response.tracks == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(response.tracks.size());
            for (HoundTrack track : response.tracks) {
                // A null element gets -1 in place of the 1 flag, with no fields after it, so the
                // reader's loop still reads one entry per counted position.
                if (track == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHoundTrack(track, parcel, flags);
                }
            }
        }
    }

    /**
     * Each getter result goes straight into the Parcel. Changing the order or the set of fields
     * here needs the same change in readHoundTrack.
     */
    private void writeHoundTrack(HoundTrack track, Parcel parcel, int flags) {
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumName(track));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$trackID(track));
        // The album is fetched once for the null check and again for writing. The flag 1 means a
        // full album record follows.
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$album(track) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHoundAlbum(HoundTrack$$PackageHelper.accessHoundTrack$FG$album(track), parcel, flags);
        }
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumID(track));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumDate(track));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$artistID(track));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$trackName(track));
        // A boolean is encoded as 1 or 0 so that readHoundTrack's == 1 test restores it.
        parcel.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$autoPlayPreview(track) ? 1 : 0);
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$lyricsURL(track));
        // The buy-link list gets a count, or -1 when null, then a flag and a record for each link,
        // as with every object list in this class.
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinks(track) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinks(track).size());
            for (MusicBuyLink buyLink : HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinks(track)) {
                if (buyLink == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeMusicBuyLink(buyLink, parcel, flags);
                }
            }
        }
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$artists(track) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$artists(track).size());
            for (HoundArtist artist : HoundTrack$$PackageHelper.accessHoundTrack$FG$artists(track)) {
                if (artist == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHoundArtist(artist, parcel, flags);
                }
            }
        }
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$audioPreviewURL(track));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$shareLinkURL(track));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumImageURL(track));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$artistImageURL(track));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinkUrl(track));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$artistName(track));
        parcel.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$isLiveLyricsAvailable(track) ? 1 : 0);
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$lyrics(track));
        // Third-party ids are the last part of a track record. readHoundTrack stops after reading
        // this list.
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$thirdPartyIds(track) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$thirdPartyIds(track).size());
            for (MusicThirdPartyId thirdPartyId : HoundTrack$$PackageHelper.accessHoundTrack$FG$thirdPartyIds(track)) {
                if (thirdPartyId == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeMusicThirdPartyId(thirdPartyId, parcel, flags);
                }
            }
        }
    }

    /**
     * Mirrors readHoundAlbum field for field. Nested artists and tracks are written recursively
     * through writeHoundArtist and writeHoundTrack.
     */
    private void writeHoundAlbum(HoundAlbum album, Parcel parcel, int flags) {
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumName(album));
        if (HoundAlbum$$PackageHelper.accessHoundAlbum$FG$buyLinks(album) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$buyLinks(album).size());
            for (MusicBuyLink buyLink : HoundAlbum$$PackageHelper.accessHoundAlbum$FG$buyLinks(album)) {
                if (buyLink == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeMusicBuyLink(buyLink, parcel, flags);
                }
            }
        }
        if (HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artists(album) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artists(album).size());
            for (HoundArtist artist : HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artists(album)) {
                if (artist == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHoundArtist(artist, parcel, flags);
                }
            }
        }
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$shareLinkURL(album));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumImageURL(album));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artistImageURL(album));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumID(album));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumDate(album));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artistID(album));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artistName(album));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumReview(album));
        // Writing an album's tracks re-enters writeHoundTrack, which writes each track's own album
        // again. Data where a track's album lists that same track would loop here.
        if (HoundAlbum$$PackageHelper.accessHoundAlbum$FG$tracks(album) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$tracks(album).size());
            for (HoundTrack track : HoundAlbum$$PackageHelper.accessHoundAlbum$FG$tracks(album)) {
                if (track == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHoundTrack(track, parcel, flags);
                }
            }
        }
    }

    /**
     * A buy link is written as the store, as a Serializable, followed by the URL. There is no
     * nested flag, because the caller has already written the presence flag.
     */
    private void writeMusicBuyLink(MusicBuyLink buyLink, Parcel parcel, int flags) {
        parcel.writeSerializable(MusicBuyLink$$PackageHelper.accessMusicBuyLink$FG$store(buyLink));
        parcel.writeString(MusicBuyLink$$PackageHelper.accessMusicBuyLink$FG$url(buyLink));
    }

    /**
     * Mirrors readHoundArtist. Albums come before the id and text fields, tracks come after
     * birthDate, and buy links come after birthPlace.
     */
    private void writeHoundArtist(HoundArtist artist, Parcel parcel, int flags) {
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$tracksLabel(artist));
        if (HoundArtist$$PackageHelper.accessHoundArtist$FG$albums(artist) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(HoundArtist$$PackageHelper.accessHoundArtist$FG$albums(artist).size());
            for (HoundAlbum album : HoundArtist$$PackageHelper.accessHoundArtist$FG$albums(artist)) {
                if (album == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHoundAlbum(album, parcel, flags);
                }
            }
        }
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$artistID(artist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$biography(artist));
        // Written with writeSerializable so that readHoundArtist can restore it with
        // readSerializable and a cast.
        parcel.writeSerializable(HoundArtist$$PackageHelper.accessHoundArtist$FG$type(artist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$birthDate(artist));
        if (HoundArtist$$PackageHelper.accessHoundArtist$FG$tracks(artist) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(HoundArtist$$PackageHelper.accessHoundArtist$FG$tracks(artist).size());
            for (HoundTrack track : HoundArtist$$PackageHelper.accessHoundArtist$FG$tracks(artist)) {
                if (track == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHoundTrack(track, parcel, flags);
                }
            }
        }
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$albumsLabel(artist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$birthPlace(artist));
        if (HoundArtist$$PackageHelper.accessHoundArtist$FG$buyLinks(artist) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(HoundArtist$$PackageHelper.accessHoundArtist$FG$buyLinks(artist).size());
            for (MusicBuyLink buyLink : HoundArtist$$PackageHelper.accessHoundArtist$FG$buyLinks(artist)) {
                if (buyLink == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeMusicBuyLink(buyLink, parcel, flags);
                }
            }
        }
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$deathPlace(artist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$shareLinkURL(artist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$artistImageURL(artist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$deathDate(artist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$artistName(artist));
    }

    /**
     * The third party gets a presence flag, while the ids and deepLinks lists get a count, or -1
     * when null, followed by raw strings with no per-element flags.
     */
    private void writeMusicThirdPartyId(MusicThirdPartyId thirdPartyId, Parcel parcel, int flags) {
        if (MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$musicThirdParty(thirdPartyId) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMusicThirdParty(MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$musicThirdParty(thirdPartyId), parcel, flags);
        }
        // A null ids list is written as -1, which readMusicThirdPartyId turns back into null and
        // not into an empty list.
        if (MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$ids(thirdPartyId) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$ids(thirdPartyId).size());
            for (String id : MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$ids(thirdPartyId)) {
                parcel.writeString(id);
            }
        }
        if (MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$deepLinks(thirdPartyId) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$deepLinks(thirdPartyId).size());
            for (String deepLink : MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$deepLinks(thirdPartyId)) {
                parcel.writeString(deepLink);
            }
        }
    }

    /**
     * Only the name is written, so it is the only state readMusicThirdParty can restore.
     */
    private void writeMusicThirdParty(MusicThirdParty thirdParty, Parcel parcel, int flags) {
        parcel.writeString(MusicThirdParty$$PackageHelper.accessMusicThirdParty$FG$name(thirdParty));
    }

    /**
     * Returns 0 because nothing written here is a file descriptor or any other special object that
     * Parcelable contents flags describe.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unwraps the response after the wrapper has been rebuilt. The result is null when a null
     * response was parcelled.
     */
    @Override
    public MusicSearchResponse getParcel() {
        return musicSearchResponse;
    }

    /**
     * Android looks up a public static CREATOR field to rebuild Parcelable objects.
     * createFromParcel hands the Parcel to the reading constructor.
     */
    public static final MusicSearchResponse$$Parcelable.Creator<MusicSearchResponse$$Parcelable> CREATOR = new MusicSearchResponse$$Parcelable.Creator<MusicSearchResponse$$Parcelable>() {
        @Override
        public MusicSearchResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new MusicSearchResponse$$Parcelable(parcel);
        }

        // Allocates an array of the given size for Parcel's array reading. Its slots start as null
        // until they are filled.
        @Override
        public MusicSearchResponse$$Parcelable[] newArray(int size) {
            return new MusicSearchResponse$$Parcelable[size];
        }
    };
}
