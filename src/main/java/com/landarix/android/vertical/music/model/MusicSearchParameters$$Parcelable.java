/*
 * Flattens a MusicSearchParameters into an Android Parcel and rebuilds it from one, including its
 * artist and album filter lists and every Artist, Album and Track nested inside them. Writing
 * starts in writeToParcel and recurses through the three write helpers. Reading starts in the
 * Parcel constructor, reached through CREATOR, and recurses through the three matching read
 * helpers. A Parcel carries no field names, so each read helper must consume fields in exactly the
 * order its write helper emits them. Adding, removing or reordering a field on one side without
 * the other shifts every later value.
 */
package com.landarix.android.vertical.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

// A list count of -1 marks a null list; an element flag of -1 marks a null element.
public class MusicSearchParameters$$Parcelable implements Parcelable, ParcelWrapper<MusicSearchParameters> {
	/**
	 * The wrapped instance is either the one passed in for writing or a new one built by the
	 * Parcel constructor; getParcel hands it out.
	 */
	private MusicSearchParameters musicSearchParameters;

	public MusicSearchParameters$$Parcelable(Parcel parcel) {
		// Starts from a fresh instance whose lists are then overwritten with what was read, so a
		// list written as null comes back null rather than as the default empty list.
		musicSearchParameters = new MusicSearchParameters();
		ArrayList<Artist> artists = null;
		// Trace: artists [A, null] followed by albums null are written as 2, 1, A's fields, -1,
		// -1. Here 2 is read, flag 1 reads A, flag -1 yields null, and the final -1 makes albums
		// null. An empty list is written as 0 and comes back as an empty list.
		int artistCount = parcel.readInt();
		if (artistCount < 0) {
			artists = null;
		} else {
			artists = new ArrayList<Artist>();
			for (int i = 0; i < artistCount; i++) {
				Artist artist = null;
				// Only -1 means null; any other flag value, 1 from the writer, is followed by the
				// element's fields.
				if (parcel.readInt() == -1) {
					artist = null;
				} else {
					artist = readcom_hound_android_vertical_music_model_Artist(parcel);
				}
				artists.add(artist);
			}
		}
		musicSearchParameters.filteredByArtists = artists;
		ArrayList<Album> albums = null;
		int albumCount = parcel.readInt();
		if (albumCount < 0) {
			albums = null;
		} else {
			albums = new ArrayList<Album>();
			for (int i = 0; i < albumCount; i++) {
				Album album = null;
				if (parcel.readInt() == -1) {
					album = null;
				} else {
					album = readcom_hound_android_vertical_music_model_Album(parcel);
				}
				albums.add(album);
			}
		}
		musicSearchParameters.filteredByAlbums = albums;
	}

	/**
	 * Keeps the reference rather than copying it, so writeToParcel sees whatever the lists hold at
	 * write time; the instance must be non-null by then.
	 */
	public MusicSearchParameters$$Parcelable(MusicSearchParameters parameters) {
		musicSearchParameters = parameters;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Artists must be written before albums because the Parcel constructor reads them in that
		// order.
		if (musicSearchParameters.filteredByArtists == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(musicSearchParameters.filteredByArtists.size());
			for (Artist artist : musicSearchParameters.filteredByArtists) {
				if (artist == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writecom_hound_android_vertical_music_model_Artist(artist, parcel, flags);
				}
			}
		}
		if (musicSearchParameters.filteredByAlbums == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(musicSearchParameters.filteredByAlbums.size());
			for (Album album : musicSearchParameters.filteredByAlbums) {
				if (album == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writecom_hound_android_vertical_music_model_Album(album, parcel, flags);
				}
			}
		}
	}

