/*
 * Lets a HoundAlbum travel through an Android Parcel by wrapping it and flattening the whole
 * object graph under it into a flat stream of ints, strings and serializable values. That graph
 * includes the album's buy links, artists, tracks and the third-party IDs of those tracks. Writing
 * starts in writeToParcel and recurses through one private writer per model type. Reading starts
 * in the Parcel constructor, reached through CREATOR, and recurses through matching private
 * readers. Each reader must consume values in exactly the order its writer produced them, since a
 * Parcel carries no field names and one value out of line shifts every later value. The wrapper's
 * only state is the album reference.
 */
package com.landarix.core.model.sdk.music;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Serves both as the Parcelable that Android moves between components and as the Parceler
 * ParcelWrapper from which callers get the album back through getParcel.
 */
public class HoundAlbum$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.music.HoundAlbum> {

  /**
   * The wrapped album. It may be null, which is written as a single -1 marker and read back as
   * null.
   */
  private com.landarix.core.model.sdk.music.HoundAlbum houndAlbum;

  @SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
  public HoundAlbum$$Parcelable(Parcel parcel$$4) {
    com.landarix.core.model.sdk.music.HoundAlbum houndAlbum$$2;
    if (parcel$$4.readInt() == -1) {
        houndAlbum$$2 = null;
    } else {
        houndAlbum$$2 = readcom_hound_core_model_sdk_music_HoundAlbum(parcel$$4);
    }
    houndAlbum = houndAlbum$$2;
  }

  @SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
  public HoundAlbum$$Parcelable(com.landarix.core.model.sdk.music.HoundAlbum houndAlbum$$2) {
    houndAlbum = houndAlbum$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$5, int flags) {
    if (houndAlbum == null) {
      parcel$$5.writeInt(-1);
    } else {
      parcel$$5.writeInt(1);
      writecom_hound_core_model_sdk_music_HoundAlbum(houndAlbum, parcel$$5, flags);
    }
  }

