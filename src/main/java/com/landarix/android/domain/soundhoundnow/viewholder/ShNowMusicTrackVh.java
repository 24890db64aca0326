/*
 * Shows one HoundTrack as a music track row with artwork and opens the full player on that track
 * when the row is tapped. bind wraps the track in a single-entry MusicRoster, binds the row view
 * to it and captures the roster in a click listener. reset clears both the row and the listener
 * before the holder is reused.
 */
package com.landarix.android.domain.soundhoundnow.viewholder;

import android.view.ViewGroup;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.music.view.MusicTrackView;
import com.landarix.android.domain.music.view.TrackStyle;
import com.landarix.android.two.playerx.music.MusicRoster;
import com.landarix.android.two.playerx.music.MusicTrack;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.music.HoundTrack;
import com.miderio.playerx.ui.model.PlayerConfig;
import com.miderio.playerx.ui.model.PlayerMode;

public class ShNowMusicTrackVh extends ResponseVh<HoundTrack, CommandIdentity> {

    /**
     * This field hides the base itemView with the inner track view. Field initializers run after
     * the superclass constructor returns, so super.itemView is already set when this lookup
     * happens.
     */
    MusicTrackView itemView = (MusicTrackView) super.itemView.findViewById(R.id.item);

    public ShNowMusicTrackVh(ViewGroup viewGroup, @AnimRes int enterAnim) {
        this(viewGroup, enterAnim, true);
    }

    public ShNowMusicTrackVh(ViewGroup viewGroup, @AnimRes int enterAnim, boolean isSelectable) {
        super(viewGroup, enterAnim, isSelectable);
    }

    @Override
    public void reset() {
        super.reset();
        itemView.reset();
        itemView.setOnClickListener(null);
    }

    @Override
    public void bind(@NonNull HoundTrack model, @NonNull CommandIdentity identity) {
        super.bind(model, identity);

        MusicTrack musicTrack = new MusicTrack(model, null, identity, false);
        MusicRoster roster = MusicRoster.Companion.of(musicTrack, null);

        itemView.bind(musicTrack, null, TrackStyle.WITH_GRAPHIC);

        // Because the roster wraps only this one track, the start index is taken from the roster
        // instead of being fixed in this code.
        itemView.setOnClickListener(view ->
                HoundApplication.getGraph2().getHoundPlayerXNav().highlightTrack(
                        roster.getAttributes().getStartIndex(),
                        roster,
                        new PlayerConfig(
                                PlayerMode.FULL
                        )
                ));
    }
}
