/*
 * Shows a track's full lyrics on a scrolling page with a blank action bar title. newInstance
 * stores the track, the optional search parameters and the sub command kind in the arguments.
 * onCreate reads them back, and onViewCreated binds the text view and fills it with the lyrics.
 * The content type is always the MusicCommand name, while the sub content type joins the sub
 * command kind with the search criteria type.
 */
package com.landarix.android.vertical.music;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.MusicSearchParameters;

public class TrackLyricsFullPage extends ScrollViewVerticalPage {

    private static final String EXTRA_TRACK_MODEL = "extra_track_model";
    private static final String EXTRA_SEARCH_PARAMETERS = "extra_search_parameters";
    private static final String EXTRA_SUB_COMMAND_KIND = "extra_sub_command_kind";

    private String subCommandKind;

    @BindView(R.id.tv_all_text)
    TextView fullText;

    private HoundTrack track;
    /**
     * It may be null; getSubContentType then leaves the criteria part empty.
     */
    @Nullable
    private MusicSearchParameters searchParameters;

    /**
     * Everything the page needs goes into the arguments bundle, so it can be rebuilt from them
     * when recreated.
     */
    public static TrackLyricsFullPage newInstance(HoundTrack track, String subCommandKind, MusicSearchParameters searchParameters) {

        TrackLyricsFullPage lyricsPage = new TrackLyricsFullPage();

        lyricsPage.setArguments(new Bundle());
        lyricsPage.getArguments().putParcelable(EXTRA_TRACK_MODEL, HoundParcels.wrap(track));
        lyricsPage.getArguments().putParcelable(EXTRA_SEARCH_PARAMETERS, HoundParcels.wrap(searchParameters));
        lyricsPage.getArguments().putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);

        return lyricsPage;
    }

    @Override
    public String getContentType() {
        return CommandKind.MusicCommand.name();
    }

    @Override
    public String getSubContentType() {
        // For example, a sub command kind of "K" with no parameters gives "K:", and with
        // parameters whose criteria type has the JSON value "V" it gives "K:V".
        return searchParameters == null ? subCommandKind + ":" : subCommandKind + ":" + searchParameters.getSearchCriteriaType().getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        track = (HoundTrack) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_TRACK_MODEL));
        searchParameters = (MusicSearchParameters) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_SEARCH_PARAMETERS));
        // getString returns the "" default when the key is absent or holds null, so
        // getSubContentType never prints "null" for the kind.
        subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND, "");
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, @Nullable Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);

        // The title is blanked so the page shows only the lyrics text.
        actionBar.setTitle("");
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_music_see_all_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of fullText, because the generated binding is what
        // assigns it from the inflated layout.
        ButterKnife.bind(this, view);

        // The dimension is added in pixels as extra spacing, and the multiplier of 1.0 leaves the
        // normal line height unchanged.
        fullText.setLineSpacing( getResources().getDimension(R.dimen.v_music_lyrics_text_spacing), 1.0f);
        // The track is set in onCreate, which runs before the view is created.
        fullText.setText( track.getLyrics() );
    }
}
