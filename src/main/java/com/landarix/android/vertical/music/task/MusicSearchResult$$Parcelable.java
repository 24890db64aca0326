/*
 * Lets a MusicSearchResult travel through an Android Parcel by flattening the whole object tree
 * (response, tracks, albums, artists, buy links, third-party ids) into a flat run of ints, strings
 * and serialized values. writeToParcel walks the tree through one private write method per type.
 * The Parcel constructor walks it back through a matching read method per type, and the platform
 * reaches that constructor through CREATOR. The Parcel carries no field names, so each read method
 * must consume values in exactly the order and count its write counterpart produced them. Model
 * fields are reached through the PackageHelper accessors, with setters on the read side and
 * getters on the write side.
 */
package com.landarix.android.vertical.music.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.music.model.MusicSearchResponse$$PackageHelper;
import com.landarix.core.model.music.HoundAlbum$$PackageHelper;
import com.landarix.core.model.music.HoundArtist$$PackageHelper;
import com.landarix.core.model.music.HoundTrack$$PackageHelper;
import com.landarix.core.model.music.MusicBuyLink$$PackageHelper;
import com.landarix.core.model.music.MusicThirdParty$$PackageHelper;
import com.landarix.core.model.music.MusicThirdPartyId$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Implements Parcelable so the platform can marshal instances, and ParcelWrapper so the receiver
 * can get the rebuilt MusicSearchResult back through getParcel.
 */
public class MusicSearchResult$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.vertical.music.task.MusicSearchResult> {

            /**
             * Android finds this field by its exact name and its public static modifiers when it
             * unmarshals a MusicSearchResult$$Parcelable, so renaming it or narrowing its
             * visibility stops instances from being recreated.
             */
            public static final Creator$$315 CREATOR = new Creator$$315();

            /**
             * The wrapped result. It may be null, in which case writeToParcel emits only the -1
             * marker and the receiving side rebuilds a wrapper holding null.
             */
            private com.landarix.android.vertical.music.task.MusicSearchResult musicSearchResult;

            /**
             * Receiving-side constructor, reached through CREATOR. It reads the top-level presence
             * marker before anything else: -1 leaves the field null, and any other value starts
             * the full tree read. For example, a parcel whose first int is -1 yields a wrapper
             * whose getParcel returns null and consumes nothing further.
             */
            public MusicSearchResult$$Parcelable(Parcel parcel$$596) {
                        com.landarix.android.vertical.music.task.MusicSearchResult musicSearchResult$$0 = parcel$$596.readInt() == -1 ? null : readcom_hound_android_vertical_music_task_MusicSearchResult(parcel$$596);
                        this.musicSearchResult = musicSearchResult$$0;
            }

/**
 * Sending-side constructor. It stores the reference as given, so changes made to the result before
 * writeToParcel runs will appear in the parcel.
 */
public MusicSearchResult$$Parcelable(com.landarix.android.vertical.music.task.MusicSearchResult musicSearchResult$$1) {
            this.musicSearchResult = musicSearchResult$$1;
}
        
// A leading -1 marks a null value; otherwise 1 (or the list size) precedes the data.
@Override
public void writeToParcel(Parcel parcel$$597, int flags) {
        // This marker pairs with the readInt at the start of the Parcel constructor. Dropping it
        // on either side would shift every later value by one int.
        if (musicSearchResult == null) {
            parcel$$597.writeInt(-1);
        } else {
            parcel$$597.writeInt(1);
            writecom_hound_android_vertical_music_task_MusicSearchResult(musicSearchResult, parcel$$597, flags);
        }
}

    /**
     * Rebuilds the result through the package-private no-arg constructor and sets its
     * package-private fields directly, which works because both classes share a package. It reads
     * the exception first, with no presence marker, and then the response behind its marker. This
     * mirrors writecom_hound_android_vertical_music_task_MusicSearchResult.
     */
    private com.landarix.android.vertical.music.task.MusicSearchResult readcom_hound_android_vertical_music_task_MusicSearchResult(Parcel parcel$$598) {
        com.landarix.android.vertical.music.task.MusicSearchResult musicSearchResult$$2 = new com.landarix.android.vertical.music.task.MusicSearchResult();
        // The exception goes through Java serialization. The cast fails with ClassCastException if
        // the serialized object in this slot is not an Exception.
        musicSearchResult$$2.exception = ((Exception)parcel$$598.readSerializable());
        musicSearchResult$$2.response = parcel$$598.readInt() == -1 ? null : readcom_hound_android_vertical_music_model_MusicSearchResponse(parcel$$598);
        return musicSearchResult$$2;
    }

