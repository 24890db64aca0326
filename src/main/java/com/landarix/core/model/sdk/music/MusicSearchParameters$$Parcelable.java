/*
 * Turns a MusicSearchParameters object, with every artist, album, track, buy link and third-party
 * id nested under it, into an Android Parcel and back, by wrapping it in a Parcelable that also
 * implements Parceler's ParcelWrapper. writeToParcel walks the object graph through the write
 * methods, and the Parcel constructor, reached through CREATOR, rebuilds it through the read
 * methods, which must consume values in exactly the order the write methods produced them. Each
 * nullable reference or list is preceded by an int: -1 for null, otherwise 1 for an object or the
 * element count for a list. Booleans travel as ints 1 or 0, enums as Serializable values and
 * strings through writeString. The only state is the wrapped instance, set once by either
 * constructor.
 */
package com.landarix.core.model.sdk.music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class MusicSearchParameters$$Parcelable implements Parcelable, ParcelWrapper<MusicSearchParameters>
{

	/**
	 * The wrapped parameters; may be null, which writeToParcel records as a single -1 and the
	 * Parcel constructor restores as null.
	 */
	private MusicSearchParameters musicSearchParameters;

	/**
	 * Wraps an existing object for writing; only the reference is kept, so whatever the object
	 * holds when writeToParcel runs is what gets written.
	 */
	public MusicSearchParameters$$Parcelable(MusicSearchParameters musicSearchParameters)
	{
		this.musicSearchParameters = musicSearchParameters;
	}

	/**
	 * Reads in the same order writeMusicSearchParameters writes: artist list, two booleans, search
	 * type, requested field, album list. A change to either side must be mirrored on the other, or
	 * every later value is taken from the wrong position in the parcel.
	 */
	@SuppressWarnings("all")
	private MusicSearchParameters readMusicSearchParameters(Parcel in)
	{
		// The no-argument constructor gives both filter lists an empty default, but the reads
		// below overwrite them, so a list that was null when written comes back null, not empty.
		MusicSearchParameters params = new MusicSearchParameters();
		int count = in.readInt();
		ArrayList<HoundArtist> list;
		// A count of -1 marks a null list and 0 an empty one. For example, the ints 2, 1, then an
		// artist's fields, then -1, read back as a two-element list whose second element is null.
		if (count < 0)
		{
			list = null;
		}
		else
		{
			list = new ArrayList<HoundArtist>();
			for (int i = 0; i < count; i++)
			{
				HoundArtist artist;
				// Per-element marker: the writer emits 1 for a present element and -1 for null;
				// any value other than -1 is taken as present.
				if (in.readInt() == -1)
				{
					artist = null;
				}
				else
				{
					artist = readHoundArtist(in);
				}
				list.add(artist);
			}
		}
		params.filteredByArtists = list;
		// Only 1 reads as true; the writer emits nothing but 1 or 0 for these flags.
		params.requestedVideos = in.readInt() == 1;
		params.requestedPreview = in.readInt() == 1;
		// Written with writeSerializable, so the enum comes back through Java serialization and is
		// cast to its type.
		params.searchCriteriaType = (MusicSearchParameters.MusicSearchType) in.readSerializable();
		params.requestedField = in.readString();
		int albumCount = in.readInt();
		ArrayList<HoundAlbum> albumList;
		if (albumCount < 0)
		{
			albumList = null;
		}
		else
		{
			albumList = new ArrayList<HoundAlbum>();
			for (int j = 0; j < albumCount; j++)
			{
				HoundAlbum album;
				if (in.readInt() == -1)
				{
					album = null;
				}
				else
				{
					album = readHoundAlbum(in);
				}
				albumList.add(album);
			}
		}
		params.filteredByAlbums = albumList;

		return params;
	}

	/**
	 * Mirrors writeHoundArtist field by field. It calls readHoundAlbum and readHoundTrack, which
	 * can call back into this method, so nested artists are rebuilt to whatever depth the writer
	 * reached.
	 */
	@SuppressWarnings("all")
	private HoundArtist readHoundArtist(Parcel in)
	{
		HoundArtist houndArtist = new HoundArtist();
		houndArtist.tracksLabel = in.readString();
		int count = in.readInt();
		ArrayList<HoundAlbum> list;
		if (count < 0)
		{
			list = null;
		}
		else
		{
			list = new ArrayList<HoundAlbum>();
			for (int i = 0; i < count; i++)
			{
				HoundAlbum album;
				if (in.readInt() == -1)
				{
					album = null;
				}
				else
				{
					album = readHoundAlbum(in);
				}
				list.add(album);
			}
		}
		houndArtist.albums = list;
		houndArtist.artistID = in.readString();
		houndArtist.biography = in.readString();
		houndArtist.type = (HoundArtist.Type) in.readSerializable();
		houndArtist.birthDate = in.readString();
		int trackCount = in.readInt();
		ArrayList<HoundTrack> trackList;
		if (trackCount < 0)
		{
			trackList = null;
		}
		else
		{
			trackList = new ArrayList<HoundTrack>();
			for (int j = 0; j < trackCount; j++)
			{
				HoundTrack track;
				if (in.readInt() == -1)
				{
					track = null;
				}
				else
				{
					track = readHoundTrack(in);
				}
				trackList.add(track);
			}
		}
		houndArtist.tracks = trackList;
		houndArtist.albumsLabel = in.readString();
		houndArtist.birthPlace = in.readString();
		int buyLinkCount = in.readInt();
		ArrayList<MusicBuyLink> buyLinkList;
		if (buyLinkCount < 0)
		{
			buyLinkList = null;
		}
		else
		{
			buyLinkList = new ArrayList<MusicBuyLink>();
			for (int k = 0; k < buyLinkCount; k++)
			{
				MusicBuyLink buyLink;
				if (in.readInt() == -1)
				{
					buyLink = null;
				}
				else
				{
					buyLink = readMusicBuyLink(in);
				}
				buyLinkList.add(buyLink);
			}
		}
		houndArtist.buyLinks = buyLinkList;
		houndArtist.deathPlace = in.readString();
		houndArtist.shareLinkURL = in.readString();
		houndArtist.artistImageURL = in.readString();
		houndArtist.deathDate = in.readString();
		houndArtist.artistName = in.readString();

		return houndArtist;
	}

	/**
	 * Mirrors writeHoundAlbum: name, buy links, artists, eight strings, then tracks; each list
	 * uses the same count and per-element marker scheme as the top level.
	 */
	@SuppressWarnings("all")
	private HoundAlbum readHoundAlbum(Parcel in)
	{
		HoundAlbum houndAlbum = new HoundAlbum();
		houndAlbum.albumName = in.readString();
		int count = in.readInt();
		ArrayList<MusicBuyLink> list;
		if (count < 0)
		{
			list = null;
		}
		else
		{
			list = new ArrayList<MusicBuyLink>();
			for (int i = 0; i < count; i++)
			{
				MusicBuyLink buyLink;
				if (in.readInt() == -1)
				{
					buyLink = null;
				}
				else
				{
					buyLink = readMusicBuyLink(in);
				}
				list.add(buyLink);
			}
		}
		houndAlbum.buyLinks = list;
		int artistCount = in.readInt();
		ArrayList<HoundArtist> artistList;
		if (artistCount < 0)
		{
			artistList = null;
		}
		else
		{
			artistList = new ArrayList<HoundArtist>();
			for (int j = 0; j < artistCount; j++)
			{
				HoundArtist artist;
				if (in.readInt() == -1)
				{
					artist = null;
				}
				else
				{
					artist = readHoundArtist(in);
				}
				artistList.add(artist);
			}
		}
		houndAlbum.artists = artistList;
		houndAlbum.shareLinkURL = in.readString();
		houndAlbum.albumImageURL = in.readString();
		houndAlbum.artistImageURL = in.readString();
		houndAlbum.albumID = in.readString();
		houndAlbum.albumDate = in.readString();
		houndAlbum.artistID = in.readString();
		houndAlbum.artistName = in.readString();
		houndAlbum.albumReview = in.readString();
		int trackCount = in.readInt();
		ArrayList<HoundTrack> trackList;
		if (trackCount < 0)
		{
			trackList = null;
		}
		else
		{
			trackList = new ArrayList<HoundTrack>();
			for (int k = 0; k < trackCount; k++)
			{
				HoundTrack track;
				if (in.readInt() == -1)
				{
					track = null;
				}
				else
				{
					track = readHoundTrack(in);
				}
				trackList.add(track);
			}
		}
		houndAlbum.tracks = trackList;
		return houndAlbum;
	}

	/**
	 * A buy link is only its store enum, read as a Serializable, followed by its url string, with
	 * no markers of its own.
	 */
	@SuppressWarnings("all")
	private MusicBuyLink readMusicBuyLink(Parcel in)
	{
		MusicBuyLink musicBuyLink = new MusicBuyLink();
		musicBuyLink.store = (MusicBuyLink.Store) in.readSerializable();
		musicBuyLink.url = in.readString();
		return musicBuyLink;
	}

	/**
	 * Mirrors writeHoundTrack. The single nested album has no count, only a -1 or 1 marker, so one
	 * readInt decides whether readHoundAlbum runs.
	 */
	@SuppressWarnings("all")
	private HoundTrack readHoundTrack(Parcel in)
	{
		HoundTrack houndTrack = new HoundTrack();
		houndTrack.albumName = in.readString();
		houndTrack.trackID = in.readString();
		HoundAlbum album;
		if (in.readInt() == -1)
		{
			album = null;
		}
		else
		{
			album = readHoundAlbum(in);
		}
		houndTrack.album = album;
		houndTrack.albumID = in.readString();
		houndTrack.albumDate = in.readString();
		houndTrack.artistID = in.readString();
		houndTrack.trackName = in.readString();
		// Both boolean fields of a track use the same 1-or-0 encoding, with only 1 reading as
		// true.
		houndTrack.autoPlayPreview = in.readInt() == 1;
		houndTrack.lyricsURL = in.readString();
		int count = in.readInt();
		ArrayList<MusicBuyLink> list;
		if (count < 0)
		{
			list = null;
		}
		else
		{
			list = new ArrayList<MusicBuyLink>();
			for (int i = 0; i < count; i++)
			{
				MusicBuyLink buyLink;
				if (in.readInt() == -1)
				{
					buyLink = null;
				}
				else
				{
					buyLink = readMusicBuyLink(in);
				}
				list.add(buyLink);
			}
		}
		houndTrack.buyLinks = list;
		int artistCount = in.readInt();
		ArrayList<HoundArtist> artistList;
		if (artistCount < 0)
		{
			artistList = null;
		}
		else
		{
			artistList = new ArrayList<HoundArtist>();
			for (int j = 0; j < artistCount; j++)
			{
				HoundArtist artist;
				if (in.readInt() == -1)
				{
					artist = null;
				}
				else
				{
					artist = readHoundArtist(in);
				}
				artistList.add(artist);
			}
		}
		houndTrack.artists = artistList;
		houndTrack.audioPreviewURL = in.readString();
		houndTrack.shareLinkURL = in.readString();
		houndTrack.albumImageURL = in.readString();
		houndTrack.artistImageURL = in.readString();
		houndTrack.buyLinkUrl = in.readString();
		houndTrack.artistName = in.readString();
		houndTrack.isLiveLyricsAvailable = in.readInt() == 1;
		houndTrack.lyrics = in.readString();
		int thirdPartyIdCount = in.readInt();
		ArrayList<MusicThirdPartyId> thirdPartyIdList;
		if (thirdPartyIdCount < 0)
		{
			thirdPartyIdList = null;
		}
		else
		{
			thirdPartyIdList = new ArrayList<MusicThirdPartyId>();
			for (int k = 0; k < thirdPartyIdCount; k++)
			{
				MusicThirdPartyId thirdPartyId;
				if (in.readInt() == -1)
				{
					thirdPartyId = null;
				}
				else
				{
					thirdPartyId = readMusicThirdPartyId(in);
				}
				thirdPartyIdList.add(thirdPartyId);
			}
		}
		houndTrack.thirdPartyIds = thirdPartyIdList;
		return houndTrack;
	}

	/**
	 * The nested third party carries a -1 or 1 marker, while the two string lists carry only a
	 * count, because readString already restores a null string and needs no per-element marker.
	 */
	@SuppressWarnings("all")
	private MusicThirdPartyId readMusicThirdPartyId(Parcel in)
	{
		MusicThirdPartyId musicThirdPartyId = new MusicThirdPartyId();
		MusicThirdParty thirdParty;
		if (in.readInt() == -1)
		{
			thirdParty = null;
		}
		else
		{
			thirdParty = readMusicThirdParty(in);
		}
		musicThirdPartyId.musicThirdParty = thirdParty;
		int count = in.readInt();
		ArrayList<String> list;
		if (count < 0)
		{
			list = null;
		}
		else
		{
			list = new ArrayList<String>();
			for (int i = 0; i < count; i++)
			{
				list.add(in.readString());
			}
		}
		musicThirdPartyId.ids = list;
		int deepLinkCount = in.readInt();
		ArrayList<String> deepLinkList;
		if (deepLinkCount < 0)
		{
			deepLinkList = null;
		}
		else
		{
			deepLinkList = new ArrayList<String>();
			for (int j = 0; j < deepLinkCount; j++)
			{
				deepLinkList.add(in.readString());
			}
		}
		musicThirdPartyId.deepLinks = deepLinkList;
		return musicThirdPartyId;
	}

	@SuppressWarnings("all")
	private MusicThirdParty readMusicThirdParty(Parcel in)
	{
		MusicThirdParty musicThirdParty = new MusicThirdParty();
		musicThirdParty.name = in.readString();
		return musicThirdParty;
	}

	/**
	 * Writes the parameters' fields in the fixed order the reader expects. flags is passed down to
	 * every nested write method, but none of them reads it.
	 */
	@SuppressWarnings("all")
	private void writeMusicSearchParameters(MusicSearchParameters params, Parcel parcel, int flags)
	{
		if (params.filteredByArtists == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			// A non-null list is written as its size followed by each element as -1 or as 1 plus
			// its fields; for example, [artistA, null] becomes 2, 1, artistA's fields, -1.
			parcel.writeInt(params.filteredByArtists.size());
			for (HoundArtist artist : params.filteredByArtists)
			{
				if (artist == null)
				{
					parcel.writeInt(-1);
				}
				else
				{
					parcel.writeInt(1);
					writeHoundArtist(artist, parcel, flags);
				}
			}
		}
		// Booleans become 1 or 0 so that readInt() == 1 restores them.
		parcel.writeInt(params.requestedVideos ? 1 : 0);
		parcel.writeInt(params.requestedPreview ? 1 : 0);
		parcel.writeSerializable(params.searchCriteriaType);
		parcel.writeString(params.requestedField);
		if (params.filteredByAlbums == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(params.filteredByAlbums.size());
			for (HoundAlbum album : params.filteredByAlbums)
			{
				if (album == null)
				{
					parcel.writeInt(-1);
				}
				else
				{
					parcel.writeInt(1);
					writeHoundAlbum(album, parcel, flags);
				}
			}
		}
	}

	/**
	 * Objects are written inline each time they are reached, so an album listed under two artists
	 * is written twice and read back as two separate instances.
	 */
	@SuppressWarnings("all")
	private void writeHoundArtist(HoundArtist houndArtist, Parcel parcel, int flags)
	{
		parcel.writeString(houndArtist.tracksLabel);
		if (houndArtist.albums == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(houndArtist.albums.size());
			for (HoundAlbum album : houndArtist.albums)
			{
				if (album == null)
				{
					parcel.writeInt(-1);
				}
				else
				{
					parcel.writeInt(1);
					writeHoundAlbum(album, parcel, flags);
				}
			}
		}
		parcel.writeString(houndArtist.artistID);
		parcel.writeString(houndArtist.biography);
		parcel.writeSerializable(houndArtist.type);
		parcel.writeString(houndArtist.birthDate);
		if (houndArtist.tracks == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(houndArtist.tracks.size());
			for (HoundTrack track : houndArtist.tracks)
			{
				if (track == null)
				{
					parcel.writeInt(-1);
				}
				else
				{
					parcel.writeInt(1);
					writeHoundTrack(track, parcel, flags);
				}
			}
		}
		parcel.writeString(houndArtist.albumsLabel);
		parcel.writeString(houndArtist.birthPlace);
		if (houndArtist.buyLinks == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(houndArtist.buyLinks.size());
			for (MusicBuyLink buyLink : houndArtist.buyLinks)
			{
				if (buyLink == null)
				{
					parcel.writeInt(-1);
				}
				else
				{
					parcel.writeInt(1);
					writeMusicBuyLink(buyLink, parcel, flags);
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
	 * Field order here must match readHoundAlbum exactly: name, buy links, artists, the eight
	 * strings, then tracks.
	 */
	@SuppressWarnings("all")
	private void writeHoundAlbum(HoundAlbum houndAlbum, Parcel parcel, int flags)
	{
		parcel.writeString(houndAlbum.albumName);
		if (houndAlbum.buyLinks == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(houndAlbum.buyLinks.size());
			for (MusicBuyLink buyLink : houndAlbum.buyLinks)
			{
				if (buyLink == null)
				{
					parcel.writeInt(-1);
				}
				else
				{
					parcel.writeInt(1);
					writeMusicBuyLink(buyLink, parcel, flags);
				}
			}
		}
		if (houndAlbum.artists == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(houndAlbum.artists.size());
			for (HoundArtist artist : houndAlbum.artists)
			{
				if (artist == null)
				{
					parcel.writeInt(-1);
				}
				else
				{
					parcel.writeInt(1);
					writeHoundArtist(artist, parcel, flags);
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
		if (houndAlbum.tracks == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(houndAlbum.tracks.size());
			for (HoundTrack track : houndAlbum.tracks)
			{
				if (track == null)
				{
					parcel.writeInt(-1);
				}
				else
				{
					parcel.writeInt(1);
					writeHoundTrack(track, parcel, flags);
				}
			}
		}
	}

	/**
	 * No null check on the store or the url; the enum goes through writeSerializable and the url
	 * through writeString.
	 */
	@SuppressWarnings("all")
	private void writeMusicBuyLink(MusicBuyLink musicBuyLink, Parcel parcel, int flags)
	{
		parcel.writeSerializable(musicBuyLink.store);
		parcel.writeString(musicBuyLink.url);
	}

	/**
	 * Same order as readHoundTrack. A nested album is written in full through writeHoundAlbum,
	 * which may in turn write that album's artists and tracks.
	 */
	@SuppressWarnings("all")
	private void writeHoundTrack(HoundTrack houndTrack, Parcel parcel, int flags)
	{
		parcel.writeString(houndTrack.albumName);
		parcel.writeString(houndTrack.trackID);
		if (houndTrack.album == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(1);
			writeHoundAlbum(houndTrack.album, parcel, flags);
		}
		parcel.writeString(houndTrack.albumID);
		parcel.writeString(houndTrack.albumDate);
		parcel.writeString(houndTrack.artistID);
		parcel.writeString(houndTrack.trackName);
		parcel.writeInt(houndTrack.autoPlayPreview ? 1 : 0);
		parcel.writeString(houndTrack.lyricsURL);
		if (houndTrack.buyLinks == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(houndTrack.buyLinks.size());
			for (MusicBuyLink buyLink : houndTrack.buyLinks)
			{
				if (buyLink == null)
				{
					parcel.writeInt(-1);
				}
				else
				{
					parcel.writeInt(1);
					writeMusicBuyLink(buyLink, parcel, flags);
				}
			}
		}
		if (houndTrack.artists == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(houndTrack.artists.size());
			for (HoundArtist artist : houndTrack.artists)
			{
				if (artist == null)
				{
					parcel.writeInt(-1);
				}
				else
				{
					parcel.writeInt(1);
					writeHoundArtist(artist, parcel, flags);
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
		if (houndTrack.thirdPartyIds == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(houndTrack.thirdPartyIds.size());
			for (MusicThirdPartyId thirdPartyId : houndTrack.thirdPartyIds)
			{
				if (thirdPartyId == null)
				{
					parcel.writeInt(-1);
				}
				else
				{
					parcel.writeInt(1);
					writeMusicThirdPartyId(thirdPartyId, parcel, flags);
				}
			}
		}
	}

	/**
	 * The two string lists get a count but no per-element marker, because writeString already
	 * encodes a null element and readString restores it.
	 */
	@SuppressWarnings("all")
	private void writeMusicThirdPartyId(MusicThirdPartyId musicThirdPartyId, Parcel parcel, int flags)
	{
		if (musicThirdPartyId.musicThirdParty == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(1);
			writeMusicThirdParty(musicThirdPartyId.musicThirdParty, parcel, flags);
		}
		if (musicThirdPartyId.ids == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(musicThirdPartyId.ids.size());
			for (String id : musicThirdPartyId.ids)
			{
				parcel.writeString(id);
			}
		}
		if (musicThirdPartyId.deepLinks == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(musicThirdPartyId.deepLinks.size());
			for (String deepLink : musicThirdPartyId.deepLinks)
			{
				parcel.writeString(deepLink);
			}
		}
	}

	@SuppressWarnings("all")
	private void writeMusicThirdParty(MusicThirdParty musicThirdParty, Parcel parcel, int flags)
	{
		parcel.writeString(musicThirdParty.name);
	}

	/**
	 * Returning 0 declares that the parcel holds no file descriptors or other special objects.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Rebuilding constructor used by CREATOR: a leading -1 means the wrapped object was null, and
	 * any other value means readMusicSearchParameters follows.
	 */
	@SuppressWarnings("all")
	public MusicSearchParameters$$Parcelable(Parcel parcel)
	{
		MusicSearchParameters params;
		if (parcel.readInt() == -1)
		{
			params = null;
		}
		else
		{
			params = readMusicSearchParameters(parcel);
		}
		musicSearchParameters = params;
	}

	/**
	 * Writes 1 and then the whole object graph, or only -1 when nothing is wrapped; this leading
	 * int is the first thing the Parcel constructor checks.
	 */
	@SuppressWarnings("all")
	public void writeToParcel(Parcel parcel, int flags)
	{
		if (musicSearchParameters == null)
		{
			parcel.writeInt(-1);
		}
		else
		{
			parcel.writeInt(1);
			writeMusicSearchParameters(musicSearchParameters, parcel, flags);
		}
	}

	/**
	 * Android looks up this public static field to rebuild instances from a Parcel;
	 * createFromParcel defers to the Parcel constructor, and newArray only allocates an array of
	 * nulls for the platform to fill.
	 */
	public static final Creator<MusicSearchParameters$$Parcelable> CREATOR = new Creator<MusicSearchParameters$$Parcelable>()
	{
		@SuppressWarnings("all")
		public MusicSearchParameters$$Parcelable createFromParcel(Parcel parcel)
		{
			return new MusicSearchParameters$$Parcelable(parcel);
		}

		public MusicSearchParameters$$Parcelable[] newArray(int size)
		{
			return new MusicSearchParameters$$Parcelable[size];
		}
	};

	/**
	 * Returns the wrapped object, which is null if null was written or wrapped.
	 */
	@SuppressWarnings("all")
	public MusicSearchParameters getParcel()
	{
		return musicSearchParameters;
	}

}
