/*
 * Fills the %result_title%, %result_artist% and %result_album% placeholders in the four written
 * and spoken texts of a response with the track's name, artist and album. Each key is applied to a
 * fresh copy made with the copy constructor, and the setters are called only on those copies.
 */
package com.landarix.android.two.util;

import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.two.command.HoundDynResponse;

import java.util.regex.Matcher;

public class ResponseAssessorUtil {

    public static HoundDynResponse formatTrackResponse(HoundDynResponse houndDynResponse, HoundTrack houndTrack) {
        // A null response yields null; the track itself must be non-null.
        if (houndDynResponse == null) {
            return null;
        }
        // Keys are applied in turn: "Playing %result_title% by %result_artist%" with track "Hey"
        // and artist "A" becomes "Playing Hey by A".
        HoundDynResponse returnDynResponse = formatResponse(houndDynResponse, "result_title", houndTrack.getTrackName());
        returnDynResponse = formatResponse(returnDynResponse, "result_artist", houndTrack.getArtistName());
        returnDynResponse = formatResponse(returnDynResponse, "result_album", houndTrack.getAlbumName());

        return returnDynResponse;
    }

    private static HoundDynResponse formatResponse(HoundDynResponse houndDynResponse, String keyName, String keyValue) {
        HoundDynResponse returnDynResponse = new HoundDynResponse(houndDynResponse);
        returnDynResponse.setWrittenResponse(format(houndDynResponse.getWrittenResponse(), keyName, keyValue));
        returnDynResponse.setWrittenResponseLong(format(houndDynResponse.getWrittenResponseLong(),keyName, keyValue));
        returnDynResponse.setSpokenResponse(format(houndDynResponse.getSpokenResponse(),keyName, keyValue));
        returnDynResponse.setSpokenResponseLong(format(houndDynResponse.getSpokenResponseLong(),keyName, keyValue));

        return returnDynResponse;
    }

    private static String format(String response, String keyName, String keyValue) {
        // the value is inserted literally, so '$' or '\' in it are not taken as group references
        String replacement = keyValue == null ? "" : Matcher.quoteReplacement(keyValue);
        // A null response is returned as is, and a null keyValue is replaced with empty text.
        if (response == null) {
            return null;
        }
        // replaceAll changes every occurrence; the key names hold only letters and underscores, so
        // the pattern matches them literally.
        return response.replaceAll("%" +  keyName + "%", replacement);
    }
}
