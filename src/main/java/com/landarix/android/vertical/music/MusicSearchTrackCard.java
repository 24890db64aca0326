/*
 * A scroll-view card for a single-track search result. newInstance stores the wrapped HoundTrack
 * in the arguments, and onCreate unwraps it into searchTrack. The card reports the music command
 * kind as its content type with a fixed sub-type string, and onCreateContentView returns null.
 */
package com.landarix.android.vertical.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.music.HoundTrack;

public class MusicSearchTrackCard extends ScrollViewVerticalPage {

    private static final String EXTRA_TRACK = "track";

    private HoundTrack searchTrack;

    public static MusicSearchTrackCard newInstance(HoundTrack searchTrack) {
        MusicSearchTrackCard card = new MusicSearchTrackCard();
        card.setArguments(new Bundle());
        card.getArguments().putParcelable(EXTRA_TRACK, HoundParcels.wrap(searchTrack));
        return card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on newInstance having set the arguments bundle with the track under EXTRA_TRACK.
        searchTrack = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_TRACK));
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public String getContentType() {
        return CommandKind.MusicCommand.name();
    }

    @Override
    public String getSubContentType() {
        return "Single Track Search Result";
    }

}
