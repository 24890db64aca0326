package com.landarix.android.vertical.common.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A button detached and attached again, as in a scrolled list, plays when tapped. */
@RunWith(RobolectricTestRunner.class)
public class PreviewButtonTest {

    private static final String CLIP = "http://127.0.0.1/clip.mp3";

    @Test
    public void playsAfterReattach() {
        // Players throw on a call their state does not allow, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CLIP), new ShadowMediaPlayer.MediaInfo(30000, 1000));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        PreviewButton button = new PreviewButton(activity);
        button.setPlaybackUri(Uri.parse(CLIP));
        root.addView(button);
        button.onClickEvent();

        root.removeView(button);
        root.addView(button);
        button.onClickEvent();

        assertTrue(button.isPlaying());
    }
}
