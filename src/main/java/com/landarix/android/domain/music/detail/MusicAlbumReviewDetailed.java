/*
 * Full-page view of an album's review text. The factory parcels the album into the fragment
 * arguments, and onCreate unwraps it. onCreateContent then inflates the shared text layout and
 * fills it with the formatted review.
 */
package com.landarix.android.domain.music.detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.domain.music.util.MusicUtil;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.music.HoundAlbum;
import com.miderio.android.utils.view.font.HoundTextView;

public class MusicAlbumReviewDetailed extends DetailScrollableConvoPage {

    /**
     * The factory and onCreate must use the same key.
     */
    private static final String EXTRA_ALBUM_MODEL = "extra_album_model";

    private HoundAlbum model;

    public static MusicAlbumReviewDetailed newInstance(HoundAlbum model, ResultIdentity identity) {
        MusicAlbumReviewDetailed fragment = new MusicAlbumReviewDetailed();

        Bundle bundle = fragment.getArgs(identity);

        bundle.putParcelable(EXTRA_ALBUM_MODEL, HoundParcels.wrap(model));

        fragment.setArguments(bundle);

        return fragment;
    }

    //
    // Fragment
    //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments model stays null, and onCreateContent would then throw when it
            // reads model.getAlbumReview().
            model = HoundParcels.unwrap(bundle.<Parcelable>getParcelable(EXTRA_ALBUM_MODEL));
        }
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_music_see_all_detailed, container, false);

        HoundTextView tv_all_text = view.findViewById(R.id.tv_all_text);
        // Adds a fixed extra line spacing from the dimension resource and keeps the spacing
        // multiplier at 1.0.
        tv_all_text.setLineSpacing(getResources().getDimension(R.dimen.music_full_page_text_spacing), 1.0f);
        // The raw review passes through MusicUtil's paragraph formatter before it is shown.
        tv_all_text.setText(MusicUtil.getFormattedParagraphText(model.getAlbumReview()));

        return view;
    }
}
