/*
 * Builds a playing and then a paused notification for a track whose image URL points at a real
 * temporary PNG, waits until notification 7 appears, and checks the icon of its second action. The
 * track and player manager are dynamic proxies, and small subclasses of the service and
 * notification manager return fixed values, including the id 7 that the wait loop polls for.
 */
package com.miderio.playerx.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;

import com.miderio.playerx.definitions.CoreTrack;
import com.miderio.playerx.logging.PlayerLogger;
import com.miderio.playerx.manager.PlayerManager;
import com.miderio.playerx.ui.R;
import com.miderio.playerx.ui.service.PlayerXMediaSession;
import com.miderio.playerx.ui.service.PlayerXService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Album art that arrives after a pause is posted with the paused notification's play button. */
@RunWith(RobolectricTestRunner.class)
public class PlayerNotificationManagerTest {

    @Test
    public void artLoadedAfterPauseKeepsThePlayAction() throws Exception {
        // A real 8x8 PNG on disk gives the art loader a decodable image; its file URI string
        // becomes the track's image URL.
        File art = File.createTempFile("art", ".png");
        art.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", art);
        String url = art.toURI().toString();
        // The proxy track answers getImageUrl with that URI, any other String-returning method
        // with its own method name, and everything else with null.
        CoreTrack track = (CoreTrack) Proxy.newProxyInstance(CoreTrack.class.getClassLoader(),
                new Class<?>[] {CoreTrack.class}, (self, method, args) -> "getImageUrl".equals(method.getName()) ? url
                        : method.getReturnType() == String.class ? method.getName() : null);
        TestService service = Robolectric.buildService(TestService.class).get();
        PlayerNotificationManager manager = new TestNotificationManager(service);
        // The player manager proxy returns null from every call.
        PlayerXMediaSession session = new PlayerXMediaSession(service, (PlayerManager) Proxy.newProxyInstance(
                PlayerManager.class.getClassLoader(), new Class<?>[] {PlayerManager.class}, (s, m, a) -> null), "test");

        // The paused build comes last, so art that finishes loading afterwards must be posted with
        // the paused state's actions.
        manager.buildNotification(session, track, state(PlaybackStateCompat.STATE_PLAYING));
        manager.buildNotification(session, track, state(PlaybackStateCompat.STATE_PAUSED));
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 500 times at 10 ms each, about five seconds, and idles the main looper on
        // each pass so callbacks posted there run; it stops as soon as id 7 has a notification.
        for (int i = 0; i < 500 && shadowOf(notifications).getNotification(7) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Notification posted = shadowOf(notifications).getNotification(7);
        // A paused state should show the play drawable in the second action slot.
        assertEquals(R.drawable.ic_play_action, posted.actions[1].getIcon().getResId());
    }

    private static PlaybackStateCompat state(int state) {
        return new PlaybackStateCompat.Builder().setState(state, 0, 1f).setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE).build();
    }

    /**
     * Fixed stub values; id 7 here is the id the test reads back from the notification manager.
     */
    public static class TestService extends PlayerXService {
        @Override public PlayerLogger getPlayerLogger() { return null; }
        @Override public PlayerManager getPlayerManager() { return null; }
        @Override public String getMediaSessionLogTag() { return "test"; }
        @Override public Intent getStartIntent() { return null; }
        @Override public int getNotificationId() { return 7; }
        @Override public PlayerNotificationManager createPlayerNotificationManager() { return null; }
    }

    private static class TestNotificationManager extends PlayerNotificationManager {
        TestNotificationManager(PlayerXService service) { super(service); }
        @Override public String getNotificationChannelId() { return "player"; }
        @Override public String getNotificationChannel() { return "player"; }
        @Override public String getNotificationChannelDescription() { return "player"; }
        @Override public int getNotificationIconRes() { return R.drawable.ic_play_action; }
        @Override public boolean isPrevNextActionSkip(CoreTrack coreTrack) { return true; }
    }
}