  /**
   * Builds a fresh HoundAlbum and fills its fields in the order the album writer wrote them:
   * albumName, buyLinks, artists, the eight strings from shareLinkURL to albumReview, then tracks.
   * Lists come back as new ArrayLists whatever list type was written. Reading an artist or a track
   * may call this method again for nested albums, so it recurses as deep as the written graph.
   */
  private com.landarix.core.model.sdk.music.HoundAlbum readcom_hound_core_model_sdk_music_HoundAlbum(Parcel parcel$$4) {
    com.landarix.core.model.sdk.music.HoundAlbum houndAlbum$$1 = new com.landarix.core.model.sdk.music.HoundAlbum();
    houndAlbum$$1.albumName = parcel$$4.readString();
    // Each list is preceded by a count. A negative count gives a null list and zero gives an empty
    // list, so null and empty survive the round trip as distinct values. Example: a count of 3
    // with element markers -1, 1, 1 yields [null, link, link], reading a link's store and url
    // after each 1.
    int int$$1 = parcel$$4.readInt();
    java.util.ArrayList list$$1;
    if (int$$1 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList();
      for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
        com.landarix.core.model.sdk.music.MusicBuyLink musicBuyLink$$1;
        // Only -1 marks a null element; any other marker value is taken as present, and the
        // element's fields are read next.
        if (parcel$$4.readInt() == -1) {
          musicBuyLink$$1 = null;
        } else {
          musicBuyLink$$1 = readcom_hound_core_model_sdk_music_MusicBuyLink(parcel$$4);
        }
        list$$1.add(musicBuyLink$$1);
      }
    }
    houndAlbum$$1.buyLinks = list$$1;
    int int$$3 = parcel$$4.readInt();
    java.util.ArrayList list$$2;
    if (int$$3 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList();
      for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
        com.landarix.core.model.sdk.music.HoundArtist houndArtist$$1;
        if (parcel$$4.readInt() == -1) {
          houndArtist$$1 = null;
        } else {
          houndArtist$$1 = readcom_hound_core_model_sdk_music_HoundArtist(parcel$$4);
        }
        list$$2.add(houndArtist$$1);
      }
    }
    houndAlbum$$1.artists = list$$2;
    // These eight plain strings sit between the artists list and the tracks list, matching the
    // write order. readString returns null wherever null was written.
    houndAlbum$$1.shareLinkURL = parcel$$4.readString();
    houndAlbum$$1.albumImageURL = parcel$$4.readString();
    houndAlbum$$1.artistImageURL = parcel$$4.readString();
    houndAlbum$$1.albumID = parcel$$4.readString();
    houndAlbum$$1.albumDate = parcel$$4.readString();
    houndAlbum$$1.artistID = parcel$$4.readString();
    houndAlbum$$1.artistName = parcel$$4.readString();
    houndAlbum$$1.albumReview = parcel$$4.readString();
    int int$$5 = parcel$$4.readInt();
    java.util.ArrayList list$$3;
    if (int$$5 < 0) {
      list$$3 = null;
    } else {
      list$$3 = new java.util.ArrayList();
      for (int int$$6 = 0; int$$6 < int$$5; int$$6++) {
        com.landarix.core.model.sdk.music.HoundTrack houndTrack$$1;
        if (parcel$$4.readInt() == -1) {
          houndTrack$$1 = null;
        } else {
          houndTrack$$1 = readcom_hound_core_model_sdk_music_HoundTrack(parcel$$4);
        }
        list$$3.add(houndTrack$$1);
      }
    }
    houndAlbum$$1.tracks = list$$3;
    return houndAlbum$$1;
  }

  /**
   * Reads the two fields of a buy link. The store value comes back through Java serialization and
   * is cast to MusicBuyLink.Store, so the written value must have been of that type or the cast
   * throws ClassCastException.
   */
  private com.landarix.core.model.sdk.music.MusicBuyLink readcom_hound_core_model_sdk_music_MusicBuyLink(Parcel parcel$$5) {
    com.landarix.core.model.sdk.music.MusicBuyLink musicBuyLink$$2 = new com.landarix.core.model.sdk.music.MusicBuyLink();
    musicBuyLink$$2.store = ((com.landarix.core.model.sdk.music.MusicBuyLink.Store) (parcel$$5.readSerializable()));
    musicBuyLink$$2.url = parcel$$5.readString();
    return musicBuyLink$$2;
  }

  /**
   * Reads an artist in write order: tracksLabel, albums, artistID, biography, type, birthDate,
   * tracks, albumsLabel, birthPlace, buyLinks, then the five strings ending with artistName.
   * Nested albums go back through the album reader, so album and artist reading call each other.
   */
  private com.landarix.core.model.sdk.music.HoundArtist readcom_hound_core_model_sdk_music_HoundArtist(Parcel parcel$$4) {
    com.landarix.core.model.sdk.music.HoundArtist houndArtist$$2 = new com.landarix.core.model.sdk.music.HoundArtist();
    houndArtist$$2.tracksLabel = parcel$$4.readString();
    int int$$7 = parcel$$4.readInt();
    java.util.ArrayList list$$4;
    if (int$$7 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new java.util.ArrayList();
      for (int int$$8 = 0; int$$8 < int$$7; int$$8++) {
        com.landarix.core.model.sdk.music.HoundAlbum houndAlbum$$3;
        if (parcel$$4.readInt() == -1) {
          houndAlbum$$3 = null;
        } else {
          houndAlbum$$3 = readcom_hound_core_model_sdk_music_HoundAlbum(parcel$$4);
        }
        list$$4.add(houndAlbum$$3);
      }
    }
    houndArtist$$2.albums = list$$4;
    houndArtist$$2.artistID = parcel$$4.readString();
    houndArtist$$2.biography = parcel$$4.readString();
    // The artist type travels as a serializable value rather than a string, so it is cast back to
    // HoundArtist.Type here.
    houndArtist$$2.type = ((com.landarix.core.model.sdk.music.HoundArtist.Type) (parcel$$4.readSerializable()));
    houndArtist$$2.birthDate = parcel$$4.readString();
    int int$$9 = parcel$$4.readInt();
    java.util.ArrayList list$$5;
    if (int$$9 < 0) {
      list$$5 = null;
    } else {
      list$$5 = new java.util.ArrayList();
      for (int int$$10 = 0; int$$10 < int$$9; int$$10++) {
        com.landarix.core.model.sdk.music.HoundTrack houndTrack$$2;
        if (parcel$$4.readInt() == -1) {
          houndTrack$$2 = null;
        } else {
          houndTrack$$2 = readcom_hound_core_model_sdk_music_HoundTrack(parcel$$4);
        }
        list$$5.add(houndTrack$$2);
      }
    }
    houndArtist$$2.tracks = list$$5;
    houndArtist$$2.albumsLabel = parcel$$4.readString();
    houndArtist$$2.birthPlace = parcel$$4.readString();
    int int$$11 = parcel$$4.readInt();
    java.util.ArrayList list$$6;
    if (int$$11 < 0) {
      list$$6 = null;
    } else {
      list$$6 = new java.util.ArrayList();
      for (int int$$12 = 0; int$$12 < int$$11; int$$12++) {
        com.landarix.core.model.sdk.music.MusicBuyLink musicBuyLink$$3;
        if (parcel$$4.readInt() == -1) {
          musicBuyLink$$3 = null;
        } else {
          musicBuyLink$$3 = readcom_hound_core_model_sdk_music_MusicBuyLink(parcel$$4);
        }
        list$$6.add(musicBuyLink$$3);
      }
    }
    houndArtist$$2.buyLinks = list$$6;
    houndArtist$$2.deathPlace = parcel$$4.readString();
    houndArtist$$2.shareLinkURL = parcel$$4.readString();
    houndArtist$$2.artistImageURL = parcel$$4.readString();
    houndArtist$$2.deathDate = parcel$$4.readString();
    houndArtist$$2.artistName = parcel$$4.readString();
    return houndArtist$$2;
  }

  /**
   * Reads a track. Its single album field has its own presence marker, unlike the buyLinks and
   * artists lists, which carry a count followed by a marker per element.
   */
  private com.landarix.core.model.sdk.music.HoundTrack readcom_hound_core_model_sdk_music_HoundTrack(Parcel parcel$$4) {
    com.landarix.core.model.sdk.music.HoundTrack houndTrack$$3 = new com.landarix.core.model.sdk.music.HoundTrack();
    houndTrack$$3.albumName = parcel$$4.readString();
    houndTrack$$3.trackID = parcel$$4.readString();
    com.landarix.core.model.sdk.music.HoundAlbum houndAlbum$$5;
    if (parcel$$4.readInt() == -1) {
        houndAlbum$$5 = null;
    } else {
        houndAlbum$$5 = readcom_hound_core_model_sdk_music_HoundAlbum(parcel$$4);
    }
    houndTrack$$3.album = houndAlbum$$5;
    houndTrack$$3.albumID = parcel$$4.readString();
    houndTrack$$3.albumDate = parcel$$4.readString();
    houndTrack$$3.artistID = parcel$$4.readString();
    houndTrack$$3.trackName = parcel$$4.readString();
    // Booleans travel as ints: the writer sends 1 for true and 0 for false, and only an exact 1
    // reads back as true.
    houndTrack$$3.autoPlayPreview = parcel$$4.readInt() == 1;
    houndTrack$$3.lyricsURL = parcel$$4.readString();
    int int$$13 = parcel$$4.readInt();
    java.util.ArrayList list$$7;
    if (int$$13 < 0) {
      list$$7 = null;
    } else {
      list$$7 = new java.util.ArrayList();
      for (int int$$14 = 0; int$$14 < int$$13; int$$14++) {
        com.landarix.core.model.sdk.music.MusicBuyLink musicBuyLink$$4;
        if (parcel$$4.readInt() == -1) {
          musicBuyLink$$4 = null;
        } else {
          musicBuyLink$$4 = readcom_hound_core_model_sdk_music_MusicBuyLink(parcel$$4);
        }
        list$$7.add(musicBuyLink$$4);
      }
    }
    houndTrack$$3.buyLinks = list$$7;
    int int$$15 = parcel$$4.readInt();
    java.util.ArrayList list$$8;
    if (int$$15 < 0) {
      list$$8 = null;
    } else {
      list$$8 = new java.util.ArrayList();
      for (int int$$16 = 0; int$$16 < int$$15; int$$16++) {
        com.landarix.core.model.sdk.music.HoundArtist houndArtist$$3;
        if (parcel$$4.readInt() == -1) {
          houndArtist$$3 = null;
        } else {
          houndArtist$$3 = readcom_hound_core_model_sdk_music_HoundArtist(parcel$$4);
        }
        list$$8.add(houndArtist$$3);
      }
    }
    houndTrack$$3.artists = list$$8;
    houndTrack$$3.audioPreviewURL = parcel$$4.readString();
    houndTrack$$3.shareLinkURL = parcel$$4.readString();
    houndTrack$$3.albumImageURL = parcel$$4.readString();
    houndTrack$$3.artistImageURL = parcel$$4.readString();
    houndTrack$$3.buyLinkUrl = parcel$$4.readString();
    houndTrack$$3.artistName = parcel$$4.readString();
    // Uses the same int encoding as autoPlayPreview, placed between artistName and lyrics.
    houndTrack$$3.isLiveLyricsAvailable = parcel$$4.readInt() == 1;
    houndTrack$$3.lyrics = parcel$$4.readString();
    int int$$17 = parcel$$4.readInt();
    java.util.ArrayList list$$9;
    if (int$$17 < 0) {
      list$$9 = null;
    } else {
      list$$9 = new java.util.ArrayList();
      for (int int$$18 = 0; int$$18 < int$$17; int$$18++) {
        com.landarix.core.model.sdk.music.MusicThirdPartyId musicThirdPartyId$$1;
        if (parcel$$4.readInt() == -1) {
          musicThirdPartyId$$1 = null;
        } else {
          musicThirdPartyId$$1 = readcom_hound_core_model_sdk_music_MusicThirdPartyId(parcel$$4);
        }
        list$$9.add(musicThirdPartyId$$1);
      }
    }
    houndTrack$$3.thirdPartyIds = list$$9;
    return houndTrack$$3;
  }

  /**
   * Reads a third-party ID: an optional MusicThirdParty behind its own marker, then the ids and
   * deepLinks string lists.
   */
  private com.landarix.core.model.sdk.music.MusicThirdPartyId readcom_hound_core_model_sdk_music_MusicThirdPartyId(Parcel parcel$$4) {
    com.landarix.core.model.sdk.music.MusicThirdPartyId musicThirdPartyId$$2 = new com.landarix.core.model.sdk.music.MusicThirdPartyId();
    com.landarix.core.model.sdk.music.MusicThirdParty musicThirdParty$$1;
    if (parcel$$4.readInt() == -1) {
        musicThirdParty$$1 = null;
    } else {
        musicThirdParty$$1 = readcom_hound_core_model_sdk_music_MusicThirdParty(parcel$$4);
    }
    musicThirdPartyId$$2.musicThirdParty = musicThirdParty$$1;
    // String lists carry a count but no per-element marker, since readString itself returns null
    // for a null string. A count of 2 reads exactly two strings.
    int int$$19 = parcel$$4.readInt();
    java.util.ArrayList list$$10;
    if (int$$19 < 0) {
      list$$10 = null;
    } else {
      list$$10 = new java.util.ArrayList();
      for (int int$$20 = 0; int$$20 < int$$19; int$$20++) {
        String string$$1;
          string$$1 = parcel$$4.readString();
        list$$10.add(string$$1);
      }
    }
    musicThirdPartyId$$2.ids = list$$10;
    int int$$21 = parcel$$4.readInt();
    java.util.ArrayList list$$11;
    if (int$$21 < 0) {
      list$$11 = null;
    } else {
      list$$11 = new java.util.ArrayList();
      for (int int$$22 = 0; int$$22 < int$$21; int$$22++) {
        String string$$3;
          string$$3 = parcel$$4.readString();
        list$$11.add(string$$3);
      }
    }
    musicThirdPartyId$$2.deepLinks = list$$11;
    return musicThirdPartyId$$2;
  }

  /**
   * A third-party entry carries only its name.
   */
  private com.landarix.core.model.sdk.music.MusicThirdParty readcom_hound_core_model_sdk_music_MusicThirdParty(Parcel parcel$$4) {
    com.landarix.core.model.sdk.music.MusicThirdParty musicThirdParty$$2 = new com.landarix.core.model.sdk.music.MusicThirdParty();
    musicThirdParty$$2.name = parcel$$4.readString();
    return musicThirdParty$$2;
  }

  /**
   * Writes an album's fields in the order the album reader expects, so changing the order or
   * adding a field here needs the same change there. The graph must be free of cycles, because the
   * writer follows every nested album, artist and track with no record of objects already written.
   * An object referenced twice is written twice and read back as two separate copies.
   */
  private void writecom_hound_core_model_sdk_music_HoundAlbum(com.landarix.core.model.sdk.music.HoundAlbum houndAlbum$$3, Parcel parcel$$5, int flags) {
    parcel$$5.writeString(houndAlbum$$3.albumName);
    if (houndAlbum$$3.buyLinks == null) {
      parcel$$5.writeInt(-1);
    } else {
      // Example: a buyLinks list holding a link and then null writes 2, then 1 with the link's
      // store and url, then -1.
      parcel$$5.writeInt(houndAlbum$$3.buyLinks.size());
      for (com.landarix.core.model.sdk.music.MusicBuyLink musicBuyLink$$5 : houndAlbum$$3.buyLinks) {
        if (musicBuyLink$$5 == null) {
          parcel$$5.writeInt(-1);
        } else {
          parcel$$5.writeInt(1);
          writecom_hound_core_model_sdk_music_MusicBuyLink(musicBuyLink$$5, parcel$$5, flags);
        }
      }
    }
    if (houndAlbum$$3.artists == null) {
      parcel$$5.writeInt(-1);
    } else {
      parcel$$5.writeInt(houndAlbum$$3.artists.size());
      for (com.landarix.core.model.sdk.music.HoundArtist houndArtist$$5 : houndAlbum$$3.artists) {
        if (houndArtist$$5 == null) {
          parcel$$5.writeInt(-1);
        } else {
          parcel$$5.writeInt(1);
          writecom_hound_core_model_sdk_music_HoundArtist(houndArtist$$5, parcel$$5, flags);
        }
      }
    }
    parcel$$5.writeString(houndAlbum$$3.shareLinkURL);
    parcel$$5.writeString(houndAlbum$$3.albumImageURL);
    parcel$$5.writeString(houndAlbum$$3.artistImageURL);
    parcel$$5.writeString(houndAlbum$$3.albumID);
    parcel$$5.writeString(houndAlbum$$3.albumDate);
    parcel$$5.writeString(houndAlbum$$3.artistID);
    parcel$$5.writeString(houndAlbum$$3.artistName);
    parcel$$5.writeString(houndAlbum$$3.albumReview);
    if (houndAlbum$$3.tracks == null) {
      parcel$$5.writeInt(-1);
    } else {
      parcel$$5.writeInt(houndAlbum$$3.tracks.size());
      for (com.landarix.core.model.sdk.music.HoundTrack houndTrack$$4 : houndAlbum$$3.tracks) {
        if (houndTrack$$4 == null) {
          parcel$$5.writeInt(-1);
        } else {
          parcel$$5.writeInt(1);
          writecom_hound_core_model_sdk_music_HoundTrack(houndTrack$$4, parcel$$5, flags);
        }
      }
    }
  }

  private void writecom_hound_core_model_sdk_music_MusicBuyLink(com.landarix.core.model.sdk.music.MusicBuyLink musicBuyLink$$5, Parcel parcel$$6, int flags) {
    // The store value goes through Java serialization, so the parcel holds its serialized form
    // rather than a plain string.
    parcel$$6.writeSerializable(musicBuyLink$$5.store);
    parcel$$6.writeString(musicBuyLink$$5.url);
  }

  /**
   * Writes an artist field by field in the order the artist reader reads them. It recurses into
   * the album writer for albums, the track writer for tracks and the buy-link writer for buy
   * links.
   */
  private void writecom_hound_core_model_sdk_music_HoundArtist(com.landarix.core.model.sdk.music.HoundArtist houndArtist$$5, Parcel parcel$$5, int flags) {
    parcel$$5.writeString(houndArtist$$5.tracksLabel);
    if (houndArtist$$5.albums == null) {
      parcel$$5.writeInt(-1);
    } else {
      parcel$$5.writeInt(houndArtist$$5.albums.size());
      for (com.landarix.core.model.sdk.music.HoundAlbum houndAlbum$$5 : houndArtist$$5.albums) {
        if (houndAlbum$$5 == null) {
          parcel$$5.writeInt(-1);
        } else {
          parcel$$5.writeInt(1);
          writecom_hound_core_model_sdk_music_HoundAlbum(houndAlbum$$5, parcel$$5, flags);
        }
      }
    }
    parcel$$5.writeString(houndArtist$$5.artistID);
    parcel$$5.writeString(houndArtist$$5.biography);
    // type is the only artist field written with writeSerializable.
    parcel$$5.writeSerializable(houndArtist$$5.type);
    parcel$$5.writeString(houndArtist$$5.birthDate);
    if (houndArtist$$5.tracks == null) {
      parcel$$5.writeInt(-1);
    } else {
      parcel$$5.writeInt(houndArtist$$5.tracks.size());
      for (com.landarix.core.model.sdk.music.HoundTrack houndTrack$$4 : houndArtist$$5.tracks) {
        if (houndTrack$$4 == null) {
          parcel$$5.writeInt(-1);
        } else {
          parcel$$5.writeInt(1);
          writecom_hound_core_model_sdk_music_HoundTrack(houndTrack$$4, parcel$$5, flags);
        }
      }
    }
    parcel$$5.writeString(houndArtist$$5.albumsLabel);
    parcel$$5.writeString(houndArtist$$5.birthPlace);
    if (houndArtist$$5.buyLinks == null) {
      parcel$$5.writeInt(-1);
    } else {
      parcel$$5.writeInt(houndArtist$$5.buyLinks.size());
      for (com.landarix.core.model.sdk.music.MusicBuyLink musicBuyLink$$5 : houndArtist$$5.buyLinks) {
        if (musicBuyLink$$5 == null) {
          parcel$$5.writeInt(-1);
        } else {
          parcel$$5.writeInt(1);
          writecom_hound_core_model_sdk_music_MusicBuyLink(musicBuyLink$$5, parcel$$5, flags);
        }
      }
    }
    parcel$$5.writeString(houndArtist$$5.deathPlace);
    parcel$$5.writeString(houndArtist$$5.shareLinkURL);
    parcel$$5.writeString(houndArtist$$5.artistImageURL);
    parcel$$5.writeString(houndArtist$$5.deathDate);
    parcel$$5.writeString(houndArtist$$5.artistName);
  }

  /**
   * Writes a track, including a full copy of its album when album is set. Its buy links, artists
   * and third-party IDs follow, each recursing into the matching writer.
   */
  private void writecom_hound_core_model_sdk_music_HoundTrack(com.landarix.core.model.sdk.music.HoundTrack houndTrack$$4, Parcel parcel$$7, int flags) {
    parcel$$7.writeString(houndTrack$$4.albumName);
    parcel$$7.writeString(houndTrack$$4.trackID);
    if (houndTrack$$4.album == null) {
      parcel$$7.writeInt(-1);
    } else {
      parcel$$7.writeInt(1);
      writecom_hound_core_model_sdk_music_HoundAlbum(houndTrack$$4.album, parcel$$7, flags);
    }
    parcel$$7.writeString(houndTrack$$4.albumID);
    parcel$$7.writeString(houndTrack$$4.albumDate);
    parcel$$7.writeString(houndTrack$$4.artistID);
    parcel$$7.writeString(houndTrack$$4.trackName);
    // Parcel writes here have no boolean form, so the value is sent as 1 or 0, and the track
    // reader turns only 1 back into true.
    parcel$$7.writeInt(houndTrack$$4.autoPlayPreview ? 1 : 0);
    parcel$$7.writeString(houndTrack$$4.lyricsURL);
    if (houndTrack$$4.buyLinks == null) {
      parcel$$7.writeInt(-1);
    } else {
      parcel$$7.writeInt(houndTrack$$4.buyLinks.size());
      for (com.landarix.core.model.sdk.music.MusicBuyLink musicBuyLink$$5 : houndTrack$$4.buyLinks) {
        if (musicBuyLink$$5 == null) {
          parcel$$7.writeInt(-1);
        } else {
          parcel$$7.writeInt(1);
          writecom_hound_core_model_sdk_music_MusicBuyLink(musicBuyLink$$5, parcel$$7, flags);
        }
      }
    }
    if (houndTrack$$4.artists == null) {
      parcel$$7.writeInt(-1);
    } else {
      parcel$$7.writeInt(houndTrack$$4.artists.size());
      for (com.landarix.core.model.sdk.music.HoundArtist houndArtist$$5 : houndTrack$$4.artists) {
        if (houndArtist$$5 == null) {
          parcel$$7.writeInt(-1);
        } else {
          parcel$$7.writeInt(1);
          writecom_hound_core_model_sdk_music_HoundArtist(houndArtist$$5, parcel$$7, flags);
        }
      }
    }
    parcel$$7.writeString(houndTrack$$4.audioPreviewURL);
    parcel$$7.writeString(houndTrack$$4.shareLinkURL);
    parcel$$7.writeString(houndTrack$$4.albumImageURL);
    parcel$$7.writeString(houndTrack$$4.artistImageURL);
    parcel$$7.writeString(houndTrack$$4.buyLinkUrl);
    parcel$$7.writeString(houndTrack$$4.artistName);
    parcel$$7.writeInt(houndTrack$$4.isLiveLyricsAvailable ? 1 : 0);
    parcel$$7.writeString(houndTrack$$4.lyrics);
    if (houndTrack$$4.thirdPartyIds == null) {
      parcel$$7.writeInt(-1);
    } else {
      parcel$$7.writeInt(houndTrack$$4.thirdPartyIds.size());
      for (com.landarix.core.model.sdk.music.MusicThirdPartyId musicThirdPartyId$$3 : houndTrack$$4.thirdPartyIds) {
        if (musicThirdPartyId$$3 == null) {
          parcel$$7.writeInt(-1);
        } else {
          parcel$$7.writeInt(1);
          writecom_hound_core_model_sdk_music_MusicThirdPartyId(musicThirdPartyId$$3, parcel$$7, flags);
        }
      }
    }
  }

  /**
   * Writes a third-party ID as a marked MusicThirdParty followed by two counted string lists.
   */
  private void writecom_hound_core_model_sdk_music_MusicThirdPartyId(com.landarix.core.model.sdk.music.MusicThirdPartyId musicThirdPartyId$$3, Parcel parcel$$7, int flags) {
    if (musicThirdPartyId$$3.musicThirdParty == null) {
      parcel$$7.writeInt(-1);
    } else {
      parcel$$7.writeInt(1);
      writecom_hound_core_model_sdk_music_MusicThirdParty(musicThirdPartyId$$3.musicThirdParty, parcel$$7, flags);
    }
    if (musicThirdPartyId$$3.ids == null) {
      parcel$$7.writeInt(-1);
    } else {
      parcel$$7.writeInt(musicThirdPartyId$$3.ids.size());
      // Strings are written without markers. A null element goes through writeString and reads
      // back as null, so such a list keeps its size.
      for (String string$$5 : musicThirdPartyId$$3.ids) {
        parcel$$7.writeString(string$$5);
      }
    }
    if (musicThirdPartyId$$3.deepLinks == null) {
      parcel$$7.writeInt(-1);
    } else {
      parcel$$7.writeInt(musicThirdPartyId$$3.deepLinks.size());
      for (String string$$7 : musicThirdPartyId$$3.deepLinks) {
        parcel$$7.writeString(string$$7);
      }
    }
  }

  /**
   * Only the name is written, matching the single readString in the third-party reader.
   */
  private void writecom_hound_core_model_sdk_music_MusicThirdParty(com.landarix.core.model.sdk.music.MusicThirdParty musicThirdParty$$3, Parcel parcel$$8, int flags) {
    parcel$$8.writeString(musicThirdParty$$3.name);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.landarix.core.model.sdk.music.HoundAlbum getParcel() {
    return houndAlbum;
  }

  /**
   * Android looks up this public static CREATOR field by name to rebuild instances from a parcel.
   */
  public static final HoundAlbum$$Parcelable$Creator$$110 CREATOR = new HoundAlbum$$Parcelable$Creator$$110();
  private static final class HoundAlbum$$Parcelable$Creator$$110 implements Parcelable.Creator<HoundAlbum$$Parcelable> {

    @Override
    public HoundAlbum$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new HoundAlbum$$Parcelable(parcel$$2);
    }

    @Override
    public HoundAlbum$$Parcelable[] newArray(int size) {
      return new HoundAlbum$$Parcelable[size];
    }
  }
}
