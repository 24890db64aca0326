/*
 * Static helpers that link this app to an external music app and convert that app's SDK models
 * into the app's own models. They check whether any of the listed package ids is installed, open
 * the app through deep-link URIs, and fall back to the store page when none is installed. They
 * also rewrite image URLs to request a pixel size, turn date strings and DateParts into display
 * text, and copy fields from SDK Track, Artist and Album objects onto HoundTrack, HoundArtist and
 * HoundAlbum. When an album is merged, its tracks are either built fresh or matched to existing
 * tracks by id. No state is shared; every method is static and works only on its arguments.
 */
package com.landarix.android.vertical.music.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.HoundTrack;
import com.miderio.android.utils.pkg.Packages;
import com.miderio.sdk.model.Album;
import com.miderio.sdk.model.Artist;
import com.miderio.sdk.model.DateParts;
import com.miderio.sdk.model.Image;
import com.miderio.sdk.model.Track;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MusicUtil {

    //--- Constants ---//

    private static final String MARKET_URL = "market://details?id=com.melodis.midomiMusicIdentifier.freemium";
    /**
     * Package ids tried in array order by isMideRioInstalled; any single one being installed
     * counts as installed.
     */
    private static final String[] MIDERIO_PACKAGES = { "com.melodis.midomiMusicIdentifier.freemium",
                                                          "com.melodis.midomiMusicIdentifier.freemium.dev",
                                                          "com.melodis.midomiMusicIdentifier",
                                                          "com.melodis.midomiMusicIdentifier.dev" };


    private static final String RESIZABLE_IMAGE_URL_HOST = "static.midomi.com";
    /**
     * Allowed first path segments of a resizable URL: a path starting with /s/ passes, while one
     * starting with /x/ does not.
     */
    private static final String[] RESIZABLE_IMAGE_URL_FIRST_PATH = { "a", "s", "corpus" };

    //------------------------------------------------//
    //--- Public MideRio Intent Launch Methods ----//
    //------------------------------------------------//

    public static boolean isMideRioInstalled(Context context) {
        boolean isAppInstalled = false;

        // The loop stops at the first installed package, so later ids are not queried.
        for(String appId : MIDERIO_PACKAGES) {
            if(Packages.isPackageInstalled(context, appId)) {
                isAppInstalled = true;
                break;
            }
        }

        return isAppInstalled;
    }

    /**
     * Opens the app's home deep link when any listed package is installed, otherwise opens the
     * store page; callers get no result telling them which of the two happened.
     */
    public static void launchMideRio(@NonNull Context context) {
        if(isMideRioInstalled(context)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("miderio://miderio.com/?shsr=1")));
        } else {
            launchInstallMideRio(context);
        }
    }

    public static void launchMideRioLyrics(@NonNull Context context, @NonNull String trackId) {
        if(isMideRioInstalled(context)) {
            // appendQueryParameter percent-encodes the id, so a trackId containing spaces or '&'
            // stays a single t value.
            Uri builtUri = Uri.parse("miderio://miderio.com/?lyrics")
                    .buildUpon()
                    .appendQueryParameter("t", trackId)
                    .build();
            context.startActivity(new Intent(Intent.ACTION_VIEW, builtUri));
        } else {
            launchInstallMideRio(context);
        }
    }

    /**
     * Fallback used by both launch methods when isMideRioInstalled returns false.
     */
    public static void launchInstallMideRio(@NonNull Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL)));
    }


    /**
     * Determines if the image url can be resized by checking its host and first path segment.
     *
     * @param strUrl
     * @return
     */
    private static boolean isImageUrlResizable(String strUrl) {
        boolean isValid = false;

        // A null URL, or one containing the excluded images path, returns false before any
        // parsing.
        if (strUrl != null && !strUrl.contains("static.midomi.com/images")) {
            Uri imageUri = Uri.parse(strUrl);
            // Requires an exact host match and at least one path segment; getPathSegments drops
            // empty segments, so the leading slash is not counted as the first segment.
            if (imageUri.getHost() != null && imageUri.getHost().equals(RESIZABLE_IMAGE_URL_HOST) && imageUri.getPathSegments() != null && !imageUri.getPathSegments().isEmpty()) {
                String firstPathSeg = imageUri.getPathSegments().get(0);
                for (String path : RESIZABLE_IMAGE_URL_FIRST_PATH) {
                    if (path.equals(firstPathSeg)) {
                        isValid = true;
                        break;
                    }
                }
            }
        }

        return isValid;
    }

    /**
     * Current API accepts different image sizes to return when requesting images.
     * This method takes an image url (already returned by the API) and either returns
     * the url back (if it is not a resizable url) or it will resize the url based on
     * the pixelSize given.
     *
     * @param strUrl
     * @param pixelSize
     * @return
     */
    public static String getResizedAPIImageUrl(String strUrl, int pixelSize) {
        // Non-resizable URLs, including null, come back unchanged.
        if (isImageUrlResizable(strUrl)) {
            StringBuilder musicImageUrl = new StringBuilder();

            // build the image url
            String urlPath = strUrl.substring(0, strUrl.lastIndexOf("/") + 1);
            // The prefix keeps everything up to and including the last slash, so scheme, host and
            // directories are unchanged.
            musicImageUrl.append(urlPath);

            String name = strUrl.substring(strUrl.lastIndexOf("/") + 1);
            // Everything up to the first underscore is treated as an old size prefix and removed:
            // '300_abc.jpg' becomes 'abc.jpg', while a name with no underscore is kept whole.
            if (name.indexOf("_") != -1) {
                name = name.substring(name.indexOf("_") + 1);
            }
            // With pixelSize 150, '.../s/300_abc.jpg' becomes '.../s/150_abc.jpg' and
            // '.../s/abc.jpg' becomes '.../s/150_abc.jpg'; a name such as 'my_cover.jpg' becomes
            // '150_cover.jpg'.
            musicImageUrl.append(String.valueOf(pixelSize) + "_" + name);

            strUrl = musicImageUrl.toString();
        }

        return strUrl;
    }

    /**
     * Builds the  MideRio app specific album deepLink Uri
     *
     * @param album
     * @return the deeplink Uri for the album
     * @see HoundAlbum
     */
    public static Uri createAlbumUri(HoundAlbum album) {
        // The id is concatenated without encoding, so it must already be URI-safe; a null id
        // produces the literal text 'null'.
        return Uri.parse("miderio://miderio.com/?al=" + album.getAlbumID());
    }

    /**
     * Builds the  MideRio app specific artist deepLink Uri
     *
     * @param artist
     * @return the deeplink Uri for the artist
     * @see HoundArtist
     */
    public static Uri createArtistUri(HoundArtist artist) {
        // Same pattern as createAlbumUri, using the ar key.
        return Uri.parse("miderio://miderio.com/?ar=" + artist.getArtistID());
    }

    /**
     * * Builds the MideRio app specific track deepLink Uri
     *
     * @param track
     * @return the deeplink Uri for the track
     * @see HoundTrack
     */
    public static Uri createTrackUri(HoundTrack track) {
        // Same pattern as createAlbumUri, using the t key.
        return Uri.parse("miderio://miderio.com/?t=" + track.getTrackID());
    }

    /**
     * Picks an output pattern from the number of '-' separated parts. A null input returns an
     * empty string, while non-numeric parts or four or more parts return null.
     */
    public static String formatDateString(String date) {
        if (date == null) {
            return "";
        }

        // The Calendar starts at the current time; set() overwrites only year, month and day, and
        // the time-of-day fields are never printed.
        Calendar musicDateCal = Calendar.getInstance();
        String formattedDate = null;
        // split drops trailing empty strings, so '2004-' is handled as a year only, and an empty
        // string gives one empty part that fails to parse.
        String[] dateStringElements = date.split("-");
        if (dateStringElements.length == 3) {
            // yyyy-MM-dd
            try {
                // Calendar months are zero-based, hence the -1: '2004-08-06' sets year 2004, month
                // 7, day 6 and prints 'August 6, 2004' in the default locale.
                musicDateCal.set(Integer.valueOf(dateStringElements[0]), Integer.valueOf(dateStringElements[1]) - 1, Integer.valueOf(dateStringElements[2]));
                formattedDate = new SimpleDateFormat("MMMM d, yyyy").format(musicDateCal.getTime()); // August 6, 2004
            } catch (NumberFormatException e) {
                formattedDate = null;
            }
        } else if (dateStringElements.length == 2) {
            // yyyy-MM
            try {
                // The day is pinned to 1 because only month and year are printed: '2004-08' gives
                // 'August, 2004'.
                musicDateCal.set(Integer.valueOf(dateStringElements[0]), Integer.valueOf(dateStringElements[1]) - 1, 1);
                formattedDate = new SimpleDateFormat("MMMM, yyyy").format(musicDateCal.getTime()); // August, 2004
            } catch (NumberFormatException e) {
                formattedDate = null;
            }

        } else if (dateStringElements.length == 1) {
            // yyyy
            try {
                // A year alone round-trips through Calendar: '2004' gives '2004', while 'abc'
                // throws NumberFormatException and yields null.
                musicDateCal.set(Integer.valueOf(dateStringElements[0]), 0, 1);
                formattedDate = String.valueOf(musicDateCal.get(Calendar.YEAR)); // 2004
            } catch (NumberFormatException e) {
                formattedDate = null;
            }
        } else {
            // Reached only with four or more parts, such as '2004-08-06-01', because a date with
            // no '-' still splits into one part.
            formattedDate = null;
        }

        return formattedDate;
    }

    /**
     * Returns the text before the first '-' without checking that it is numeric: '2004-08-06'
     * gives '2004' and null gives null.
     */
    public static String getYearStringFromMusicDate(String date) {
        String yearString = null;
        if (date != null) {
            String[] dateStringElements = date.split("-");
            // The length check matters for input such as '-', which splits into an empty array and
            // so yields null.
            if (dateStringElements.length >= 1) {
                yearString = dateStringElements[0];
            }
        }

        return yearString;
    }

    /**
     * Overwrites most houndTrack fields with the SDK values, even when those are null. Two fields
     * can keep existing values: the artist name is kept when already non-empty, and the lyrics are
     * kept when the SDK's are empty.
     */
    public static void mergeMideRioTrackIntoHoundTrack(HoundTrack houndTrack, Track track) {
        // The DateParts are turned into year-month-day text, which formatDateString can later
        // render.
        houndTrack.setAlbumDate(formatMideRioDateParts(track.getAlbumDate()));
        houndTrack.setAlbumID(track.getAlbumId());
        // URL-typed values are stored as strings via toString, with a missing value stored as
        // null.
        houndTrack.setAlbumImageURL(track.getAlbumPrimaryImage() != null ? track.getAlbumPrimaryImage().toString() : null);
        houndTrack.setAlbumName(track.getAlbumName());

        houndTrack.setArtistID(track.getArtistId());

        if (TextUtils.isEmpty(houndTrack.getArtistName())) {
            houndTrack.setArtistName(track.getArtistName());
        }

        // Replaces the artist list with newly built HoundArtist objects; track.getArtists() must
        // not be null, because the helper reads its size.
        houndTrack.setArtists(houndArtistListFromMideRioArtistList(track.getArtists()));

        houndTrack.setAudioPreviewURL(track.getAudioPreviewUrl() != null ? track.getAudioPreviewUrl().toString() : null);
        if (!TextUtils.isEmpty(track.getLyrics())) {
            houndTrack.setLyrics(track.getLyrics());
        }
        houndTrack.setLyricsURL(track.getLyricsUrl() != null ? track.getLyricsUrl().toString() : null);
        houndTrack.setTrackID(track.getTrackId());

        houndTrack.setTrackName(track.getTrackName());
    }

    /**
     * Creates an empty HoundArtist and fills it through the merge method, so both paths set the
     * same fields.
     */
    public static HoundArtist houndArtistFromMideRioArtist(Artist artist) {
        HoundArtist houndArtist = new HoundArtist();
        mergeMideRioArtistIntoHoundArtist(houndArtist, artist);

        return houndArtist;
    }

    public static void mergeMideRioArtistIntoHoundArtist(HoundArtist houndArtist, Artist mideRioArtist) {
        houndArtist.setArtistName(mideRioArtist.getArtistName());
        houndArtist.setArtistID(mideRioArtist.getArtistId());
        // Only the first image is used; with an empty image list the existing image URL is left as
        // it was.
        if (!mideRioArtist.getArtistImages().isEmpty()) {
            houndArtist.setArtistImageURL(mideRioArtist.getArtistImages().get(0).getUrl() != null ?
                    mideRioArtist.getArtistImages().get(0).getUrl().toString() : null);
        }


        houndArtist.setBiography(mideRioArtist.getBiography());
        houndArtist.setBirthDate(formatMideRioDateParts(mideRioArtist.getBirthDate()));
        houndArtist.setBirthPlace(mideRioArtist.getBirthPlace());
        // Copied directly, unlike the birth date, which goes through formatMideRioDateParts.
        houndArtist.setDeathDate(mideRioArtist.getDeathDate());
        houndArtist.setDeathPlace(mideRioArtist.getDeathPlace());
        // Any type other than GROUP, including null, maps to INDIVIDUAL.
        houndArtist.setType(mideRioArtist.getArtistType() == Artist.Type.GROUP ? HoundArtist.Type.GROUP : HoundArtist.Type.INDIVIDUAL);
    }

    public static void mergeMideRioAlbumIntoHoundAlbum(HoundAlbum houndAlbum, Album mideRioAlbum) {
        // Album-level fields are overwritten with the SDK values, nulls included, before the
        // artists and tracks are handled.
        houndAlbum.setAlbumID(mideRioAlbum.getAlbumId());
        houndAlbum.setAlbumName(mideRioAlbum.getAlbumName());
        houndAlbum.setAlbumImageURL(mideRioAlbum.getAlbumPrimaryImageUrl() != null ?
                mideRioAlbum.getAlbumPrimaryImageUrl().toString() : null);
        houndAlbum.setAlbumDate(formatMideRioDateParts(mideRioAlbum.getDate()));
        houndAlbum.setAlbumReview(mideRioAlbum.getReview());

        houndAlbum.setArtistID(mideRioAlbum.getArtistId());
        houndAlbum.setArtistName(mideRioAlbum.getArtistName());
        houndAlbum.setArtistImageURL(mideRioAlbum.getArtistPrimaryImageUrl() != null ?
                mideRioAlbum.getArtistPrimaryImageUrl().toString() : null);

        // The artist list is replaced wholesale, as in the track merge.
        houndAlbum.setArtists(houndArtistListFromMideRioArtistList(mideRioAlbum.getArtists()));

        // houndAlbum.getTracks() is read without a null check, so it must return a list, even an
        // empty one.
        if (houndAlbum.getTracks().isEmpty()) {
            //The track set is empty, we'll create them with the data from MideRio
            houndAlbum.setTracks(houndTrackListFromMideRioTrackList(mideRioAlbum.getTracks()));
        } else {
            //The track set is not empty, for each one we'll add the information from MideRio
            mergeMideRioTrackListIntoHoundTrackList(houndAlbum.getTracks(), mideRioAlbum.getTracks());
        }
    }

    /**
     * Joins whichever of year, month and day are present with '-', with no zero padding: 2004, 8,
     * 6 gives '2004-8-6', and a year alone gives '2004'. A null input gives null, and all-null
     * parts give an empty string.
     */
    private static String formatMideRioDateParts(DateParts mideRioDateParts) {
        String dateString = null;

        if (mideRioDateParts == null) {
            return dateString;
        } else {
            List<String> partsList = new ArrayList<>(3);
            if (mideRioDateParts.getYear() != null) {
                partsList.add(String.valueOf(mideRioDateParts.getYear()));
            }

            if (mideRioDateParts.getMonth() != null) {
                partsList.add(String.valueOf(mideRioDateParts.getMonth()));
            }

            if (mideRioDateParts.getDate() != null) {
                partsList.add(String.valueOf(mideRioDateParts.getDate()));
            }

            dateString = TextUtils.join("-", partsList);
        }

        return dateString;
    }

    /**
     * Converts each SDK artist in list order into a presized list; a null list is not accepted,
     * because its size is read first.
     */
    private static List<HoundArtist> houndArtistListFromMideRioArtistList(final List<Artist> mideRioArtists) {
        final List<HoundArtist> houndArtists = new ArrayList<>(mideRioArtists.size());
        for (Artist mideRioArtist : mideRioArtists) {
            houndArtists.add(houndArtistFromMideRioArtist(mideRioArtist));
        }

        return houndArtists;
    }

    /**
     * Each track starts as an empty HoundTrack, so its artist name always comes from the SDK
     * track, and its lyrics only when the SDK's are non-empty.
     */
    private static List<HoundTrack> houndTrackListFromMideRioTrackList(final List<Track> mideRioTracks) {
        final List<HoundTrack> houndTracks = new ArrayList<>(mideRioTracks.size());
        for (Track mideRioTrack : mideRioTracks) {
            HoundTrack houndTrack = new HoundTrack();
            MusicUtil.mergeMideRioTrackIntoHoundTrack(houndTrack, mideRioTrack);
            houndTracks.add(houndTrack);
        }
        return houndTracks;
    }

    /**
     * Matches by track id, ignoring case, so 'AB12' merges into 'ab12'. SDK tracks with no match
     * are not added, and hound tracks with no match stay as they are. Each hound track is compared
     * with every SDK track, so a duplicated id is merged once per copy, in list order.
     */
    private static void mergeMideRioTrackListIntoHoundTrackList(List<HoundTrack> houndTracks, final List<Track> mideRioTracks) {
        //For each track we got from the API add the information of it to the houndTrack that has the same trackID
        for (HoundTrack houndTrack : houndTracks) {
            for (int i = 0; i < mideRioTracks.size(); ++i) {
                Track mideRioTrack = mideRioTracks.get(i);
                if (mideRioTrack.getTrackId().equalsIgnoreCase(houndTrack.getTrackID())) {
                    MusicUtil.mergeMideRioTrackIntoHoundTrack(houndTrack, mideRioTrack);
                }
            }
        }
    }

    /**
     * This method will handle line break formatting of a paragraph for different
     * view object types.
     *
     * @param paragraph
     * @return String of paragraph with added line breaks
     * @see HoundAlbum
     * @see Artist
     */
    public static String getFormattedParagraphText(String paragraph) {
        // Doubles each platform line separator: with '\n' as separator, 'a\nb' becomes 'a\n\nb'.
        // Text using another separator is returned unchanged, and paragraph must not be null.
        String matchedCharacters = System.getProperty("line.separator");
        String powerBreak = matchedCharacters + matchedCharacters;
        String changedString = paragraph;
        if (paragraph.contains(matchedCharacters)) {
            changedString = (paragraph.replace(matchedCharacters, powerBreak));
        }
        return changedString;
    }
}
