/*
 * Flattens an Album object graph into an Android Parcel and rebuilds it, so that an album can be
 * passed wherever a Parcelable is expected. writeToParcel writes the wrapped album's fields in a
 * fixed order. It hands nested artists, tracks and albums to writeArtist, writeTrack and
 * writeAlbum, which call each other recursively. The Parcel constructor reads the same order back
 * through readArtist, readTrack and readAlbum. Each read method must consume exactly the values
 * its write method produced, in the same order, because the parcel holds no field names and one
 * missed int shifts every later read.
 */
package com.landarix.android.vertical.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

// Lists are written as a size, or -1 for null; nested model elements are each prefixed with 1, or -1 for null.
public class Album$$Parcelable
    implements Parcelable, ParcelWrapper<Album>
{

    /**
     * The wrapped album. Either constructor sets it, writeToParcel serializes it, and getParcel
     * hands it back to callers.
     */
    private Album album;
    /**
     * Android unparcels through a public static field named CREATOR. Its createFromParcel builds
     * the wrapper through the Parcel constructor below.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final ParcelCreator CREATOR = new ParcelCreator();

    /**
     * Rebuilds the top-level album in the layout writeToParcel produces: buy links, artists, seven
     * strings, tracks, then three strings. The body matches readAlbum step for step but fills the
     * album field instead of returning a new object, so both must change together.
     */
    public Album$$Parcelable(Parcel parcel)
    {
        album = new Album();
        ArrayList<MusicBuyLink> arraylist;
        // A count of -1 leaves the list null, while 0 gives an empty list. For example, a count of
        // 2 is followed by exactly two buy links.
        int size = parcel.readInt();
        if (size < 0)
        {
            arraylist = null;
        } else
        {
            arraylist = new ArrayList<>();
            for (int j = 0; j < size; j++)
            {
                // readParcelable needs a class loader to resolve the class recorded for each link;
                // this class's own loader is used. Buy links have no 1/-1 prefix of their own and
                // rely on writeParcelable's encoding.
                arraylist.add((MusicBuyLink)parcel.readParcelable(Album$$Parcelable.class.getClassLoader()));
            }

        }
        album.buyLinks = arraylist;
        ArrayList<Artist> arraylist1;
        size = parcel.readInt();
        if (size < 0)
        {
            arraylist1 = null;
        } else
        {
            arraylist1 = new ArrayList<>();
            for (int i1 = 0; i1 < size; i1++)
            {
                // The element's marker int is consumed here before readArtist runs. Any value
                // other than -1 counts as present, and writeArtist's callers write 1.
                arraylist1.add(parcel.readInt() != -1 ? readArtist(parcel) : null);
            }

        }
        album.artists = arraylist1;
        album.albumImageURL = parcel.readString();
        album.artistID = parcel.readString();
        album.albumName = parcel.readString();
        album.albumID = parcel.readString();
        album.albumReview = parcel.readString();
        album.buyLinkUrl = parcel.readString();
        album.artistImageURL = parcel.readString();
        ArrayList<Track> arraylist2;
        size = parcel.readInt();
        if (size < 0)
        {
            arraylist2 = null;
        } else
        {
            arraylist2 = new ArrayList<>();
            for (int j1 = 0; j1 < size; j1++)
            {
                arraylist2.add(parcel.readInt() != -1 ? readTrack(parcel) : null);
            }

        }
        album.tracks = arraylist2;
        album.artistName = parcel.readString();
        album.shareLinkURL = parcel.readString();
        album.albumDate = parcel.readString();
    }

    /**
     * Wraps an album for sending. The reference is stored as given, so changes made to that album
     * before writeToParcel runs are the ones written.
     */
    public Album$$Parcelable(Album album1)
    {
        album = album1;
    }

    /**
     * Reads an artist in writeArtist's order: top tracks, type, five strings, buy links, artistID,
     * top albums, then four strings. The caller has already consumed the artist's presence marker.
     */
    private Artist readArtist(Parcel parcel)
    {
        Artist artist = new Artist();
        ArrayList<Track> tracks;
        int size = parcel.readInt();
        if (size < 0)
        {
            tracks = null;
        } else
        {
            tracks = new ArrayList<>();
            for (int i = 0; i < size; i++)
            {
                tracks.add(parcel.readInt() != -1 ? readTrack(parcel) : null);
            }

        }
        artist.topTracks = tracks;
        // The type is written with writeSerializable, so it goes through Java serialization and is
        // cast back to Artist.Type here. A null type comes back as null.
        artist.type = (com.landarix.android.vertical.music.model.Artist.Type)parcel.readSerializable();
        artist.deathDate = parcel.readString();
        artist.shareLinkURL = parcel.readString();
        artist.birthPlace = parcel.readString();
        artist.biography = parcel.readString();
        artist.deathPlace = parcel.readString();
        ArrayList<MusicBuyLink> buyLinks;
        size = parcel.readInt();
        if (size < 0)
        {
            buyLinks = null;
        } else
        {
            buyLinks = new ArrayList<>();
            for (int i = 0; i < size; i++)
            {
                buyLinks.add((MusicBuyLink)parcel.readParcelable(Album$$Parcelable.class.getClassLoader()));
            }

        }
        artist.buyLinks = buyLinks;
        artist.artistID = parcel.readString();
        ArrayList<Album> albums;
        size = parcel.readInt();
        if (size < 0)
        {
            albums = null;
        } else
        {
            albums = new ArrayList<>();
            for (int j = 0; j < size; j++)
            {
                // readAlbum, readArtist and readTrack call one another, so the call depth follows
                // how deeply albums, artists and tracks were nested when written.
                albums.add(parcel.readInt() != -1 ? readAlbum(parcel) : null);
            }

        }
        artist.topAlbums = albums;
        artist.buyLinkUrl = parcel.readString();
        artist.birthDate = parcel.readString();
        artist.artistImageURL = parcel.readString();
        artist.artistName = parcel.readString();
        return artist;
    }

    /**
     * Reads a track in writeTrack's order. Booleans travel as ints: only 1 reads as true, and any
     * other value reads as false.
     */
    private Track readTrack(Parcel parcel)
    {
        Track track = new Track();
        track.albumName = parcel.readString();
        track.trackID = parcel.readString();
        track.albumID = parcel.readString();
        track.autoPlayPreview = parcel.readInt() == 1;
        Album album1;
        // The track's single album uses the same marker as list elements: -1 means null, and
        // anything else means an album's fields follow.
        if (parcel.readInt() == -1)
        {
            album1 = null;
        } else
        {
            album1 = readAlbum(parcel);
        }
        // The album built here is a new object, separate from any album being read further up the
        // call chain.
        track.album = album1;
        track.trackName = parcel.readString();
        track.lyrics = parcel.readString();
        track.shareLinkURL = parcel.readString();
        track.albumDate = parcel.readString();
        ArrayList<MusicBuyLink> buyLinks;
        int size = parcel.readInt();
        if (size < 0)
        {
            buyLinks = null;
        } else
        {
            buyLinks = new ArrayList<>();
            for (int i = 0; i < size; i++)
            {
                buyLinks.add((MusicBuyLink)parcel.readParcelable(Album$$Parcelable.class.getClassLoader()));
            }

        }
        track.buyLinks = buyLinks;
        ArrayList<Artist> artists;
        size = parcel.readInt();
        if (size < 0)
        {
            artists = null;
        } else
        {
            artists = new ArrayList<>();
            for (int i = 0; i < size; i++)
            {
                artists.add(parcel.readInt() != -1 ? readArtist(parcel) : null);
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
     * Same layout as the Parcel constructor, returned as a fresh Album. It serves nested albums:
     * an artist's top albums and a track's album.
     */
    private Album readAlbum(Parcel parcel)
    {
        Album album1 = new Album();
        ArrayList<MusicBuyLink> buyLinks;
        int size = parcel.readInt();
        if (size < 0)
        {
            buyLinks = null;
        } else
        {
            buyLinks = new ArrayList<>();
            for (int i = 0; i < size; i++)
            {
                buyLinks.add((MusicBuyLink)parcel.readParcelable(Album$$Parcelable.class.getClassLoader()));
            }

        }
        album1.buyLinks = buyLinks;
        ArrayList<Artist> artists;
        size = parcel.readInt();
        if (size < 0)
        {
            artists = null;
        } else
        {
            artists = new ArrayList<>();
            for (int j = 0; j < size; j++)
            {
                artists.add(parcel.readInt() != -1 ? readArtist(parcel) : null);
            }

        }
        album1.artists = artists;
        album1.albumImageURL = parcel.readString();
        album1.artistID = parcel.readString();
        album1.albumName = parcel.readString();
        album1.albumID = parcel.readString();
        album1.albumReview = parcel.readString();
        album1.buyLinkUrl = parcel.readString();
        album1.artistImageURL = parcel.readString();
        ArrayList<Track> tracks;
        size = parcel.readInt();
        if (size < 0)
        {
            tracks = null;
        } else
        {
            tracks = new ArrayList<>();
            for (int k = 0; k < size; k++)
            {
                tracks.add(parcel.readInt() != -1 ? readTrack(parcel) : null);
            }

        }
        album1.tracks = tracks;
        album1.artistName = parcel.readString();
        album1.shareLinkURL = parcel.readString();
        album1.albumDate = parcel.readString();
        return album1;
    }

    /**
     * Mirrors readArtist field for field. The flags value i is passed unchanged to every nested
     * writeParcelable and recursive write.
     */
    private void writeArtist(Artist artist, Parcel parcel, int i)
    {
        if (artist.topTracks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(artist.topTracks.size());
            // Each track gets a marker before its fields. For example, a list [t, null] writes 2,
            // then 1 followed by t's fields, then -1.
            for (Iterator<Track> iterator = artist.topTracks.iterator(); iterator.hasNext();)
            {
                Track track = iterator.next();
                if (track == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeTrack(track, parcel, i);
                }
            }

        }
        // Written as a Serializable because readArtist reads it back with readSerializable at this
        // exact position.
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
            MusicBuyLink musicbuylink;
            // The link assigned by next() in the body is written in the loop's update clause, so
            // each link is written once, in list order.
            for (Iterator<MusicBuyLink> iterator1 = artist.buyLinks.iterator(); iterator1.hasNext(); parcel.writeParcelable(musicbuylink, i))
            {
                musicbuylink = iterator1.next();
            }

        }
        parcel.writeString(artist.artistID);
        if (artist.topAlbums == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(artist.topAlbums.size());
            for (Iterator<Album> iterator2 = artist.topAlbums.iterator(); iterator2.hasNext();)
            {
                Album album = iterator2.next();
                if (album == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeAlbum(album, parcel, i);
                }
            }

        }
        parcel.writeString(artist.buyLinkUrl);
        parcel.writeString(artist.birthDate);
        parcel.writeString(artist.artistImageURL);
        parcel.writeString(artist.artistName);
    }

    /**
     * Mirrors readTrack. Booleans are turned into 1 or 0 here, through j and flag, to match
     * readTrack's checks against 1.
     */
    private void writeTrack(Track track, Parcel parcel, int i)
    {
        boolean flag = true;
        parcel.writeString(track.albumName);
        parcel.writeString(track.trackID);
        parcel.writeString(track.albumID);
        int j;
        if (track.autoPlayPreview)
        {
            j = 1;
        } else
        {
            j = 0;
        }
        parcel.writeInt(j);
        // The nested album gets its own -1 or 1 marker before writeAlbum, which is the int
        // readTrack checks at this same position.
        if (track.album == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeAlbum(track.album, parcel, i);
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
            MusicBuyLink musicbuylink;
            for (Iterator<MusicBuyLink> iterator = track.buyLinks.iterator(); iterator.hasNext(); parcel.writeParcelable(musicbuylink, i))
            {
                musicbuylink = iterator.next();
            }

        }
        // Each artist is written in full through writeArtist, which can recurse back into
        // writeTrack and writeAlbum for that artist's top tracks and albums.
        if (track.artists == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(track.artists.size());
            for (Iterator<Artist> iterator1 = track.artists.iterator(); iterator1.hasNext();)
            {
                Artist artist = iterator1.next();
                if (artist == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeArtist(artist, parcel, i);
                }
            }

        }
        parcel.writeString(track.albumImageURL);
        parcel.writeString(track.artistID);
        parcel.writeString(track.audioPreviewURL);
        parcel.writeString(track.lyricsURL);
        parcel.writeString(track.buyLinkUrl);
        // flag starts true and is cleared only when live lyrics are unavailable, so 1 or 0 is
        // written for isLiveLyricsAvailable.
        if (!track.isLiveLyricsAvailable)
        {
            flag = false;
        }
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeString(track.artistImageURL);
        parcel.writeString(track.artistName);
    }

    /**
     * Writes the album layout that readAlbum expects: buy links, artists, seven strings, tracks,
     * then three strings. The layout is the same as writeToParcel's, but for nested albums, whose
     * presence marker the caller has already written.
     */
    private void writeAlbum(Album album1, Parcel parcel, int i)
    {
        if (album1.buyLinks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(album1.buyLinks.size());
            MusicBuyLink musicbuylink;
            for (Iterator<MusicBuyLink> iterator = album1.buyLinks.iterator(); iterator.hasNext(); parcel.writeParcelable(musicbuylink, i))
            {
                musicbuylink = iterator.next();
            }

        }
        if (album1.artists == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(album1.artists.size());
            for (Iterator<Artist> iterator1 = album1.artists.iterator(); iterator1.hasNext();)
            {
                Artist artist = iterator1.next();
                if (artist == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeArtist(artist, parcel, i);
                }
            }

        }
        parcel.writeString(album1.albumImageURL);
        parcel.writeString(album1.artistID);
        parcel.writeString(album1.albumName);
        parcel.writeString(album1.albumID);
        parcel.writeString(album1.albumReview);
        parcel.writeString(album1.buyLinkUrl);
        parcel.writeString(album1.artistImageURL);
        // Tracks come after the seven strings, matching where readAlbum reads its track count.
        if (album1.tracks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(album1.tracks.size());
            for (Iterator<Track> iterator2 = album1.tracks.iterator(); iterator2.hasNext();)
            {
                Track track = iterator2.next();
                if (track == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeTrack(track, parcel, i);
                }
            }

        }
        parcel.writeString(album1.artistName);
        parcel.writeString(album1.shareLinkURL);
        parcel.writeString(album1.albumDate);
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Part of the ParcelWrapper interface: after the platform recreates this wrapper from a
     * parcel, callers take the rebuilt album from here.
     */
    public Album getParcel()
    {
        return album;
    }

    /**
     * The top-level counterpart to the Parcel constructor. It writes the album field in the same
     * order as writeAlbum but with no leading marker, since the constructor reads the top-level
     * album directly.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        if (album.buyLinks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(album.buyLinks.size());
            MusicBuyLink musicbuylink;
            for (Iterator<MusicBuyLink> iterator = album.buyLinks.iterator(); iterator.hasNext(); parcel.writeParcelable(musicbuylink, i))
            {
                musicbuylink = iterator.next();
            }

        }
        if (album.artists == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // Writing the size before the elements lets the constructor allocate and loop exactly
            // that many times. A null list writes -1 instead, which the constructor turns back
            // into null.
            parcel.writeInt(album.artists.size());
            for (Iterator<Artist> iterator1 = album.artists.iterator(); iterator1.hasNext();)
            {
                Artist artist = iterator1.next();
                if (artist == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeArtist(artist, parcel, i);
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
        // Each track written below can carry its own nested album, artists and links, so a single
        // album may expand into many writes.
        if (album.tracks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(album.tracks.size());
            for (Iterator<Track> iterator2 = album.tracks.iterator(); iterator2.hasNext();)
            {
                Track track = iterator2.next();
                if (track == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeTrack(track, parcel, i);
                }
            }

        }
        // These three strings close the layout. They must stay last to match the constructor's
        // final reads.
        parcel.writeString(album.artistName);
        parcel.writeString(album.shareLinkURL);
        parcel.writeString(album.albumDate);
    }


    /**
     * The Creator that the platform reaches through CREATOR. It only turns parcels into wrappers
     * and keeps no state.
     */
    private static final class ParcelCreator
        implements Parcelable.Creator<Album$$Parcelable>
    {

        public Album$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Album$$Parcelable(parcel);
        }

        /**
         * Returns an array of the requested length with every slot null, for the platform to fill
         * when it unparcels typed arrays.
         */
        public Album$$Parcelable[] newArray(int i)
        {
            return new Album$$Parcelable[i];
        }
    }

}
