/*
 * Launches the app with the start system property as its argument and lets it run for
 * start.millis, which is 3000 by default. It then prints every activity started, the one on top
 * and that activity's visible text, and saves a screenshot. Native graphics mode makes Robolectric
 * draw real pixels for the screenshot.
 */
package com.landarix.start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start command (see the README): {@code mvn -q test -Dtest=StartApp [-Dstart=ARG]},
 * where ARG is empty (the launcher), a {@code hound://…} deep link, an activity class, or a typed
 * query. Prints the activity it lands on and the text it shows, and writes target/start.png.
 */
@RunWith(AppRunner.class)
@Config(shadows = AndroidToast.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppBoot boot = new AppBoot();
        // A missing start property gives the empty argument, which opens the launcher.
        Activity top = boot.start(AppBoot.intentFor(System.getProperty("start", "")),
                Long.getLong("start.millis", 3000));
        for (Activity activity : boot.activities()) {
            System.out.println("started: " + activity.getClass().getName());
        }
        System.out.println("landed on: " + top.getClass().getName());
        for (String text : AppBoot.visibleText(top)) {
            System.out.println("  | " + text);
        }
        // This relative path is resolved against the working directory, and the absolute path is
        // printed after the screenshot is saved.
        File png = new File("target/start.png");
        AppBoot.screenshot(top, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
