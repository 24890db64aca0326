/*
 * Opens three screens one after another through one AppBoot and checks that each comes up whole.
 * The in-car setup deep link waits until InCarSetupActivity is on top. The purchase host and the
 * Uber sign-in are each started by class name and given 1000 ms. They share one test because the
 * app starts only once per process.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.landarix.android.R;
import com.landarix.android.vertical.timer.receiver.TimerNotificationFacade;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.web.activity.ActivityImageGallery;
import com.landarix.core.model.web.BingImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * Screens that crashed as they opened: the in-car setup page from its link, the purchase host and
 * the Uber sign-in, in one app run (the app starts once a process).
 */
@RunWith(AppRunner.class)
public class ScreensTest {

    @Test
    public void inCarSetupPurchaseHostAndUberSignInOpen() throws Exception {
        AppBoot boot = new AppBoot();
        // The wait ends when the in-car setup activity is on top, or after 15000 ms.
        Activity top = boot.start(AppBoot.intentFor("hound://car/setuppage"), 15000,
                () -> boot.top().getClass().getSimpleName().equals("InCarSetupActivity"));
        // The list comparison below also checks order: the Bluetooth, home and work labels, then
        // "All done", and no other visible text.
        assertEquals("InCarSetupActivity", top.getClass().getSimpleName());
        // Its Bluetooth, home and work rows show their labels (no place saved, no device chosen).
        assertEquals(Arrays.asList(top.getString(R.string.education_page_bluetooth_not_selected),
                top.getString(R.string.education_page_address_add_home), top.getString(R.string.education_page_address_add_work), "All done"),
                AppBoot.visibleText(top));

        top = boot.start(AppBoot.intentFor("com.landarix.android.iap.ui.IapActivity"), 1000);
        assertEquals("IapActivity", top.getClass().getSimpleName());
        // If isFinishing is false, the purchase host did not close itself while starting.
        assertFalse(top.isFinishing());

        top = boot.start(AppBoot.intentFor("com.landarix.android.vertical.uber.activity.ActivityUberAuth"), 1000);
        // Robolectric's WebView shadow records the URL it was asked to load instead of fetching
        // it. The check therefore sees only the address the screen chose.
        String url = shadowOf((WebView) top.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://login.uber.com/"));
    }
}
