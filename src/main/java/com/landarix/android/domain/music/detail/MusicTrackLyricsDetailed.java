/*
 * Detail page that shows a track's lyrics. newInstance stores the track in the fragment arguments
 * next to the result identity, onCreate reads it back, and onCreateContent inflates the layout,
 * binds the text view and fills it with the lyrics. The model is only set when arguments exist at
 * creation.
 */
package com.landarix.android.domain.music.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.music.HoundTrack;

public class MusicTrackLyricsDetailed extends DetailScrollableConvoPage {

    private static final String EXTRA_TRACK_MODEL = "EXTRA_TRACK_MODEL";

    @BindView(R.id.tv_all_text)
    TextView textView;

    private HoundTrack model;
    
    public static MusicTrackLyricsDetailed newInstance(HoundTrack model, ResultIdentity resultIdentity) {
        MusicTrackLyricsDetailed fragment = new MusicTrackLyricsDetailed();

        // Starts from the bundle built for the result identity, so the track is added alongside
        // that data rather than replacing it.
        Bundle args = fragment.getArgs(resultIdentity);
        args.putParcelable(EXTRA_TRACK_MODEL, HoundParcels.wrap(model));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            model = (HoundTrack) HoundParcels.unwrap(args.getParcelable(EXTRA_TRACK_MODEL));
        }
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_music_see_all_detailed, container, false);
        // Binding must come before any use of textView, which is null until then.
        ButterKnife.bind(this, view);

        // Adds the dimension as extra space between lines while keeping the spacing multiplier at
        // 1.
        textView.setLineSpacing(getResources().getDimension(R.dimen.music_lyrics_text_spacing), 1f);
        textView.setText(model.getLyrics());
        return view;

    }
}
