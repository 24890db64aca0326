/*
 * Feeds a LegacyLocationService two fixes: a recent, coarse one from the network provider and a
 * more accurate one from GPS taken three days earlier. It checks that the recent fix stays the
 * current location. The permission and the app's location setting are turned on before the service
 * is created.
 */
package com.landarix.android.two.location;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Of the providers' last known fixes, a recent one is kept over a days-old one that is more accurate. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class LegacyLocationServiceTest {

    @Test
    public void daysOldFixDoesNotReplaceRecentOne() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConfigPaper.get().setLocationEnabled(true);
        long now = System.currentTimeMillis();
        Location recent = fix(LocationManager.NETWORK_PROVIDER, 37.77, 500, now);
        // 3 × 24 × 3,600,000 ms is 259,200,000 ms, three days. Its 10 m accuracy against the
        // recent fix's 500 m makes it the better fix on accuracy alone.
        Location daysOld = fix(LocationManager.GPS_PROVIDER, 40.71, 10, now - 3 * 24 * 3600_000L);

        LegacyLocationService service = new LegacyLocationService(app);
        service.setUpdatedLocation(recent);
        // The recent fix is already held when the old one arrives, so the test checks that a
        // replacement is refused, not just which fix is taken first.
        service.setUpdatedLocation(daysOld);
        // assertSame requires the held location to be the very instance passed in.
        assertSame(recent, service.getLocation());
    }

    /**
     * The latitudes differ so the two fixes can be told apart; the longitude is the same for both.
     */
    private static Location fix(String provider, double lat, float accuracy, long time) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(-122.4);
        l.setAccuracy(accuracy);
        l.setTime(time);
        return l;
    }
}