	/**
	 * Reads an Artist in the field order of the Artist write helper; topTracks and topAlbums
	 * recurse into the Track and Album readers, which can reach the Artist reader again.
	 */
	private Artist readcom_hound_android_vertical_music_model_Artist(Parcel parcel) {
		Artist artist = new Artist();
		ArrayList<Track> topTracks = null;
		int topTrackCount = parcel.readInt();
		if (topTrackCount < 0) {
			topTracks = null;
		} else {
			topTracks = new ArrayList<Track>();
			for (int i = 0; i < topTrackCount; i++) {
				Track topTrack = null;
				if (parcel.readInt() == -1) {
					topTrack = null;
				} else {
					topTrack = readcom_hound_android_vertical_music_model_Track(parcel);
				}
				topTracks.add(topTrack);
			}
		}
		artist.topTracks = topTracks;
		// The type was stored with writeSerializable, so it comes back through Java serialization
		// and is cast back to Artist.Type.
		artist.type = (Artist.Type) parcel.readSerializable();
		artist.deathDate = parcel.readString();
		artist.shareLinkURL = parcel.readString();
		artist.birthPlace = parcel.readString();
		artist.biography = parcel.readString();
		artist.deathPlace = parcel.readString();
		ArrayList<com.landarix.android.vertical.music.model.MusicBuyLink> buyLinks = null;
		int buyLinkCount = parcel.readInt();
		if (buyLinkCount < 0) {
			buyLinks = null;
		} else {
			buyLinks = new ArrayList<com.landarix.android.vertical.music.model.MusicBuyLink>();
			for (int i = 0; i < buyLinkCount; i++) {
				com.landarix.android.vertical.music.model.MusicBuyLink buyLink = null;
				// Buy links carry no -1/1 element flag: each is written with writeParcelable and
				// read with readParcelable, which resolves the stored class name through this
				// class's loader.
				buyLink = (com.landarix.android.vertical.music.model.MusicBuyLink) parcel.readParcelable(MusicSearchParameters$$Parcelable.class.getClassLoader());
				buyLinks.add(buyLink);
			}
		}
		artist.buyLinks = buyLinks;
		artist.artistID = parcel.readString();
		ArrayList<Album> topAlbums = null;
		int topAlbumCount = parcel.readInt();
		if (topAlbumCount < 0) {
			topAlbums = null;
		} else {
			topAlbums = new ArrayList<Album>();
			for (int i = 0; i < topAlbumCount; i++) {
				Album topAlbum = null;
				if (parcel.readInt() == -1) {
					topAlbum = null;
				} else {
					topAlbum = readcom_hound_android_vertical_music_model_Album(parcel);
				}
				topAlbums.add(topAlbum);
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
	 * Reads a Track. Nested objects are read in full rather than as references, so an object
	 * reached twice while writing comes back as two separate instances.
	 */
	private Track readcom_hound_android_vertical_music_model_Track(Parcel parcel) {
		Track track = new Track();
		track.albumName = parcel.readString();
		track.trackID = parcel.readString();
		track.albumID = parcel.readString();
		// Booleans travel as ints; only 1 reads as true, matching the 1/0 written by the Track
		// write helper.
		track.autoPlayPreview = parcel.readInt() == 1;
		Album album = null;
		// A single nested object uses the same -1 null flag as list elements, with no count before
		// it.
		if (parcel.readInt() == -1) {
			album = null;
		} else {
			album = readcom_hound_android_vertical_music_model_Album(parcel);
		}
		track.album = album;
		track.trackName = parcel.readString();
		track.lyrics = parcel.readString();
		track.shareLinkURL = parcel.readString();
		track.albumDate = parcel.readString();
		ArrayList<com.landarix.android.vertical.music.model.MusicBuyLink> buyLinks = null;
		int buyLinkCount = parcel.readInt();
		if (buyLinkCount < 0) {
			buyLinks = null;
		} else {
			buyLinks = new ArrayList<com.landarix.android.vertical.music.model.MusicBuyLink>();
			for (int i = 0; i < buyLinkCount; i++) {
				com.landarix.android.vertical.music.model.MusicBuyLink buyLink = null;
				buyLink = (com.landarix.android.vertical.music.model.MusicBuyLink) parcel.readParcelable(MusicSearchParameters$$Parcelable.class.getClassLoader());
				buyLinks.add(buyLink);
			}
		}
		track.buyLinks = buyLinks;
		ArrayList<Artist> artists = null;
		int artistCount = parcel.readInt();
		if (artistCount < 0) {
			artists = null;
		} else {
			artists = new ArrayList<Artist>();
			for (int i = 0; i < artistCount; i++) {
				Artist artist = null;
				if (parcel.readInt() == -1) {
					artist = null;
				} else {
					artist = readcom_hound_android_vertical_music_model_Artist(parcel);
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
	 * Reads an Album in writer order: buy links, artists, seven strings, tracks, then three more
	 * strings.
	 */
	private Album readcom_hound_android_vertical_music_model_Album(Parcel parcel) {
		Album album = new Album();
		ArrayList<com.landarix.android.vertical.music.model.MusicBuyLink> buyLinks = null;
		int buyLinkCount = parcel.readInt();
		if (buyLinkCount < 0) {
			buyLinks = null;
		} else {
			buyLinks = new ArrayList<com.landarix.android.vertical.music.model.MusicBuyLink>();
			for (int i = 0; i < buyLinkCount; i++) {
				com.landarix.android.vertical.music.model.MusicBuyLink buyLink = null;
				buyLink = (com.landarix.android.vertical.music.model.MusicBuyLink) parcel.readParcelable(MusicSearchParameters$$Parcelable.class.getClassLoader());
				buyLinks.add(buyLink);
			}
		}
		album.buyLinks = buyLinks;
		ArrayList<Artist> artists = null;
		int artistCount = parcel.readInt();
		if (artistCount < 0) {
			artists = null;
		} else {
			artists = new ArrayList<Artist>();
			for (int i = 0; i < artistCount; i++) {
				Artist artist = null;
				if (parcel.readInt() == -1) {
					artist = null;
				} else {
					artist = readcom_hound_android_vertical_music_model_Artist(parcel);
				}
				artists.add(artist);
			}
		}
		album.artists = artists;
		album.albumImageURL = parcel.readString();
		album.artistID = parcel.readString();
		album.albumName = parcel.readString();
		album.albumID = parcel.readString();
		album.albumReview = parcel.readString();
		album.buyLinkUrl = parcel.readString();
		album.artistImageURL = parcel.readString();
		ArrayList<Track> tracks = null;
		int trackCount = parcel.readInt();
		if (trackCount < 0) {
			tracks = null;
		} else {
			tracks = new ArrayList<Track>();
			for (int i = 0; i < trackCount; i++) {
				Track track = null;
				if (parcel.readInt() == -1) {
					track = null;
				} else {
					track = readcom_hound_android_vertical_music_model_Track(parcel);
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
	 * Writes an Artist. A null list gets -1 in place of its count, and each non-null element of
	 * topTracks and topAlbums gets a 1 flag before its fields.
	 */
	private void writecom_hound_android_vertical_music_model_Artist(Artist artist,
			Parcel parcel, int flags) {
		if (artist.topTracks == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(artist.topTracks.size());
			for (Track track : artist.topTracks) {
				if (track == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writecom_hound_android_vertical_music_model_Track(track, parcel, flags);
				}
			}
		}
		parcel.writeSerializable(artist.type);
		parcel.writeString(artist.deathDate);
		parcel.writeString(artist.shareLinkURL);
		parcel.writeString(artist.birthPlace);
		parcel.writeString(artist.biography);
		parcel.writeString(artist.deathPlace);
		if (artist.buyLinks == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(artist.buyLinks.size());
			for (com.landarix.android.vertical.music.model.MusicBuyLink musicBuyLink : artist.buyLinks) {
				// No per-element flag here; writeParcelable records each link's class and
				// contents, and the reader must call readParcelable the same number of times.
				parcel.writeParcelable(musicBuyLink, flags);
			}
		}
		parcel.writeString(artist.artistID);
		if (artist.topAlbums == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(artist.topAlbums.size());
			for (Album album : artist.topAlbums) {
				if (album == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writecom_hound_android_vertical_music_model_Album(album, parcel, flags);
				}
			}
		}
		parcel.writeString(artist.buyLinkUrl);
		parcel.writeString(artist.birthDate);
		parcel.writeString(artist.artistImageURL);
		parcel.writeString(artist.artistName);
	}

	/**
	 * Writes a Track; the order here, including the two booleans as 1/0 ints at their positions,
	 * is what the Track reader expects.
	 */
	private void writecom_hound_android_vertical_music_model_Track(Track track, Parcel parcel,
			int flags) {
		parcel.writeString(track.albumName);
		parcel.writeString(track.trackID);
		parcel.writeString(track.albumID);
		parcel.writeInt(track.autoPlayPreview ? 1 : 0);
		if (track.album == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			// The album is written in full again even if the same object also appears elsewhere in
			// the graph.
			writecom_hound_android_vertical_music_model_Album(track.album, parcel, flags);
		}
		parcel.writeString(track.trackName);
		parcel.writeString(track.lyrics);
		parcel.writeString(track.shareLinkURL);
		parcel.writeString(track.albumDate);
		if (track.buyLinks == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(track.buyLinks.size());
			for (com.landarix.android.vertical.music.model.MusicBuyLink musicBuyLink : track.buyLinks) {
				parcel.writeParcelable(musicBuyLink, flags);
			}
		}
		if (track.artists == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(track.artists.size());
			for (Artist artist : track.artists) {
				if (artist == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writecom_hound_android_vertical_music_model_Artist(artist, parcel, flags);
				}
			}
		}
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
	 * Writes an Album; its artists and tracks recurse into the Artist and Track writers.
	 */
	private void writecom_hound_android_vertical_music_model_Album(Album album,
			Parcel parcel, int flags) {
		if (album.buyLinks == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(album.buyLinks.size());
			for (com.landarix.android.vertical.music.model.MusicBuyLink musicBuyLink : album.buyLinks) {
				parcel.writeParcelable(musicBuyLink, flags);
			}
		}
		if (album.artists == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(album.artists.size());
			for (Artist artist : album.artists) {
				if (artist == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writecom_hound_android_vertical_music_model_Artist(artist, parcel, flags);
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
		if (album.tracks == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(album.tracks.size());
			for (Track track : album.tracks) {
				if (track == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writecom_hound_android_vertical_music_model_Track(track, parcel, flags);
				}
			}
		}
		parcel.writeString(album.artistName);
		parcel.writeString(album.shareLinkURL);
		parcel.writeString(album.albumDate);
	}

	/**
	 * 0 declares that no file descriptors are among the written contents.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns the wrapped instance itself, not a copy.
	 */
	@Override
	public MusicSearchParameters getParcel() {
		return musicSearchParameters;
	}

	/**
	 * Android looks up this static CREATOR field to rebuild the wrapper when unparceling;
	 * createFromParcel runs the reading constructor.
	 */
	public static final Parcelable.Creator<MusicSearchParameters$$Parcelable> CREATOR = new Parcelable.Creator<MusicSearchParameters$$Parcelable>() {
		@Override
		public MusicSearchParameters$$Parcelable createFromParcel(Parcel parcel) {
			return new MusicSearchParameters$$Parcelable(parcel);
		}

		@Override
		public MusicSearchParameters$$Parcelable[] newArray(int size) {
			return new MusicSearchParameters$$Parcelable[size];
		}
	};
}
