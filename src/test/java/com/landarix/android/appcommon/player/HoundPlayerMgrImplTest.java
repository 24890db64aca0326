/*
 * Asks the player manager for its media button receiver component and resolves it through the
 * package manager of the context taken from the app's graph. getReceiverInfo throws
 * NameNotFoundException when no receiver matches. The test therefore fails on an unregistered
 * component as well as on a different class name.
 */
package com.landarix.android.appcommon.player;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The media button receiver names the receiver that the app's manifest declares. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class HoundPlayerMgrImplTest {

    @Test
    public void mediaButtonReceiverResolvesToTheDeclaredReceiver() throws PackageManager.NameNotFoundException {
        Context context = HoundApplication.getGraph().getContext();
        ComponentName receiver = new HoundPlayerMgrImpl().getMediaButtonReceiver();
        assertEquals("com.landarix.android.appcommon.audio.HoundMediaButtonReceiver",
                context.getPackageManager().getReceiverInfo(receiver, 0).name);
    }
}
