/*
 * Shows an artist's complete biography as formatted paragraph text on its own scrolling page.
 * newInstance puts the artist, search parameters and sub-command kind into the arguments, onCreate
 * reads them back, and onViewCreated binds the text view and fills it from the artist's biography.
 * The search parameters and sub-command kind are used only to build getSubContentType, which
 * reports the music command content type together with that kind and criteria.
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
import com.landarix.android.vertical.music.util.MusicUtil;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.MusicSearchParameters;

public class ArtistBioFullPage extends ScrollViewVerticalPage {

    private static final String EXTRA_ARTIST_MODEL = "extra_artist_model";
    private static final String EXTRA_SEARCH_PARAMETERS = "extra_search_parameters";
    private static final String EXTRA_SUB_COMMAND_KIND = "extra_sub_command_kind"; //subCommandKind or ""

    private String subCommandKind;
    private HoundArtist artist;
    private MusicSearchParameters searchParameters;

    @BindView(R.id.tv_all_text)
    TextView fullText;

    public static ArtistBioFullPage newInstance(HoundArtist artist, String subCommandKind, MusicSearchParameters parameters) {
        ArtistBioFullPage page = new ArtistBioFullPage();
        page.setArguments(new Bundle());
        page.getArguments().putParcelable(EXTRA_ARTIST_MODEL, HoundParcels.wrap(artist));
        page.getArguments().putParcelable(EXTRA_SEARCH_PARAMETERS, HoundParcels.wrap(parameters));
        // A null subCommandKind is stored as null here and turned into "" when onCreate reads it
        // with a default.
        page.getArguments().putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);
        return page;
    }

    @Override
    public String getContentType() {
        return CommandKind.MusicCommand.name();
    }

    @Override
    public String getSubContentType() {
        // With no search parameters this gives just the kind plus a colon, for example "X:";
        // otherwise the criteria type's JSON value follows the colon.
        return searchParameters == null ?
                subCommandKind + ":" :
                subCommandKind + ":" + searchParameters.getSearchCriteriaType().getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.artist = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_ARTIST_MODEL));
        this.searchParameters = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_SEARCH_PARAMETERS));
        this.subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND, "");
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, @Nullable Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // The title is cleared and not set to anything else.
        actionBar.setTitle("");
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_music_see_all_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be bound before fullText is used; until then the field is null.
        ButterKnife.bind(this, view);
        // The dimension is added as extra pixels between lines, and the multiplier of 1f leaves
        // normal line height unchanged.
        fullText.setLineSpacing(getResources().getDimension(R.dimen.v_music_full_page_text_spacing), 1f);
        fullText.setText(MusicUtil.getFormattedParagraphText(artist.getBiography()));
    }

}
