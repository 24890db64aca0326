/*
 * Builds a banner view holder on hand-made views, binds it to a video banner and a matching
 * YouTube track, then clicks it. The checks confirm that the click puts that one track into the
 * player's queue at position 0 and starts no activity, so the video plays inside the app.
 */
package com.landarix.android.appcommon.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.TipImageBanner;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.logger.GoogleAnalyticsLogger;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.start.AppRunner;
import com.miderio.playercore.playermgr.PlayerMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Tapping a home banner whose link is a video of the app's own player plays that video. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class TipsViewHolderTest {

    @Test
    public void tappingAVideoBannerPlaysItsTrack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The tap is also reported to analytics, whose logger the app sets up.
        GoogleAnalyticsLogger.createInstance(app);
        // The ActionURL uses the hound scheme with the nativeplayvideo host and carries the video
        // id abc and the title Tea.
        TipImageBanner banner = new ObjectMapper().readValue("{\"Title\":\"Tea\",\"ImageHeight\":100,"
                + "\"ActionURL\":\"hound://nativeplayvideo?youtubeVideoID=abc&title=Tea\"}", TipImageBanner.class);
        // Same title and id as the banner, so findTrackPosition below can match the track that the
        // click queues.
        TrackDetails track = TrackUtil.createYoutubeTrackDetails("Tea", "abc", null, false);
        // The banner's views, as its layout names them.
        FrameLayout item = new FrameLayout(app);
        item.addView(withId(new ImageView(app), R.id.iv_banner));
        item.addView(withId(new TextView(app), R.id.tv_title));
        item.addView(withId(new TextView(app), R.id.tv_body));
        item.addView(withId(new TextView(app), R.id.tv_footer));
        TipsViewHolder.BannerVh vh = new TipsViewHolder.BannerVh(item);

        vh.bind(track, banner, "home", "banner", "video", 0);
        vh.itemView.performClick();

        assertEquals(0, HoundPlayerMgrImpl.getCacheProxy().findTrackPosition(track));
        // Exactly one track is queued, so the click adds the track only once.
        assertEquals(1, PlayerMgr.getPlayingQueue().getSize());
        // Null means the click did not hand the link to another activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Returns the same view so it can be passed straight to addView.
     */
    private static View withId(View view, int id) {
        view.setId(id);
        return view;
    }
}