    /**
     * Reads confidence, then contentType, then the track list. Lists use a length-prefixed scheme:
     * any negative length restores a null list, 0 restores an empty list, and n is followed by n
     * elements that each start with their own presence marker.
     */
    private com.landarix.android.vertical.music.model.MusicSearchResponse readcom_hound_android_vertical_music_model_MusicSearchResponse(Parcel parcel$$599) {
        com.landarix.android.vertical.music.model.MusicSearchResponse musicSearchResponse$$0 = new com.landarix.android.vertical.music.model.MusicSearchResponse();
        MusicSearchResponse$$PackageHelper.accessMusicSearchResponse$FS$confidence(musicSearchResponse$$0, parcel$$599.readString());
        MusicSearchResponse$$PackageHelper.accessMusicSearchResponse$FS$contentType(musicSearchResponse$$0, parcel$$599.readString());
        int int$$1 = parcel$$599.readInt();
        ArrayList<com.landarix.core.model.music.HoundTrack> list$$0;
        // The test is less than zero rather than equal to -1, so any negative length restores
        // null. A zero length produces an empty ArrayList, which keeps the sender's distinction
        // between null and empty. With a length of 3, the loop reads three markers, and each
        // marker not equal to -1 is followed by a full track body.
        if (int$$1 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<com.landarix.core.model.music.HoundTrack>();
            for (int int$$0 = 0;int$$0 < int$$1 ;int$$0++) {
                // Null elements are kept in their positions. A -1 marker adds null to the list, so
                // the list size and indexes match the sender's.
                com.landarix.core.model.music.HoundTrack houndTrack$$0 = parcel$$599.readInt() == -1 ? null : readcom_hound_core_model_music_HoundTrack(parcel$$599);
                list$$0.add(houndTrack$$0);
            }
        }
        MusicSearchResponse$$PackageHelper.accessMusicSearchResponse$FS$tracks(musicSearchResponse$$0, list$$0);
        return musicSearchResponse$$0;
    }

