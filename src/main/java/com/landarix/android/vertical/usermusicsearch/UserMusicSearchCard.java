/*
 * Shows the results of a user-music search command as a card page backed by
 * UserMusicSearchRvAdapter. newInstance stores the results and an auto-play flag in the arguments.
 * onCreate reads them back, preferring saved state, and registers the card on the event bus.
 * onViewCreated builds a HoundTrack for each result track, with a file URL for its audio. The card
 * stays registered until its content view is destroyed or an audio-done event arrives, whichever
 * comes first.
 */
package com.landarix.android.vertical.usermusicsearch;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.usermusic.UserMusicSearchResults;
import com.landarix.core.model.usermusic.UserMusicTrack;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.net.URL;

public class UserMusicSearchCard extends ResponseVerticalRvPage {

    private static final String LOG_TAG = UserMusicSearchCard.class.getSimpleName();

    private static final String EXTRA_MODEL = "model";
    private static final String EXTRA_AUTO_PLAY = "autoplay";
    private UserMusicSearchResults baseModel;
    private boolean autoPlay = false;
    private URL url;
    private boolean isEventBusUnregistered;

    public static UserMusicSearchCard newInstance(
            UserMusicSearchResults baseModel,
            boolean autoPlay) {
        // If wrapping the model throws, neither extra is stored. The card is still returned, with
        // an empty argument bundle, so onCreate finds neither key.
        UserMusicSearchCard card = new UserMusicSearchCard();
        card.setArguments(new Bundle());
        try {
            card.getArguments().putParcelable(EXTRA_MODEL, HoundParcels.wrap(baseModel));
            card.getArguments().putBoolean(EXTRA_AUTO_PLAY, autoPlay);
        } catch (Exception e) {
        }
        return card;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These literal keys match EXTRA_MODEL and EXTRA_AUTO_PLAY. Saved state is used only when
        // it holds the model key; otherwise the arguments set by newInstance are read.
        if (savedInstanceState != null && savedInstanceState.containsKey("model")) {
            baseModel = HoundParcels.unwrap(savedInstanceState.getParcelable("model"));
            autoPlay = savedInstanceState.getBoolean("autoplay");
        } else {
            baseModel = HoundParcels.unwrap(getArguments().getParcelable("model"));
            autoPlay = getArguments().getBoolean("autoplay");
        }
        EventBus.get().register(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (baseModel != null && baseModel.getTracks() != null &&  baseModel.getTracks().size() > 0) {
            try {
                for (final UserMusicTrack track: baseModel.getTracks()) {
                    String mTitle = track.getTitle();
                    String mTrackId = track.getTrackId();
                    String mFilePath = track.getFilePath();
                    // Only the first primary artist id is used. An empty list throws here, and the
                    // catch below then skips this track and every later one.
                    String mArtist = track.getPrimaryArtistIds().get(0);
                    // The file path becomes a file URI, so each track's preview points at local
                    // storage; url ends up holding the last track's URL.
                    url = new File(mFilePath).toURI().toURL();
                    HoundTrack houndTrack = new HoundTrack();
                    houndTrack.setTrackName(mTitle);
                    houndTrack.setTrackID(mTrackId);
                    houndTrack.setArtistName(mArtist);
                    houndTrack.setAudioPreviewURL(url.toString());
                    houndTrack.setAutoPlayPreview(autoPlay);
                    Log.d(LOG_TAG, "Adding track: " + mTitle);
                }
            } catch (Exception e) {}
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        unregisterFromEventBus();
    }

    @Override
    public String getContentType() {
        // Matches the command kind handled by UserMusicSearchVerticalFactory.
        return "UserMusicSearchCommand";
    }

    @Override
    public String getSubContentType() {
        return "";
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
        unregisterFromEventBus();
    }

    /**
     * The flag makes the unregister call run at most once, because Otto's Bus.unregister throws
     * IllegalArgumentException for an object that is not registered.
     */
    private void unregisterFromEventBus() {
        if (isEventBusUnregistered) {
            return;
        }
        EventBus.get().unregister(this);
        isEventBusUnregistered = true;
    }

    @Override
    protected ContentRvAdapter getContentRvAdapter(final Bundle savedInstanceState) {
        final RvContentFurnishings furnishings = getRvContentFurnishings(savedInstanceState);
        final ContactIconColorPool contactColorPool = ContactIconColorPool.getInstance(getContext());
        // The adapter receives the model read in onCreate and the shared contact colour pool.
        return new UserMusicSearchRvAdapter(furnishings, savedInstanceState, baseModel, contactColorPool);
    }
}
