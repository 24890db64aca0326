/*
 * Builds a user agent string from a ComponentsConfig made by a dynamic proxy that supplies a GPS
 * location fix. It then checks that the fix time appears as a whole number of seconds.
 */
package com.landarix.android.vertical.music.util;

import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.start.AppRunner;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The user agent gives a location fix's time in whole seconds, exactly. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class UserAgentBuilderTest {

    @Test
    public void fixTimeIsSentInExactSeconds() {
        Location fix = new Location("gps");
        // 1765000000123 ms is 1765000000 whole seconds plus 123 ms, and the whole-second count is
        // the text expected.
        fix.setTime(1765000000123L);
        // getLocation returns the fix, boolean methods return false and all other methods return
        // null. A method returning any other primitive type would throw when that null is unboxed.
        ComponentsConfig config = (ComponentsConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ComponentsConfig.class},
                (proxy, method, args) -> method.getName().equals("getLocation") ? fix
                        : method.getReturnType() == boolean.class ? false : null);

        String ua = new UserAgentBuilder(RuntimeEnvironment.getApplication(), config).build();
        // The string itself serves as the failure message, and the leading space anchors the match
        // at the start of the GPSTSL field.
        assertTrue(ua, ua.contains(" GPSTSL=1765000000"));
    }
}
