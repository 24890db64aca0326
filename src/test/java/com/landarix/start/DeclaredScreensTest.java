/*
 * Starts screens the way the app's own callers do and checks that each one arrives. First the
 * deep-link router is built directly, to read the help address it passes on. Then Robolectric's
 * activity checking is turned on, so starting an activity the manifest doesn't declare throws.
 * After that, a running timer's notification broadcast must lead to the timer alert, and the
 * gallery helper, called from that alert, must open the image gallery.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.landarix.android.two.activity.DeeplinkRouterActivity;
import com.landarix.android.vertical.timer.receiver.TimerNotificationFacade;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;
import com.landarix.android.vertical.web.activity.ActivityImageGallery;
import com.landarix.core.model.web.BingImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Screens and receivers that the code starts are declared, so they open from their callers (as on
 * Android, an undeclared one can't be started); the help page is asked for the app's version.
 */
@RunWith(AppRunner.class)
public class DeclaredScreensTest {

    @Test
    public void screensOpenFromTheirCallers() throws Exception {
        AppBoot boot = new AppBoot();
        Application app = RuntimeEnvironment.getApplication();
        // The help link opens the help page in the browser, telling it the app's version.
        Activity router = Robolectric.buildActivity(DeeplinkRouterActivity.class, AppBoot.intentFor("hound://help")).setup().get();
        // The router starts the help page instead of showing it, so the data of the started intent
        // holds the help URI and its version parameter.
        Uri help = shadowOf(router).getNextStartedActivity().getData();
        assertEquals(help.toString(), "1.0.0", help.getQueryParameter("version"));

        // From here on, an undeclared activity fails to start, so the starts below show that the
        // alert and the gallery are declared.
        shadowOf(app).checkActivities(true);

        // A running old timer's notification, tapped: its receiver opens the timer alert.
        AppTimer timer = new AppTimer("Tea", 0, 0, 0, 2, 2000);
        // The timer is started in the timer cache before the broadcast, to match a timer that is
        // running when its notification is tapped.
        TimerServiceCacheManager.get().startTimer(app, timer, false);
        app.sendBroadcast(TimerNotificationFacade.makeTimerAlertsCountdownIntent(app, timer));
        Activity top = boot.start(null, 1000);
        assertEquals("com.landarix.android.vertical.timer.activity.TimerAlertActivity", top.getClass().getName());

        // An image of a web answer, tapped on the screen that shows it: the gallery opens at it.
        BingImage image = new BingImage();
        image.setName("Lighthouse");
        // The alert on top is the activity the gallery is started from, and the single image is
        // passed as the list.
        ActivityImageGallery.startWithImages(top, Collections.singletonList(image), 0);
        top = boot.start(null, 1000);
        assertEquals(ActivityImageGallery.class, top.getClass());
    }
}
