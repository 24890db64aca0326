/*
 * Flattens a MusicNugget, with everything it holds, into an Android Parcel and rebuilds it on the
 * other side. writeToParcel walks the nugget through private write helpers, one per nested type.
 * The Parcel constructor walks the same structure through matching read helpers, so the byte
 * layout is set only by the order of calls on the two sides. Nullable objects and lists get an int
 * marker first: -1 for null, 1 for a present object, or the element count for a list. Albums,
 * artists and tracks refer to each other and are written by mutual recursion, each reference in
 * full.
 */
package com.landarix.core.model.sdk.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.CommandHints$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.common.Attribution$$PackageHelper;
import com.landarix.core.model.sdk.music.HoundAlbum;
import com.landarix.core.model.sdk.music.HoundAlbum$$PackageHelper;
import com.landarix.core.model.sdk.music.HoundArtist;
import com.landarix.core.model.sdk.music.HoundArtist$$PackageHelper;
import com.landarix.core.model.sdk.music.HoundTrack;
import com.landarix.core.model.sdk.music.HoundTrack$$PackageHelper;
import com.landarix.core.model.sdk.music.MusicBuyLink;
import com.landarix.core.model.sdk.music.MusicBuyLink$$PackageHelper;
import com.landarix.core.model.sdk.music.MusicSearchParameters;
import com.landarix.core.model.sdk.music.MusicSearchParameters$$PackageHelper;
import com.landarix.core.model.sdk.music.MusicThirdParty;
import com.landarix.core.model.sdk.music.MusicThirdParty$$PackageHelper;
import com.landarix.core.model.sdk.music.MusicThirdPartyId;
import com.landarix.core.model.sdk.music.MusicThirdPartyId$$PackageHelper;
import com.landarix.core.model.sdk.music.OrderedResultType;
import com.landarix.core.model.sdk.template.Template;
import com.landarix.core.model.sdk.template.Template$$PackageHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.ParcelWrapper;

/**
 * Holds one MusicNugget so it can travel as a Parcelable. The same class is the writer (built from
 * a nugget) and the reader (built from a Parcel through CREATOR), and getParcel hands the nugget
 * back.
 */