    /**
     * Field order here must match writecom_hound_core_model_music_HoundTrack value for value.
     * Adding a field means adding it at the same position in both methods. The nested album and
     * artist reads can recurse back into this method through their own track lists.
     */
    private com.landarix.core.model.music.HoundTrack readcom_hound_core_model_music_HoundTrack(Parcel parcel$$600) {
        com.landarix.core.model.music.HoundTrack houndTrack$$1 = new com.landarix.core.model.music.HoundTrack();
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumName(houndTrack$$1, parcel$$600.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$trackID(houndTrack$$1, parcel$$600.readString());
        // The album sits behind a presence marker and is read by
        // readcom_hound_core_model_music_HoundAlbum. That method can in turn read buy links,
        // artists and tracks before control returns here to read albumID.
        HoundTrack$$PackageHelper.accessHoundTrack$FS$album(houndTrack$$1, parcel$$600.readInt() == -1 ? null : readcom_hound_core_model_music_HoundAlbum(parcel$$600));
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumID(houndTrack$$1, parcel$$600.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumDate(houndTrack$$1, parcel$$600.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artistID(houndTrack$$1, parcel$$600.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$trackName(houndTrack$$1, parcel$$600.readString());
        // Booleans travel as ints. Only 1 maps to true, so the 0 written for false, or any other
        // value, reads back as false.
        HoundTrack$$PackageHelper.accessHoundTrack$FS$autoPlayPreview(houndTrack$$1, parcel$$600.readInt() == 1);
        HoundTrack$$PackageHelper.accessHoundTrack$FS$lyricsURL(houndTrack$$1, parcel$$600.readString());
        // The buy-link list uses the same scheme: the length first, then a marker and body per
        // element, decoded by readcom_hound_core_model_music_MusicBuyLink.
        int int$$3 = parcel$$600.readInt();
        ArrayList<com.landarix.core.model.music.MusicBuyLink> list$$1;
        if (int$$3 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<com.landarix.core.model.music.MusicBuyLink>();
            for (int int$$2 = 0;int$$2 < int$$3 ;int$$2++) {
                com.landarix.core.model.music.MusicBuyLink musicBuyLink$$0 = parcel$$600.readInt() == -1 ? null : readcom_hound_core_model_music_MusicBuyLink(parcel$$600);
                list$$1.add(musicBuyLink$$0);
            }
        }
        HoundTrack$$PackageHelper.accessHoundTrack$FS$buyLinks(houndTrack$$1, list$$1);
        // The artist list follows the buy links directly. Each present artist is read fully,
        // including its own album and track lists, before the next artist's marker.
        int int$$5 = parcel$$600.readInt();
        ArrayList<com.landarix.core.model.music.HoundArtist> list$$2;
        if (int$$5 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList<com.landarix.core.model.music.HoundArtist>();
            for (int int$$4 = 0;int$$4 < int$$5 ;int$$4++) {
                com.landarix.core.model.music.HoundArtist houndArtist$$0 = parcel$$600.readInt() == -1 ? null : readcom_hound_core_model_music_HoundArtist(parcel$$600);
                list$$2.add(houndArtist$$0);
            }
        }
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artists(houndTrack$$1, list$$2);
        HoundTrack$$PackageHelper.accessHoundTrack$FS$audioPreviewURL(houndTrack$$1, parcel$$600.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$shareLinkURL(houndTrack$$1, parcel$$600.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumImageURL(houndTrack$$1, parcel$$600.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artistImageURL(houndTrack$$1, parcel$$600.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$buyLinkUrl(houndTrack$$1, parcel$$600.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artistName(houndTrack$$1, parcel$$600.readString());
        // The second boolean, encoded the same way as autoPlayPreview: 1 means true, anything else
        // means false.
        HoundTrack$$PackageHelper.accessHoundTrack$FS$isLiveLyricsAvailable(houndTrack$$1, parcel$$600.readInt() == 1);
        HoundTrack$$PackageHelper.accessHoundTrack$FS$lyrics(houndTrack$$1, parcel$$600.readString());
        // The third-party id list comes last in a track. Its elements are decoded by
        // readcom_hound_core_model_music_MusicThirdPartyId.
        int int$$7 = parcel$$600.readInt();
        ArrayList<com.landarix.core.model.music.MusicThirdPartyId> list$$3;
        if (int$$7 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<com.landarix.core.model.music.MusicThirdPartyId>();
            for (int int$$6 = 0;int$$6 < int$$7 ;int$$6++) {
                com.landarix.core.model.music.MusicThirdPartyId musicThirdPartyId$$0 = parcel$$600.readInt() == -1 ? null : readcom_hound_core_model_music_MusicThirdPartyId(parcel$$600);
                list$$3.add(musicThirdPartyId$$0);
            }
        }
        HoundTrack$$PackageHelper.accessHoundTrack$FS$thirdPartyIds(houndTrack$$1, list$$3);
        return houndTrack$$1;
    }

    /**
     * Reads an album in this order: albumName, then the buy-link and artist lists, then seven
     * strings (shareLinkURL to albumReview), then the track list. This matches
     * writecom_hound_core_model_music_HoundAlbum. The artist and track lists recurse into the
     * artist and track readers.
     */
    private com.landarix.core.model.music.HoundAlbum readcom_hound_core_model_music_HoundAlbum(Parcel parcel$$601) {
        com.landarix.core.model.music.HoundAlbum houndAlbum$$1 = new com.landarix.core.model.music.HoundAlbum();
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumName(houndAlbum$$1, parcel$$601.readString());
        int int$$9 = parcel$$601.readInt();
        ArrayList<com.landarix.core.model.music.MusicBuyLink> list$$4;
        if (int$$9 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new ArrayList<com.landarix.core.model.music.MusicBuyLink>();
            for (int int$$8 = 0;int$$8 < int$$9 ;int$$8++) {
                com.landarix.core.model.music.MusicBuyLink musicBuyLink$$1 = parcel$$601.readInt() == -1 ? null : readcom_hound_core_model_music_MusicBuyLink(parcel$$601);
                list$$4.add(musicBuyLink$$1);
            }
        }
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$buyLinks(houndAlbum$$1, list$$4);
        int int$$11 = parcel$$601.readInt();
        ArrayList<com.landarix.core.model.music.HoundArtist> list$$5;
        if (int$$11 < 0) {
            list$$5 = null;
        } else {
            list$$5 = new ArrayList<com.landarix.core.model.music.HoundArtist>();
            for (int int$$10 = 0;int$$10 < int$$11 ;int$$10++) {
                com.landarix.core.model.music.HoundArtist houndArtist$$1 = parcel$$601.readInt() == -1 ? null : readcom_hound_core_model_music_HoundArtist(parcel$$601);
                list$$5.add(houndArtist$$1);
            }
        }
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artists(houndAlbum$$1, list$$5);
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$shareLinkURL(houndAlbum$$1, parcel$$601.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumImageURL(houndAlbum$$1, parcel$$601.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artistImageURL(houndAlbum$$1, parcel$$601.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumID(houndAlbum$$1, parcel$$601.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumDate(houndAlbum$$1, parcel$$601.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artistID(houndAlbum$$1, parcel$$601.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artistName(houndAlbum$$1, parcel$$601.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumReview(houndAlbum$$1, parcel$$601.readString());
        // An album's tracks are read with the track reader, so a track stored inside an album can
        // itself carry a nested album.
        int int$$13 = parcel$$601.readInt();
        ArrayList<com.landarix.core.model.music.HoundTrack> list$$6;
        if (int$$13 < 0) {
            list$$6 = null;
        } else {
            list$$6 = new ArrayList<com.landarix.core.model.music.HoundTrack>();
            for (int int$$12 = 0;int$$12 < int$$13 ;int$$12++) {
                com.landarix.core.model.music.HoundTrack houndTrack$$2 = parcel$$601.readInt() == -1 ? null : readcom_hound_core_model_music_HoundTrack(parcel$$601);
                list$$6.add(houndTrack$$2);
            }
        }
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$tracks(houndAlbum$$1, list$$6);
        return houndAlbum$$1;
    }

    /**
     * Reads the store through Java serialization, cast to MusicBuyLink.Store, and then the url
     * string. The store has no presence marker; the serialized form itself carries whatever null
     * handling Parcel applies.
     */
    private com.landarix.core.model.music.MusicBuyLink readcom_hound_core_model_music_MusicBuyLink(Parcel parcel$$602) {
        com.landarix.core.model.music.MusicBuyLink musicBuyLink$$2 = new com.landarix.core.model.music.MusicBuyLink();
        MusicBuyLink$$PackageHelper.accessMusicBuyLink$FS$store(musicBuyLink$$2, ((com.landarix.core.model.music.MusicBuyLink.Store)parcel$$602.readSerializable()));
        MusicBuyLink$$PackageHelper.accessMusicBuyLink$FS$url(musicBuyLink$$2, parcel$$602.readString());
        return musicBuyLink$$2;
    }

    /**
     * Reads an artist in this order: tracksLabel, albums, four values (artistID, biography, type,
     * birthDate), tracks, two strings, buy links, then five trailing strings. This is the same
     * order writecom_hound_core_model_music_HoundArtist uses.
     */
    private com.landarix.core.model.music.HoundArtist readcom_hound_core_model_music_HoundArtist(Parcel parcel$$603) {
        com.landarix.core.model.music.HoundArtist houndArtist$$2 = new com.landarix.core.model.music.HoundArtist();
        HoundArtist$$PackageHelper.accessHoundArtist$FS$tracksLabel(houndArtist$$2, parcel$$603.readString());
        int int$$15 = parcel$$603.readInt();
        ArrayList<com.landarix.core.model.music.HoundAlbum> list$$7;
        if (int$$15 < 0) {
            list$$7 = null;
        } else {
            list$$7 = new ArrayList<com.landarix.core.model.music.HoundAlbum>();
            for (int int$$14 = 0;int$$14 < int$$15 ;int$$14++) {
                com.landarix.core.model.music.HoundAlbum houndAlbum$$2 = parcel$$603.readInt() == -1 ? null : readcom_hound_core_model_music_HoundAlbum(parcel$$603);
                list$$7.add(houndAlbum$$2);
            }
        }
        HoundArtist$$PackageHelper.accessHoundArtist$FS$albums(houndArtist$$2, list$$7);
        HoundArtist$$PackageHelper.accessHoundArtist$FS$artistID(houndArtist$$2, parcel$$603.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$biography(houndArtist$$2, parcel$$603.readString());
        // The artist type is deserialized and cast to HoundArtist.Type. A different type in that
        // slot throws ClassCastException.
        HoundArtist$$PackageHelper.accessHoundArtist$FS$type(houndArtist$$2, ((com.landarix.core.model.music.HoundArtist.Type)parcel$$603.readSerializable()));
        HoundArtist$$PackageHelper.accessHoundArtist$FS$birthDate(houndArtist$$2, parcel$$603.readString());
        int int$$17 = parcel$$603.readInt();
        ArrayList<com.landarix.core.model.music.HoundTrack> list$$8;
        if (int$$17 < 0) {
            list$$8 = null;
        } else {
            list$$8 = new ArrayList<com.landarix.core.model.music.HoundTrack>();
            for (int int$$16 = 0;int$$16 < int$$17 ;int$$16++) {
                com.landarix.core.model.music.HoundTrack houndTrack$$3 = parcel$$603.readInt() == -1 ? null : readcom_hound_core_model_music_HoundTrack(parcel$$603);
                list$$8.add(houndTrack$$3);
            }
        }
        HoundArtist$$PackageHelper.accessHoundArtist$FS$tracks(houndArtist$$2, list$$8);
        HoundArtist$$PackageHelper.accessHoundArtist$FS$albumsLabel(houndArtist$$2, parcel$$603.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$birthPlace(houndArtist$$2, parcel$$603.readString());
        int int$$19 = parcel$$603.readInt();
        ArrayList<com.landarix.core.model.music.MusicBuyLink> list$$9;
        if (int$$19 < 0) {
            list$$9 = null;
        } else {
            list$$9 = new ArrayList<com.landarix.core.model.music.MusicBuyLink>();
            for (int int$$18 = 0;int$$18 < int$$19 ;int$$18++) {
                com.landarix.core.model.music.MusicBuyLink musicBuyLink$$3 = parcel$$603.readInt() == -1 ? null : readcom_hound_core_model_music_MusicBuyLink(parcel$$603);
                list$$9.add(musicBuyLink$$3);
            }
        }
        HoundArtist$$PackageHelper.accessHoundArtist$FS$buyLinks(houndArtist$$2, list$$9);
        HoundArtist$$PackageHelper.accessHoundArtist$FS$deathPlace(houndArtist$$2, parcel$$603.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$shareLinkURL(houndArtist$$2, parcel$$603.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$artistImageURL(houndArtist$$2, parcel$$603.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$deathDate(houndArtist$$2, parcel$$603.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$artistName(houndArtist$$2, parcel$$603.readString());
        return houndArtist$$2;
    }

    /**
     * Reads the nested third party behind a presence marker, then two string lists (ids, then
     * deepLinks) using the usual length prefix.
     */
    private com.landarix.core.model.music.MusicThirdPartyId readcom_hound_core_model_music_MusicThirdPartyId(Parcel parcel$$604) {
        com.landarix.core.model.music.MusicThirdPartyId musicThirdPartyId$$1 = new com.landarix.core.model.music.MusicThirdPartyId();
        MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FS$musicThirdParty(musicThirdPartyId$$1, parcel$$604.readInt() == -1 ? null : readcom_hound_core_model_music_MusicThirdParty(parcel$$604));
        int int$$21 = parcel$$604.readInt();
        ArrayList<String> list$$10;
        if (int$$21 < 0) {
            list$$10 = null;
        } else {
            list$$10 = new ArrayList<String>();
            for (int int$$20 = 0;int$$20 < int$$21 ;int$$20++) {
                // String elements need no per-element marker, because Parcel.readString and
                // writeString already encode a null string.
                String string$$0 = parcel$$604.readString();
                list$$10.add(string$$0);
            }
        }
        MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FS$ids(musicThirdPartyId$$1, list$$10);
        int int$$23 = parcel$$604.readInt();
        ArrayList<String> list$$11;
        if (int$$23 < 0) {
            list$$11 = null;
        } else {
            list$$11 = new ArrayList<String>();
            for (int int$$22 = 0;int$$22 < int$$23 ;int$$22++) {
                String string$$1 = parcel$$604.readString();
                list$$11.add(string$$1);
            }
        }
        MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FS$deepLinks(musicThirdPartyId$$1, list$$11);
        return musicThirdPartyId$$1;
    }

    private com.landarix.core.model.music.MusicThirdParty readcom_hound_core_model_music_MusicThirdParty(Parcel parcel$$605) {
        // The third party is rebuilt through its one-argument constructor from the single string
        // that writecom_hound_core_model_music_MusicThirdParty writes for its name.
        com.landarix.core.model.music.MusicThirdParty musicThirdParty$$1 = new com.landarix.core.model.music.MusicThirdParty(parcel$$605.readString());
        return musicThirdParty$$1;
    }

    /**
     * Writes the exception unconditionally through serialization, then the response behind a 1 or
     * -1 marker. The Exception type is Serializable through Throwable, but anything it references
     * must also serialize or the write fails.
     */
    private void writecom_hound_android_vertical_music_task_MusicSearchResult(com.landarix.android.vertical.music.task.MusicSearchResult musicSearchResult$$3, Parcel parcel$$606, int flags$$0) {
        parcel$$606.writeSerializable(musicSearchResult$$3.exception);
        if (musicSearchResult$$3.response == null) {
            parcel$$606.writeInt(-1);
        } else {
            parcel$$606.writeInt(1);
            writecom_hound_android_vertical_music_model_MusicSearchResponse(musicSearchResult$$3.response, parcel$$606, flags$$0);
        }
    }

    /**
     * Writes confidence and contentType, then the track list: -1 for a null list, otherwise its
     * size followed by a marker and body per track. For example, tracks [t1, null] produce 2, 1,
     * the body of t1, then -1.
     */
    private void writecom_hound_android_vertical_music_model_MusicSearchResponse(com.landarix.android.vertical.music.model.MusicSearchResponse musicSearchResponse$$1, Parcel parcel$$607, int flags$$1) {
        parcel$$607.writeString(MusicSearchResponse$$PackageHelper.accessMusicSearchResponse$FG$confidence(musicSearchResponse$$1));
        parcel$$607.writeString(MusicSearchResponse$$PackageHelper.accessMusicSearchResponse$FG$contentType(musicSearchResponse$$1));
        if (MusicSearchResponse$$PackageHelper.accessMusicSearchResponse$FG$tracks(musicSearchResponse$$1) == null) {
            parcel$$607.writeInt(-1);
        } else {
            // The size must be written before the elements so the reader's loop knows how many
            // markers to consume. The list is read through the getter separately for the null
            // check, the size and the loop.
            parcel$$607.writeInt(MusicSearchResponse$$PackageHelper.accessMusicSearchResponse$FG$tracks(musicSearchResponse$$1).size());
            for (com.landarix.core.model.music.HoundTrack houndTrack$$4 : MusicSearchResponse$$PackageHelper.accessMusicSearchResponse$FG$tracks(musicSearchResponse$$1)) {
                if (houndTrack$$4 == null) {
                    parcel$$607.writeInt(-1);
                } else {
                    parcel$$607.writeInt(1);
                    writecom_hound_core_model_music_HoundTrack(houndTrack$$4, parcel$$607, flags$$1);
                }
            }
        }
    }

    /**
     * Counterpart of readcom_hound_core_model_music_HoundTrack. Every value written here,
     * including each marker and list size, must be read there in the same position.
     */
    private void writecom_hound_core_model_music_HoundTrack(com.landarix.core.model.music.HoundTrack houndTrack$$5, Parcel parcel$$608, int flags$$2) {
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumName(houndTrack$$5));
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$trackID(houndTrack$$5));
        // The nested album gets a presence marker so that a track without an album costs one int
        // instead of a full album body.
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$album(houndTrack$$5) == null) {
            parcel$$608.writeInt(-1);
        } else {
            parcel$$608.writeInt(1);
            writecom_hound_core_model_music_HoundAlbum(HoundTrack$$PackageHelper.accessHoundTrack$FG$album(houndTrack$$5), parcel$$608, flags$$2);
        }
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumID(houndTrack$$5));
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumDate(houndTrack$$5));
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$artistID(houndTrack$$5));
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$trackName(houndTrack$$5));
        // True is written as 1 and false as 0, and the reader treats only 1 as true.
        parcel$$608.writeInt((HoundTrack$$PackageHelper.accessHoundTrack$FG$autoPlayPreview(houndTrack$$5)?1:0));
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$lyricsURL(houndTrack$$5));
        // Each list in a track is written as a size followed by per-element markers, and a null
        // list is written as a single -1. The same pattern covers buyLinks, artists and
        // thirdPartyIds.
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinks(houndTrack$$5) == null) {
            parcel$$608.writeInt(-1);
        } else {
            parcel$$608.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinks(houndTrack$$5).size());
            for (com.landarix.core.model.music.MusicBuyLink musicBuyLink$$4 : HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinks(houndTrack$$5)) {
                if (musicBuyLink$$4 == null) {
                    parcel$$608.writeInt(-1);
                } else {
                    parcel$$608.writeInt(1);
                    writecom_hound_core_model_music_MusicBuyLink(musicBuyLink$$4, parcel$$608, flags$$2);
                }
            }
        }
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$artists(houndTrack$$5) == null) {
            parcel$$608.writeInt(-1);
        } else {
            parcel$$608.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$artists(houndTrack$$5).size());
            for (com.landarix.core.model.music.HoundArtist houndArtist$$4 : HoundTrack$$PackageHelper.accessHoundTrack$FG$artists(houndTrack$$5)) {
                if (houndArtist$$4 == null) {
                    parcel$$608.writeInt(-1);
                } else {
                    parcel$$608.writeInt(1);
                    writecom_hound_core_model_music_HoundArtist(houndArtist$$4, parcel$$608, flags$$2);
                }
            }
        }
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$audioPreviewURL(houndTrack$$5));
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$shareLinkURL(houndTrack$$5));
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumImageURL(houndTrack$$5));
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$artistImageURL(houndTrack$$5));
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinkUrl(houndTrack$$5));
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$artistName(houndTrack$$5));
        // The live-lyrics flag uses the same 1/0 encoding as autoPlayPreview.
        parcel$$608.writeInt((HoundTrack$$PackageHelper.accessHoundTrack$FG$isLiveLyricsAvailable(houndTrack$$5)?1:0));
        parcel$$608.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$lyrics(houndTrack$$5));
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$thirdPartyIds(houndTrack$$5) == null) {
            parcel$$608.writeInt(-1);
        } else {
            parcel$$608.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$thirdPartyIds(houndTrack$$5).size());
            for (com.landarix.core.model.music.MusicThirdPartyId musicThirdPartyId$$2 : HoundTrack$$PackageHelper.accessHoundTrack$FG$thirdPartyIds(houndTrack$$5)) {
                if (musicThirdPartyId$$2 == null) {
                    parcel$$608.writeInt(-1);
                } else {
                    parcel$$608.writeInt(1);
                    writecom_hound_core_model_music_MusicThirdPartyId(musicThirdPartyId$$2, parcel$$608, flags$$2);
                }
            }
        }
    }

    /**
     * Counterpart of readcom_hound_core_model_music_HoundAlbum. Writing its artists and tracks
     * recurses into the artist and track writers, which can descend into albums again.
     */
    private void writecom_hound_core_model_music_HoundAlbum(com.landarix.core.model.music.HoundAlbum houndAlbum$$4, Parcel parcel$$609, int flags$$3) {
        parcel$$609.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumName(houndAlbum$$4));
        if (HoundAlbum$$PackageHelper.accessHoundAlbum$FG$buyLinks(houndAlbum$$4) == null) {
            parcel$$609.writeInt(-1);
        } else {
            parcel$$609.writeInt(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$buyLinks(houndAlbum$$4).size());
            for (com.landarix.core.model.music.MusicBuyLink musicBuyLink$$5 : HoundAlbum$$PackageHelper.accessHoundAlbum$FG$buyLinks(houndAlbum$$4)) {
                if (musicBuyLink$$5 == null) {
                    parcel$$609.writeInt(-1);
                } else {
                    parcel$$609.writeInt(1);
                    writecom_hound_core_model_music_MusicBuyLink(musicBuyLink$$5, parcel$$609, flags$$3);
                }
            }
        }
        if (HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artists(houndAlbum$$4) == null) {
            parcel$$609.writeInt(-1);
        } else {
            parcel$$609.writeInt(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artists(houndAlbum$$4).size());
            for (com.landarix.core.model.music.HoundArtist houndArtist$$5 : HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artists(houndAlbum$$4)) {
                if (houndArtist$$5 == null) {
                    parcel$$609.writeInt(-1);
                } else {
                    parcel$$609.writeInt(1);
                    writecom_hound_core_model_music_HoundArtist(houndArtist$$5, parcel$$609, flags$$3);
                }
            }
        }
        parcel$$609.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$shareLinkURL(houndAlbum$$4));
        parcel$$609.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumImageURL(houndAlbum$$4));
        parcel$$609.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artistImageURL(houndAlbum$$4));
        parcel$$609.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumID(houndAlbum$$4));
        parcel$$609.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumDate(houndAlbum$$4));
        parcel$$609.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artistID(houndAlbum$$4));
        parcel$$609.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artistName(houndAlbum$$4));
        // albumReview is the last string before the track list. The reader expects it in exactly
        // this slot.
        parcel$$609.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumReview(houndAlbum$$4));
        if (HoundAlbum$$PackageHelper.accessHoundAlbum$FG$tracks(houndAlbum$$4) == null) {
            parcel$$609.writeInt(-1);
        } else {
            parcel$$609.writeInt(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$tracks(houndAlbum$$4).size());
            for (com.landarix.core.model.music.HoundTrack houndTrack$$6 : HoundAlbum$$PackageHelper.accessHoundAlbum$FG$tracks(houndAlbum$$4)) {
                if (houndTrack$$6 == null) {
                    parcel$$609.writeInt(-1);
                } else {
                    parcel$$609.writeInt(1);
                    writecom_hound_core_model_music_HoundTrack(houndTrack$$6, parcel$$609, flags$$3);
                }
            }
        }
    }

    /**
     * The store is written through serialization with no marker and the url as a plain string.
     * This matches the two reads in readcom_hound_core_model_music_MusicBuyLink.
     */
    private void writecom_hound_core_model_music_MusicBuyLink(com.landarix.core.model.music.MusicBuyLink musicBuyLink$$6, Parcel parcel$$610, int flags$$4) {
        parcel$$610.writeSerializable(MusicBuyLink$$PackageHelper.accessMusicBuyLink$FG$store(musicBuyLink$$6));
        parcel$$610.writeString(MusicBuyLink$$PackageHelper.accessMusicBuyLink$FG$url(musicBuyLink$$6));
    }

    /**
     * Counterpart of readcom_hound_core_model_music_HoundArtist. The mix of strings, a serialized
     * type and three length-prefixed lists must keep the order the reader expects.
     */
    private void writecom_hound_core_model_music_HoundArtist(com.landarix.core.model.music.HoundArtist houndArtist$$6, Parcel parcel$$611, int flags$$5) {
        parcel$$611.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$tracksLabel(houndArtist$$6));
        if (HoundArtist$$PackageHelper.accessHoundArtist$FG$albums(houndArtist$$6) == null) {
            parcel$$611.writeInt(-1);
        } else {
            parcel$$611.writeInt(HoundArtist$$PackageHelper.accessHoundArtist$FG$albums(houndArtist$$6).size());
            for (com.landarix.core.model.music.HoundAlbum houndAlbum$$6 : HoundArtist$$PackageHelper.accessHoundArtist$FG$albums(houndArtist$$6)) {
                if (houndAlbum$$6 == null) {
                    parcel$$611.writeInt(-1);
                } else {
                    parcel$$611.writeInt(1);
                    writecom_hound_core_model_music_HoundAlbum(houndAlbum$$6, parcel$$611, flags$$5);
                }
            }
        }
        parcel$$611.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$artistID(houndArtist$$6));
        parcel$$611.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$biography(houndArtist$$6));
        // The artist type is written through serialization, matching the cast in the artist
        // reader.
        parcel$$611.writeSerializable(HoundArtist$$PackageHelper.accessHoundArtist$FG$type(houndArtist$$6));
        parcel$$611.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$birthDate(houndArtist$$6));
        if (HoundArtist$$PackageHelper.accessHoundArtist$FG$tracks(houndArtist$$6) == null) {
            parcel$$611.writeInt(-1);
        } else {
            parcel$$611.writeInt(HoundArtist$$PackageHelper.accessHoundArtist$FG$tracks(houndArtist$$6).size());
            for (com.landarix.core.model.music.HoundTrack houndTrack$$7 : HoundArtist$$PackageHelper.accessHoundArtist$FG$tracks(houndArtist$$6)) {
                if (houndTrack$$7 == null) {
                    parcel$$611.writeInt(-1);
                } else {
                    parcel$$611.writeInt(1);
                    writecom_hound_core_model_music_HoundTrack(houndTrack$$7, parcel$$611, flags$$5);
                }
            }
        }
        parcel$$611.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$albumsLabel(houndArtist$$6));
        parcel$$611.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$birthPlace(houndArtist$$6));
        if (HoundArtist$$PackageHelper.accessHoundArtist$FG$buyLinks(houndArtist$$6) == null) {
            parcel$$611.writeInt(-1);
        } else {
            parcel$$611.writeInt(HoundArtist$$PackageHelper.accessHoundArtist$FG$buyLinks(houndArtist$$6).size());
            for (com.landarix.core.model.music.MusicBuyLink musicBuyLink$$7 : HoundArtist$$PackageHelper.accessHoundArtist$FG$buyLinks(houndArtist$$6)) {
                if (musicBuyLink$$7 == null) {
                    parcel$$611.writeInt(-1);
                } else {
                    parcel$$611.writeInt(1);
                    writecom_hound_core_model_music_MusicBuyLink(musicBuyLink$$7, parcel$$611, flags$$5);
                }
            }
        }
        parcel$$611.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$deathPlace(houndArtist$$6));
        parcel$$611.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$shareLinkURL(houndArtist$$6));
        parcel$$611.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$artistImageURL(houndArtist$$6));
        parcel$$611.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$deathDate(houndArtist$$6));
        parcel$$611.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$artistName(houndArtist$$6));
    }

    /**
     * Writes the third party behind a marker, then ids and deepLinks as length-prefixed string
     * lists. For example, ids ["a", null] produce 2, "a", then a null string.
     */
    private void writecom_hound_core_model_music_MusicThirdPartyId(com.landarix.core.model.music.MusicThirdPartyId musicThirdPartyId$$3, Parcel parcel$$612, int flags$$6) {
        if (MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$musicThirdParty(musicThirdPartyId$$3) == null) {
            parcel$$612.writeInt(-1);
        } else {
            parcel$$612.writeInt(1);
            writecom_hound_core_model_music_MusicThirdParty(MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$musicThirdParty(musicThirdPartyId$$3), parcel$$612, flags$$6);
        }
        if (MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$ids(musicThirdPartyId$$3) == null) {
            parcel$$612.writeInt(-1);
        } else {
            parcel$$612.writeInt(MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$ids(musicThirdPartyId$$3).size());
            // Strings are written without per-element markers because writeString already encodes
            // null.
            for (String string$$2 : MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$ids(musicThirdPartyId$$3)) {
                parcel$$612.writeString(string$$2);
            }
        }
        if (MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$deepLinks(musicThirdPartyId$$3) == null) {
            parcel$$612.writeInt(-1);
        } else {
            parcel$$612.writeInt(MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$deepLinks(musicThirdPartyId$$3).size());
            for (String string$$3 : MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$deepLinks(musicThirdPartyId$$3)) {
                parcel$$612.writeString(string$$3);
            }
        }
    }

    /**
     * Only the name is written. The reader passes it to the MusicThirdParty constructor, so any
     * other state on the object does not cross the parcel.
     */
    private void writecom_hound_core_model_music_MusicThirdParty(com.landarix.core.model.music.MusicThirdParty musicThirdParty$$2, Parcel parcel$$613, int flags$$7) {
        parcel$$613.writeString(MusicThirdParty$$PackageHelper.accessMusicThirdParty$FG$name(musicThirdParty$$2));
    }

    /**
     * Returns 0, meaning the flattened contents hold no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.android.vertical.music.task.MusicSearchResult getParcel() {
        return musicSearchResult;
    }

    /**
     * Factory that the platform uses through CREATOR to rebuild wrappers and their arrays.
     */
    private static final class Creator$$315 implements Parcelable.Creator<MusicSearchResult$$Parcelable> {

        @Override
        public MusicSearchResult$$Parcelable createFromParcel(Parcel parcel$$614) {
            // Delegates to the Parcel constructor, which reads the top-level marker and the whole
            // tree.
            return new MusicSearchResult$$Parcelable(parcel$$614);
        }

        @Override
        public MusicSearchResult$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new MusicSearchResult$$Parcelable[size];
        }
    }
}
