/*
 * Holds the views for the user-music search card row. The constructor looks up the track name,
 * track id, artist and file path text views once, and bind receives the results model and colour
 * pool from the adapter.
 */
package com.landarix.android.vertical.usermusicsearch;

import android.view.View;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.core.model.usermusic.UserMusicSearchResults;

public class UserMusicSearchSingleTrackVh extends ContentRvAdapter.ViewHolder {

    TextView tvTrackName;
    TextView tvTrackId;
    TextView tvArtistName;
    TextView tvFilePath;

    public UserMusicSearchSingleTrackVh(View itemView, RvContentFurnishings furnishings) {
        super(itemView, furnishings);

        // findViewById returns null for an id missing from the inflated layout, so these fields
        // rely on the card layout defining all four ids.
        tvTrackName = (TextView) itemView.findViewById(R.id.trackName);
        tvTrackId = (TextView) itemView.findViewById(R.id.trackId);
        tvArtistName = (TextView) itemView.findViewById(R.id.artistName);
        tvFilePath = (TextView) itemView.findViewById(R.id.filePath);

    }

    public void bind(UserMusicSearchResults respModel, ContactIconColorPool contactColorPool) {
        // Views are not populated yet.
    }
}