public class MusicNugget$$Parcelable
    implements Parcelable, ParcelWrapper<MusicNugget>
{

    /**
     * Wraps a nugget for writing; a null nugget is accepted and later encoded as a lone -1 marker.
     */
    public MusicNugget$$Parcelable(MusicNugget musicNugget)
    {
        this.musicNugget = musicNugget;
    }

    /**
     * Writes a presence marker for the whole nugget before its body; the Parcel constructor reads
     * this marker first, so the two must stay in step. The flags value is passed unchanged into
     * every write helper.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        if (musicNugget == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            // Reached only with a non-null nugget; the body written here is exactly what
            // readmusicNugget consumes after the 1 marker.
            writemusicNugget(musicNugget, parcel, flags);
        }
    }

    /**
     * Sets the top-level wire order: labels, albums, display order, artists, kind and label
     * strings, search parameters, tracks, template, then response strings, hints, attribution and
     * combining template, ending with nuggetKind. readmusicNugget reads the same sequence with no
     * field tags. Adding, removing or swapping a write here without the same change there shifts
     * every later read onto the wrong bytes.
     */
    private void writemusicNugget(MusicNugget nugget, Parcel parcel, int flags)
    {
        // Plain strings go out with no marker, because writeString and readString carry null
        // themselves.
        parcel.writeString(nugget.albumsLabel);
        parcel.writeString(nugget.tracksLabel);
        // List layout used throughout: -1 for a null list, otherwise the size, then for each
        // element a 1 followed by its fields, or a -1 for a null element. For example albums [A,
        // null] becomes 2, 1, A's fields, -1. An empty list writes just 0 and reads back as an
        // empty list, not null.
        if (nugget.albums == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(nugget.albums.size());
            Iterator albumIterator = nugget.albums.iterator();
            // The do/while(true) that breaks once hasNext() is false visits every element in
            // iteration order; the reader relies on that order and on the size written above.
            do
            {
                if (!albumIterator.hasNext())
                {
                    break;
                }
                Object album = albumIterator.next();
                if (album == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    // The cast assumes every non-null element is a HoundAlbum. The album body
                    // follows the 1 marker with no length prefix, so the reader must decode it
                    // completely before it reaches the next marker.
                    writehoundAlbum((HoundAlbum)album, parcel, flags);
                }
            } while (true);
        }
        // Display-order entries get no per-element marker: each value goes straight to
        // writeSerializable and is read back one for one with readSerializable.
        if (nugget.orderToDisplay == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(nugget.orderToDisplay.size());
            OrderedResultType orderedResultType;
            // The write sits in the loop's update clause, so each element is cast in the body and
            // then written before the next hasNext check; an element of another type would throw
            // ClassCastException partway through the list.
            for (Iterator orderIterator = nugget.orderToDisplay.iterator(); orderIterator.hasNext(); parcel.writeSerializable(orderedResultType))
            {
                orderedResultType = (OrderedResultType)orderIterator.next();
            }

        }
        // Artists use the same count-then-marked-element layout; each present artist recurses into
        // writehoundArtist, which can in turn write albums and tracks.
        if (nugget.artists == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(nugget.artists.size());
            Iterator artistIterator = nugget.artists.iterator();
            do
            {
                if (!artistIterator.hasNext())
                {
                    break;
                }
                Object artist = artistIterator.next();
                if (artist == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writehoundArtist((HoundArtist)artist, parcel, flags);
                }
            } while (true);
        }
        parcel.writeString(nugget.musicNuggetKind);
        parcel.writeString(nugget.artistsLabel);
        // A single nested object gets a 1 or -1 marker. The reader checks only for -1, so any
        // other value means the object follows.
        if (nugget.searchParameters == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            // After the 1 marker come the filter lists, the two flags, the search type and the
            // requested field.
            writemusicSearchParameters(nugget.searchParameters, parcel, flags);
        }
        if (nugget.tracks == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(nugget.tracks.size());
            Iterator trackIterator = nugget.tracks.iterator();
            do
            {
                if (!trackIterator.hasNext())
                {
                    break;
                }
                Object track = trackIterator.next();
                if (track == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writehoundTrack((HoundTrack)track, parcel, flags);
                }
            } while (true);
        }
        // The template here and combiningTemplate further down both go through writetemplate, so
        // they share one layout and readtemplate restores either.
        if (nugget.template == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writetemplate(nugget.template, parcel, flags);
        }
        // These response strings, and the hints, attribution and combining template below, are not
        // declared in MusicNugget but are written here between its own fields; their position in
        // this sequence is part of the format.
        parcel.writeString(nugget.smallScreenHtml);
        parcel.writeString(nugget.largeScreenHtml);
        parcel.writeString(nugget.spokenResponseSsmlLong);
        if (nugget.hints == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            // Hints come after the long SSML response and before the plain spoken and written
            // responses; the reader keeps this same slot.
            writecommandHints(nugget.hints, parcel, flags);
        }
        parcel.writeString(nugget.spokenResponse);
        parcel.writeString(nugget.writtenResponse);
        parcel.writeString(nugget.writtenResponseLong);
        parcel.writeString(nugget.spokenResponseSsml);
        parcel.writeString(nugget.spokenResponseLong);
        if (nugget.attribution == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeattribution(nugget.attribution, parcel, flags);
        }
        if (nugget.combiningTemplate == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writetemplate(nugget.combiningTemplate, parcel, flags);
        }
        // nuggetKind is the final value for the nugget, and readmusicNugget reads it last.
        parcel.writeString(nugget.nuggetKind);
    }

    /**
     * Writes an album: name, buy links, artists, eight strings (share link, two image URLs, two
     * ids, date, artist name, review), then tracks. Artists and tracks recurse into
     * writehoundArtist and writehoundTrack, which may write albums again. Nesting depth follows
     * the object graph, and an object reachable through two references is written twice and read
     * back as two separate instances.
     */
    private void writehoundAlbum(HoundAlbum houndAlbum, Parcel parcel, int flags)
    {
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumName(houndAlbum));
        // Each list getter is called up to three times (null check, size, iterator). The list has
        // to stay unchanged for the whole write, or the count and the elements written after it
        // disagree.
        if (HoundAlbum$$PackageHelper.accessHoundAlbum$FG$buyLinks(houndAlbum) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$buyLinks(houndAlbum).size());
            Iterator buyLinkIterator = HoundAlbum$$PackageHelper.accessHoundAlbum$FG$buyLinks(houndAlbum).iterator();
            do
            {
                if (!buyLinkIterator.hasNext())
                {
                    break;
                }
                Object buyLink = buyLinkIterator.next();
                if (buyLink == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writemusicBuyLink((MusicBuyLink)buyLink, parcel, flags);
                }
            } while (true);
        }
        // The album's artists use the same layout as the nugget's own artist list and recurse into
        // writehoundArtist.
        if (HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artists(houndAlbum) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artists(houndAlbum).size());
            Iterator artistIterator = HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artists(houndAlbum).iterator();
            do
            {
                if (!artistIterator.hasNext())
                {
                    break;
                }
                Object artist = artistIterator.next();
                if (artist == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writehoundArtist((HoundArtist)artist, parcel, flags);
                }
            } while (true);
        }
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$shareLinkURL(houndAlbum));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumImageURL(houndAlbum));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artistImageURL(houndAlbum));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumID(houndAlbum));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumDate(houndAlbum));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artistID(houndAlbum));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$artistName(houndAlbum));
        parcel.writeString(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$albumReview(houndAlbum));
        // Tracks end the album layout; readhoundAlbum reads them after the eight strings.
        if (HoundAlbum$$PackageHelper.accessHoundAlbum$FG$tracks(houndAlbum) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(HoundAlbum$$PackageHelper.accessHoundAlbum$FG$tracks(houndAlbum).size());
            Iterator trackIterator = HoundAlbum$$PackageHelper.accessHoundAlbum$FG$tracks(houndAlbum).iterator();
            do
            {
                if (!trackIterator.hasNext())
                {
                    break;
                }
                Object track = trackIterator.next();
                if (track == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writehoundTrack((HoundTrack)track, parcel, flags);
                }
            } while (true);
        }
    }

    /**
     * A buy link is the store value through writeSerializable followed by the url string; the
     * caller has already written the link's presence marker.
     */
    private void writemusicBuyLink(MusicBuyLink musicBuyLink, Parcel parcel, int flags)
    {
        parcel.writeSerializable(MusicBuyLink$$PackageHelper.accessMusicBuyLink$FG$store(musicBuyLink));
        parcel.writeString(MusicBuyLink$$PackageHelper.accessMusicBuyLink$FG$url(musicBuyLink));
    }

    /**
     * Artist layout: tracksLabel, albums, artistID, biography, type, birthDate, tracks,
     * albumsLabel, birthPlace, buyLinks, then death place, share link, image URL, death date and
     * name. readhoundArtist must follow this same order of fifteen values.
     */
    private void writehoundArtist(HoundArtist houndArtist, Parcel parcel, int flags)
    {
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$tracksLabel(houndArtist));
        // Albums here recurse back into writehoundAlbum, whose own artists list can lead back to
        // this method.
        if (HoundArtist$$PackageHelper.accessHoundArtist$FG$albums(houndArtist) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(HoundArtist$$PackageHelper.accessHoundArtist$FG$albums(houndArtist).size());
            Iterator albumIterator = HoundArtist$$PackageHelper.accessHoundArtist$FG$albums(houndArtist).iterator();
            do
            {
                if (!albumIterator.hasNext())
                {
                    break;
                }
                Object album = albumIterator.next();
                if (album == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writehoundAlbum((HoundAlbum)album, parcel, flags);
                }
            } while (true);
        }
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$artistID(houndArtist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$biography(houndArtist));
        // The type goes through writeSerializable, so its value must be Serializable;
        // readhoundArtist casts it back to HoundArtist.Type.
        parcel.writeSerializable(HoundArtist$$PackageHelper.accessHoundArtist$FG$type(houndArtist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$birthDate(houndArtist));
        if (HoundArtist$$PackageHelper.accessHoundArtist$FG$tracks(houndArtist) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(HoundArtist$$PackageHelper.accessHoundArtist$FG$tracks(houndArtist).size());
            Iterator trackIterator = HoundArtist$$PackageHelper.accessHoundArtist$FG$tracks(houndArtist).iterator();
            do
            {
                if (!trackIterator.hasNext())
                {
                    break;
                }
                Object track = trackIterator.next();
                if (track == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writehoundTrack((HoundTrack)track, parcel, flags);
                }
            } while (true);
        }
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$albumsLabel(houndArtist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$birthPlace(houndArtist));
        if (HoundArtist$$PackageHelper.accessHoundArtist$FG$buyLinks(houndArtist) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(HoundArtist$$PackageHelper.accessHoundArtist$FG$buyLinks(houndArtist).size());
            Iterator buyLinkIterator = HoundArtist$$PackageHelper.accessHoundArtist$FG$buyLinks(houndArtist).iterator();
            do
            {
                if (!buyLinkIterator.hasNext())
                {
                    break;
                }
                Object buyLink = buyLinkIterator.next();
                if (buyLink == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writemusicBuyLink((MusicBuyLink)buyLink, parcel, flags);
                }
            } while (true);
        }
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$deathPlace(houndArtist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$shareLinkURL(houndArtist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$artistImageURL(houndArtist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$deathDate(houndArtist));
        parcel.writeString(HoundArtist$$PackageHelper.accessHoundArtist$FG$artistName(houndArtist));
    }

    /**
     * Track layout mixes strings, one nested album, two booleans, buy links, artists and
     * third-party ids; readhoundTrack reads the same sequence.
     */
    private void writehoundTrack(HoundTrack houndTrack, Parcel parcel, int flags)
    {
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumName(houndTrack));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$trackID(houndTrack));
        // The album is a single nested object with a 1 or -1 marker, not a list.
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$album(houndTrack) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            // The nested album is written in full, with its own artists and tracks, at this point
            // in the track's layout.
            writehoundAlbum(HoundTrack$$PackageHelper.accessHoundTrack$FG$album(houndTrack), parcel, flags);
        }
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumID(houndTrack));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumDate(houndTrack));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$artistID(houndTrack));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$trackName(houndTrack));
        // Booleans are encoded as int 1 or 0. The reader treats only exactly 1 as true, so any
        // other int would come back false.
        parcel.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$autoPlayPreview(houndTrack) ? 1 : 0);
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$lyricsURL(houndTrack));
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinks(houndTrack) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinks(houndTrack).size());
            Iterator buyLinkIterator = HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinks(houndTrack).iterator();
            do
            {
                if (!buyLinkIterator.hasNext())
                {
                    break;
                }
                Object buyLink = buyLinkIterator.next();
                if (buyLink == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writemusicBuyLink((MusicBuyLink)buyLink, parcel, flags);
                }
            } while (true);
        }
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$artists(houndTrack) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$artists(houndTrack).size());
            Iterator artistIterator = HoundTrack$$PackageHelper.accessHoundTrack$FG$artists(houndTrack).iterator();
            do
            {
                if (!artistIterator.hasNext())
                {
                    break;
                }
                Object artist = artistIterator.next();
                if (artist == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writehoundArtist((HoundArtist)artist, parcel, flags);
                }
            } while (true);
        }
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$audioPreviewURL(houndTrack));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$shareLinkURL(houndTrack));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$albumImageURL(houndTrack));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$artistImageURL(houndTrack));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$buyLinkUrl(houndTrack));
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$artistName(houndTrack));
        parcel.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$isLiveLyricsAvailable(houndTrack) ? 1 : 0);
        parcel.writeString(HoundTrack$$PackageHelper.accessHoundTrack$FG$lyrics(houndTrack));
        // Third-party ids are the last part of a track's layout and use the usual count plus
        // per-element marker.
        if (HoundTrack$$PackageHelper.accessHoundTrack$FG$thirdPartyIds(houndTrack) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(HoundTrack$$PackageHelper.accessHoundTrack$FG$thirdPartyIds(houndTrack).size());
            Iterator thirdPartyIdIterator = HoundTrack$$PackageHelper.accessHoundTrack$FG$thirdPartyIds(houndTrack).iterator();
            do
            {
                if (!thirdPartyIdIterator.hasNext())
                {
                    break;
                }
                Object thirdPartyId = thirdPartyIdIterator.next();
                if (thirdPartyId == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writemusicThirdPartyId((MusicThirdPartyId)thirdPartyId, parcel, flags);
                }
            } while (true);
        }
    }

    /**
     * A third-party id is an optional MusicThirdParty object followed by two string lists, ids and
     * then deepLinks.
     */
    private void writemusicThirdPartyId(MusicThirdPartyId musicThirdPartyId, Parcel parcel, int flags)
    {
        if (MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$musicThirdParty(musicThirdPartyId) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writemusicThirdParty(MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$musicThirdParty(musicThirdPartyId), parcel, flags);
        }
        if (MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$ids(musicThirdPartyId) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$ids(musicThirdPartyId).size());
            String id;
            // String lists carry no per-element marker: after the size, each entry is one
            // writeString, which also carries a null entry, so the reader simply makes as many
            // readString calls as the size says.
            for (Iterator idIterator = MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$ids(musicThirdPartyId).iterator(); idIterator.hasNext(); parcel.writeString(id))
            {
                id = (String)idIterator.next();
            }

        }
        // deepLinks follow ids with the same marker-free string-list layout.
        if (MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$deepLinks(musicThirdPartyId) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$deepLinks(musicThirdPartyId).size());
            String deepLink;
            for (Iterator deepLinkIterator = MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FG$deepLinks(musicThirdPartyId).iterator(); deepLinkIterator.hasNext(); parcel.writeString(deepLink))
            {
                deepLink = (String)deepLinkIterator.next();
            }

        }
    }

    /**
     * Only the name string is carried for a MusicThirdParty.
     */
    private void writemusicThirdParty(MusicThirdParty musicThirdParty, Parcel parcel, int flags)
    {
        parcel.writeString(MusicThirdParty$$PackageHelper.accessMusicThirdParty$FG$name(musicThirdParty));
    }

    /**
     * Search parameters: the artist filter list, two booleans, the search criteria type, the
     * requested field string, then the album filter list.
     */
    private void writemusicSearchParameters(MusicSearchParameters searchParameters, Parcel parcel, int flags)
    {
        if (MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FG$filteredByArtists(searchParameters) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FG$filteredByArtists(searchParameters).size());
            Iterator artistIterator = MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FG$filteredByArtists(searchParameters).iterator();
            do
            {
                if (!artistIterator.hasNext())
                {
                    break;
                }
                Object artist = artistIterator.next();
                if (artist == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writehoundArtist((HoundArtist)artist, parcel, flags);
                }
            } while (true);
        }
        // requestedVideos comes before requestedPreview. The reader assigns the two booleans in
        // the same order, so swapping them here would swap the restored values with no error.
        parcel.writeInt(MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FG$requestedVideos(searchParameters) ? 1 : 0);
        parcel.writeInt(MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FG$requestedPreview(searchParameters) ? 1 : 0);
        parcel.writeSerializable(MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FG$searchCriteriaType(searchParameters));
        parcel.writeString(MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FG$requestedField(searchParameters));
        // Album filters are last and recurse into writehoundAlbum for each present album.
        if (MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FG$filteredByAlbums(searchParameters) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FG$filteredByAlbums(searchParameters).size());
            Iterator albumIterator = MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FG$filteredByAlbums(searchParameters).iterator();
            do
            {
                if (!albumIterator.hasNext())
                {
                    break;
                }
                Object album = albumIterator.next();
                if (album == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writehoundAlbum((HoundAlbum)album, parcel, flags);
                }
            } while (true);
        }
    }

    /**
     * Only templateName crosses the parcel; readtemplate builds a new Template holding just that
     * string.
     */
    private void writetemplate(Template template, Parcel parcel, int flags)
    {
        parcel.writeString(Template$$PackageHelper.accessTemplate$FG$templateName(template));
    }

    /**
     * CommandHints carries only its optional Written part, marked 1 or -1.
     */
    private void writecommandHints(CommandHints commandHints, Parcel parcel, int flags)
    {
        if (CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecommandHintsWritten(CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints), parcel, flags);
        }
    }

    /**
     * Written holds a hint list encoded as a count plus a 1 or -1 marker before each hint.
     */
    private void writecommandHintsWritten(CommandHints.Written written, Parcel parcel, int flags)
    {
        if (CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written).size());
            Iterator hintIterator = CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written).iterator();
            do
            {
                if (!hintIterator.hasNext())
                {
                    break;
                }
                Object hint = hintIterator.next();
                if (hint == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writecommandHintsHint((CommandHints.Hint)hint, parcel, flags);
                }
            } while (true);
        }
    }

    /**
     * A hint is three strings in the order plainText, text, priority.
     */
    private void writecommandHintsHint(CommandHints.Hint hint, Parcel parcel, int flags)
    {
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint));
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint));
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint));
    }

    /**
     * Attribution is five strings followed by the inline-inclusion flag as 1 or 0.
     */
    private void writeattribution(Attribution attribution, Parcel parcel, int flags)
    {
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution));
        parcel.writeInt(Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution) ? 1 : 0);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the wrapped nugget. It is null when the wrapper was built with null or read back
     * from a -1 marker.
     */
    public MusicNugget getParcel()
    {
        return musicNugget;
    }


    /**
     * Android finds this public static field named CREATOR by reflection to rebuild instances from
     * a Parcel; renaming or removing it breaks unparceling of this type.
     */
    public static final Creator CREATOR = new Creator();
    /**
     * The single wrapped nugget, set by whichever constructor built this wrapper.
     */
    private MusicNugget musicNugget;


    /**
     * Reading counterpart of writeToParcel: it consumes the leading marker, and only -1 yields a
     * null nugget; any other value means a nugget body follows.
     */
    public MusicNugget$$Parcelable(Parcel parcel)
    {
        if (parcel.readInt() == -1)
        {
            musicNugget = null;
        } else
        {
            musicNugget = readmusicNugget(parcel);
        }
    }

    /**
     * Builds a fresh MusicNugget and assigns its fields directly, in the exact order
     * writemusicNugget wrote them. Lists are created as raw ArrayLists and assigned without
     * generic checks.
     */
    private MusicNugget readmusicNugget(Parcel parcel)
    {
        MusicNugget nugget = new MusicNugget();
        nugget.albumsLabel = parcel.readString();
        nugget.tracksLabel = parcel.readString();
        // A negative count restores a null list, and 0 yields an empty ArrayList. For a count of 2
        // the loop reads two element markers, decoding an album after each one that is not -1 and
        // adding null otherwise, so null elements keep their positions.
        int albumCount = parcel.readInt();
        Object albums = null;
        if (albumCount < 0)
        {
            albums = null;
        } else
        {
            ArrayList albumList = new ArrayList();
            for (int i = 0; i < albumCount; i++)
            {
                Object album = null;
                if (parcel.readInt() == -1)
                {
                    album = null;
                } else
                {
                    album = readhoundAlbum(parcel);
                }
                albumList.add(album);
            }

            albums = albumList;
        }
        // Replaces the empty list a new MusicNugget starts with, and stores null when the writer
        // had a null list.
        nugget.albums = ((List) (albums));
        int orderCount = parcel.readInt();
        ArrayList orderList = null;
        if (orderCount < 0)
        {
            orderList = null;
        } else
        {
            orderList = new ArrayList();
            for (int i = 0; i < orderCount; i++)
            {
                // Each entry is read with readSerializable and cast; a parcel out of step with the
                // writer would surface here as a ClassCastException.
                OrderedResultType orderedResultType = (OrderedResultType)parcel.readSerializable();
                orderList.add(orderedResultType);
            }

        }
        nugget.orderToDisplay = orderList;
        int artistCount = parcel.readInt();
        Object artists = null;
        if (artistCount < 0)
        {
            artists = null;
        } else
        {
            ArrayList artistList = new ArrayList();
            for (int i = 0; i < artistCount; i++)
            {
                Object artist = null;
                if (parcel.readInt() == -1)
                {
                    artist = null;
                } else
                {
                    artist = readhoundArtist(parcel);
                }
                artistList.add(artist);
            }

            artists = artistList;
        }
        nugget.artists = ((List) (artists));
        // The two strings come right after the artists list, mirroring the writer.
        nugget.musicNuggetKind = parcel.readString();
        nugget.artistsLabel = parcel.readString();
        // Search parameters are present unless the marker is exactly -1.
        MusicSearchParameters searchParameters = null;
        if (parcel.readInt() == -1)
        {
            searchParameters = null;
        } else
        {
            searchParameters = readmusicSearchParameters(parcel);
        }
        nugget.searchParameters = searchParameters;
        // Tracks follow the search parameters, matching the writer's order.
        int trackCount = parcel.readInt();
        Object tracks = null;
        if (trackCount < 0)
        {
            tracks = null;
        } else
        {
            ArrayList trackList = new ArrayList();
            for (int i = 0; i < trackCount; i++)
            {
                Object track = null;
                if (parcel.readInt() == -1)
                {
                    track = null;
                } else
                {
                    track = readhoundTrack(parcel);
                }
                trackList.add(track);
            }

            tracks = trackList;
        }
        nugget.tracks = ((List) (tracks));
        // template and combiningTemplate are both decoded by readtemplate.
        Template template = null;
        if (parcel.readInt() == -1)
        {
            template = null;
        } else
        {
            template = readtemplate(parcel);
        }
        nugget.template = template;
        // The response strings, hints, attribution and combining template are assigned at the same
        // positions the writer used.
        nugget.smallScreenHtml = parcel.readString();
        nugget.largeScreenHtml = parcel.readString();
        nugget.spokenResponseSsmlLong = parcel.readString();
        CommandHints commandHints = null;
        if (parcel.readInt() == -1)
        {
            commandHints = null;
        } else
        {
            commandHints = readcommandHints(parcel);
        }
        nugget.hints = commandHints;
        nugget.spokenResponse = parcel.readString();
        nugget.writtenResponse = parcel.readString();
        nugget.writtenResponseLong = parcel.readString();
        nugget.spokenResponseSsml = parcel.readString();
        nugget.spokenResponseLong = parcel.readString();
        Attribution attribution = null;
        if (parcel.readInt() == -1)
        {
            attribution = null;
        } else
        {
            attribution = readattribution(parcel);
        }
        nugget.attribution = attribution;
        Template combiningTemplate = null;
        if (parcel.readInt() == -1)
        {
            combiningTemplate = null;
        } else
        {
            combiningTemplate = readtemplate(parcel);
        }
        nugget.combiningTemplate = combiningTemplate;
        // nuggetKind is the last value read, so afterwards the parcel position sits just past the
        // nugget.
        nugget.nuggetKind = parcel.readString();
        return nugget;
    }

    /**
     * Creates an album with its no-arg constructor and sets each field through
     * HoundAlbum$$PackageHelper in writehoundAlbum's order. Nested artists and tracks recurse into
     * readhoundArtist and readhoundTrack, and each call produces new instances.
     */
    private HoundAlbum readhoundAlbum(Parcel parcel)
    {
        HoundAlbum houndAlbum = new HoundAlbum();
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumName(houndAlbum, parcel.readString());
        int buyLinkCount = parcel.readInt();
        Object buyLinks = null;
        if (buyLinkCount < 0)
        {
            buyLinks = null;
        } else
        {
            ArrayList buyLinkList = new ArrayList();
            for (int i = 0; i < buyLinkCount; i++)
            {
                Object buyLink = null;
                if (parcel.readInt() == -1)
                {
                    buyLink = null;
                } else
                {
                    buyLink = readmusicBuyLink(parcel);
                }
                buyLinkList.add(buyLink);
            }

            buyLinks = buyLinkList;
        }
        // The raw list built above, or null, is handed to the package helper setter as is.
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$buyLinks(houndAlbum, ((List) (buyLinks)));
        int artistCount = parcel.readInt();
        Object artists = null;
        if (artistCount < 0)
        {
            artists = null;
        } else
        {
            ArrayList artistList = new ArrayList();
            for (int i = 0; i < artistCount; i++)
            {
                Object artist = null;
                if (parcel.readInt() == -1)
                {
                    artist = null;
                } else
                {
                    artist = readhoundArtist(parcel);
                }
                artistList.add(artist);
            }

            artists = artistList;
        }
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artists(houndAlbum, ((List) (artists)));
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$shareLinkURL(houndAlbum, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumImageURL(houndAlbum, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artistImageURL(houndAlbum, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumID(houndAlbum, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumDate(houndAlbum, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artistID(houndAlbum, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$artistName(houndAlbum, parcel.readString());
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$albumReview(houndAlbum, parcel.readString());
        // Tracks close the album layout, after the eight strings above.
        int trackCount = parcel.readInt();
        List list = null;
        if (trackCount < 0)
        {
            list = null;
        } else
        {
            ArrayList trackList = new ArrayList();
            for (int i = 0; i < trackCount; i++)
            {
                Object track = null;
                if (parcel.readInt() == -1)
                {
                    track = null;
                } else
                {
                    track = readhoundTrack(parcel);
                }
                trackList.add(track);
            }

            list = trackList;
        }
        HoundAlbum$$PackageHelper.accessHoundAlbum$FS$tracks(houndAlbum, list);
        return houndAlbum;
    }

    /**
     * Reads the store with readSerializable and casts it to MusicBuyLink.Store, then reads the url
     * string.
     */
    private MusicBuyLink readmusicBuyLink(Parcel parcel)
    {
        MusicBuyLink musicBuyLink = new MusicBuyLink();
        MusicBuyLink$$PackageHelper.accessMusicBuyLink$FS$store(musicBuyLink, (MusicBuyLink.Store)parcel.readSerializable());
        MusicBuyLink$$PackageHelper.accessMusicBuyLink$FS$url(musicBuyLink, parcel.readString());
        return musicBuyLink;
    }

    /**
     * Mirrors writehoundArtist: the fifteen values come back in the same order, with albums and
     * tracks recursing into their own read helpers.
     */
    private HoundArtist readhoundArtist(Parcel parcel)
    {
        HoundArtist houndArtist = new HoundArtist();
        HoundArtist$$PackageHelper.accessHoundArtist$FS$tracksLabel(houndArtist, parcel.readString());
        int albumCount = parcel.readInt();
        Object albums = null;
        if (albumCount < 0)
        {
            albums = null;
        } else
        {
            ArrayList albumList = new ArrayList();
            for (int i = 0; i < albumCount; i++)
            {
                Object album = null;
                if (parcel.readInt() == -1)
                {
                    album = null;
                } else
                {
                    album = readhoundAlbum(parcel);
                }
                albumList.add(album);
            }

            albums = albumList;
        }
        HoundArtist$$PackageHelper.accessHoundArtist$FS$albums(houndArtist, ((List) (albums)));
        HoundArtist$$PackageHelper.accessHoundArtist$FS$artistID(houndArtist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$biography(houndArtist, parcel.readString());
        // The type is restored with readSerializable and cast to HoundArtist.Type.
        HoundArtist$$PackageHelper.accessHoundArtist$FS$type(houndArtist, (HoundArtist.Type)parcel.readSerializable());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$birthDate(houndArtist, parcel.readString());
        int trackCount = parcel.readInt();
        List list = null;
        if (trackCount < 0)
        {
            list = null;
        } else
        {
            ArrayList trackList = new ArrayList();
            for (int i = 0; i < trackCount; i++)
            {
                Object track = null;
                if (parcel.readInt() == -1)
                {
                    track = null;
                } else
                {
                    track = readhoundTrack(parcel);
                }
                trackList.add(track);
            }

            list = trackList;
        }
        HoundArtist$$PackageHelper.accessHoundArtist$FS$tracks(houndArtist, list);
        HoundArtist$$PackageHelper.accessHoundArtist$FS$albumsLabel(houndArtist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$birthPlace(houndArtist, parcel.readString());
        int buyLinkCount = parcel.readInt();
        Object buyLinks = null;
        if (buyLinkCount < 0)
        {
            buyLinks = null;
        } else
        {
            ArrayList buyLinkList = new ArrayList();
            for (int i = 0; i < buyLinkCount; i++)
            {
                Object buyLink = null;
                if (parcel.readInt() == -1)
                {
                    buyLink = null;
                } else
                {
                    buyLink = readmusicBuyLink(parcel);
                }
                buyLinkList.add(buyLink);
            }

            buyLinks = buyLinkList;
        }
        HoundArtist$$PackageHelper.accessHoundArtist$FS$buyLinks(houndArtist, ((List) (buyLinks)));
        HoundArtist$$PackageHelper.accessHoundArtist$FS$deathPlace(houndArtist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$shareLinkURL(houndArtist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$artistImageURL(houndArtist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$deathDate(houndArtist, parcel.readString());
        HoundArtist$$PackageHelper.accessHoundArtist$FS$artistName(houndArtist, parcel.readString());
        return houndArtist;
    }

    /**
     * Mirrors writehoundTrack. The nested album comes back as a new HoundAlbum, separate from any
     * other album instance in the nugget that listed this track.
     */
    private HoundTrack readhoundTrack(Parcel parcel)
    {
        HoundTrack houndTrack = new HoundTrack();
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumName(houndTrack, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$trackID(houndTrack, parcel.readString());
        HoundAlbum album = null;
        if (parcel.readInt() == -1)
        {
            album = null;
        } else
        {
            album = readhoundAlbum(parcel);
        }
        HoundTrack$$PackageHelper.accessHoundTrack$FS$album(houndTrack, album);
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumID(houndTrack, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumDate(houndTrack, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artistID(houndTrack, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$trackName(houndTrack, parcel.readString());
        // Only an int equal to 1 becomes true, matching the writer's 1/0 encoding.
        HoundTrack$$PackageHelper.accessHoundTrack$FS$autoPlayPreview(houndTrack, parcel.readInt() == 1);
        HoundTrack$$PackageHelper.accessHoundTrack$FS$lyricsURL(houndTrack, parcel.readString());
        int buyLinkCount = parcel.readInt();
        Object buyLinks = null;
        if (buyLinkCount < 0)
        {
            buyLinks = null;
        } else
        {
            ArrayList buyLinkList = new ArrayList();
            for (int i = 0; i < buyLinkCount; i++)
            {
                Object buyLink = null;
                if (parcel.readInt() == -1)
                {
                    buyLink = null;
                } else
                {
                    buyLink = readmusicBuyLink(parcel);
                }
                buyLinkList.add(buyLink);
            }

            buyLinks = buyLinkList;
        }
        HoundTrack$$PackageHelper.accessHoundTrack$FS$buyLinks(houndTrack, ((List) (buyLinks)));
        int artistCount = parcel.readInt();
        Object artists = null;
        if (artistCount < 0)
        {
            artists = null;
        } else
        {
            ArrayList artistList = new ArrayList();
            for (int i = 0; i < artistCount; i++)
            {
                Object artist = null;
                if (parcel.readInt() == -1)
                {
                    artist = null;
                } else
                {
                    artist = readhoundArtist(parcel);
                }
                artistList.add(artist);
            }

            artists = artistList;
        }
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artists(houndTrack, ((List) (artists)));
        HoundTrack$$PackageHelper.accessHoundTrack$FS$audioPreviewURL(houndTrack, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$shareLinkURL(houndTrack, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$albumImageURL(houndTrack, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artistImageURL(houndTrack, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$buyLinkUrl(houndTrack, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$artistName(houndTrack, parcel.readString());
        HoundTrack$$PackageHelper.accessHoundTrack$FS$isLiveLyricsAvailable(houndTrack, parcel.readInt() == 1);
        HoundTrack$$PackageHelper.accessHoundTrack$FS$lyrics(houndTrack, parcel.readString());
        // Third-party ids are read last; each entry not marked -1 goes through
        // readmusicThirdPartyId.
        int thirdPartyIdCount = parcel.readInt();
        List list = null;
        if (thirdPartyIdCount < 0)
        {
            list = null;
        } else
        {
            ArrayList thirdPartyIdList = new ArrayList();
            for (int i = 0; i < thirdPartyIdCount; i++)
            {
                Object thirdPartyId = null;
                if (parcel.readInt() == -1)
                {
                    thirdPartyId = null;
                } else
                {
                    thirdPartyId = readmusicThirdPartyId(parcel);
                }
                thirdPartyIdList.add(thirdPartyId);
            }

            list = thirdPartyIdList;
        }
        HoundTrack$$PackageHelper.accessHoundTrack$FS$thirdPartyIds(houndTrack, list);
        return houndTrack;
    }

    /**
     * Reads the optional MusicThirdParty, then the ids and deepLinks string lists, in that order.
     */
    private MusicThirdPartyId readmusicThirdPartyId(Parcel parcel)
    {
        MusicThirdPartyId musicThirdPartyId = new MusicThirdPartyId();
        MusicThirdParty musicThirdParty = null;
        if (parcel.readInt() == -1)
        {
            musicThirdParty = null;
        } else
        {
            musicThirdParty = readmusicThirdParty(parcel);
        }
        MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FS$musicThirdParty(musicThirdPartyId, musicThirdParty);
        // String lists have no element markers: a count of 3 means exactly three readString calls.
        int idCount = parcel.readInt();
        Object ids = null;
        if (idCount < 0)
        {
            ids = null;
        } else
        {
            ArrayList idList = new ArrayList();
            for (int i = 0; i < idCount; i++)
            {
                String id = parcel.readString();
                idList.add(id);
            }

            ids = idList;
        }
        MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FS$ids(musicThirdPartyId, ((List) (ids)));
        int deepLinkCount = parcel.readInt();
        Object deepLinks = null;
        if (deepLinkCount < 0)
        {
            deepLinks = null;
        } else
        {
            ArrayList deepLinkList = new ArrayList();
            for (int i = 0; i < deepLinkCount; i++)
            {
                String deepLink = parcel.readString();
                deepLinkList.add(deepLink);
            }

            deepLinks = deepLinkList;
        }
        MusicThirdPartyId$$PackageHelper.accessMusicThirdPartyId$FS$deepLinks(musicThirdPartyId, ((List) (deepLinks)));
        return musicThirdPartyId;
    }

    /**
     * Restores only the name string.
     */
    private MusicThirdParty readmusicThirdParty(Parcel parcel)
    {
        MusicThirdParty musicThirdParty = new MusicThirdParty();
        MusicThirdParty$$PackageHelper.accessMusicThirdParty$FS$name(musicThirdParty, parcel.readString());
        return musicThirdParty;
    }

    /**
     * Mirrors writemusicSearchParameters: artist filters, requestedVideos, requestedPreview,
     * search type, requested field, then album filters.
     */
    private MusicSearchParameters readmusicSearchParameters(Parcel parcel)
    {
        MusicSearchParameters searchParameters = new MusicSearchParameters();
        int artistCount = parcel.readInt();
        List list = null;
        if (artistCount < 0)
        {
            list = null;
        } else
        {
            ArrayList artistList = new ArrayList();
            for (int i = 0; i < artistCount; i++)
            {
                Object artist = null;
                if (parcel.readInt() == -1)
                {
                    artist = null;
                } else
                {
                    artist = readhoundArtist(parcel);
                }
                artistList.add(artist);
            }

            list = artistList;
        }
        MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FS$filteredByArtists(searchParameters, list);
        MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FS$requestedVideos(searchParameters, parcel.readInt() == 1);
        MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FS$requestedPreview(searchParameters, parcel.readInt() == 1);
        // The search type is restored with readSerializable and cast to
        // MusicSearchParameters.MusicSearchType.
        MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FS$searchCriteriaType(searchParameters, (MusicSearchParameters.MusicSearchType)parcel.readSerializable());
        MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FS$requestedField(searchParameters, parcel.readString());
        int albumCount = parcel.readInt();
        List albumsList = null;
        if (albumCount < 0)
        {
            albumsList = null;
        } else
        {
            ArrayList albumList = new ArrayList();
            for (int i = 0; i < albumCount; i++)
            {
                Object album = null;
                if (parcel.readInt() == -1)
                {
                    album = null;
                } else
                {
                    album = readhoundAlbum(parcel);
                }
                albumList.add(album);
            }

            albumsList = albumList;
        }
        MusicSearchParameters$$PackageHelper.accessMusicSearchParameters$FS$filteredByAlbums(searchParameters, albumsList);
        return searchParameters;
    }

    /**
     * Builds a Template holding only templateName; used for both template slots of the nugget.
     */
    private Template readtemplate(Parcel parcel)
    {
        Template template = new Template();
        Template$$PackageHelper.accessTemplate$FS$templateName(template, parcel.readString());
        return template;
    }

    /**
     * Restores CommandHints with its Written part, or with null when the marker is -1.
     */
    private CommandHints readcommandHints(Parcel parcel)
    {
        CommandHints commandHints = new CommandHints();
        CommandHints.Written written = null;
        if (parcel.readInt() == -1)
        {
            written = null;
        } else
        {
            written = readcommandHintsWritten(parcel);
        }
        CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints, written);
        return commandHints;
    }

    /**
     * Reads the hint list with a marker before each hint, keeping null hints in place.
     */
    private CommandHints.Written readcommandHintsWritten(Parcel parcel)
    {
        CommandHints.Written written = new CommandHints.Written();
        int hintCount = parcel.readInt();
        List list = null;
        if (hintCount < 0)
        {
            list = null;
        } else
        {
            ArrayList hintList = new ArrayList();
            for (int i = 0; i < hintCount; i++)
            {
                Object hint = null;
                if (parcel.readInt() == -1)
                {
                    hint = null;
                } else
                {
                    hint = readcommandHintsHint(parcel);
                }
                hintList.add(hint);
            }

            list = hintList;
        }
        CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written, list);
        return written;
    }

    /**
     * Reads plainText, text and priority in the writer's order.
     */
    private CommandHints.Hint readcommandHintsHint(Parcel parcel)
    {
        CommandHints.Hint hint = new CommandHints.Hint();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(hint, parcel.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint, parcel.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(hint, parcel.readString());
        return hint;
    }

    /**
     * Reads the five attribution strings, then the inline flag as an int equal to 1.
     */
    private Attribution readattribution(Parcel parcel)
    {
        Attribution attribution = new Attribution();
        Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution, parcel.readInt() == 1);
        return attribution;
    }

    /**
     * Factory that Android calls through CREATOR to rebuild wrappers from a Parcel or to allocate
     * arrays of them.
     */
    private static final class Creator
        implements Parcelable.Creator<MusicNugget$$Parcelable>
    {

        public MusicNugget$$Parcelable createFromParcel(Parcel parcel)
        {
            // Delegates to the reading constructor, which consumes the presence marker and then
            // the nugget body.
            return new MusicNugget$$Parcelable(parcel);
        }

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator expects.
         */
        public MusicNugget$$Parcelable[] newArray(int size)
        {
            return new MusicNugget$$Parcelable[size];
        }
    }

}
