/*
 * Parses a showtimes model with the app's own HoundifyMapper, using one theater whose Works list
 * is empty. It then binds that model to the condensed showtimes view holder inside a parent with
 * the app's theme. There is no assertion: the test passes as long as parsing and binding throw
 * nothing. The application is set to HoundApplication.
 */
package com.landarix.start;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.entertain.command.theater.condensed.TheaterShowtimesCondVh;
import com.landarix.core.two.entertain.ShowTheaters;

import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A theater answer's showtimes card binds a theater that has no screenings. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class TheaterAnswerTest {

    @Test
    public void theaterWithoutScreeningsBindsItsShowtimesCard() throws Exception {
        ShowTheaters model = HoundifyMapper.get().getObjectMapper().readValue("{\"RequestedData\":[{"
                + "\"Theater\":{\"Name\":\"Grand Lake\",\"Location\":{\"Latitude\":37.8,\"Longitude\":-122.2}},"
                + "\"Works\":[]}]}", ShowTheaters.class);
        // The theme wrapper lets the layout's theme attributes resolve against TwoTheme rather
        // than the bare application.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TwoTheme));
        // A random UUID and the current date make up the identity. The test never reads them back.
        new TheaterShowtimesCondVh(parent, R.layout.two_ent_theater_showtimes_cond_rv)
                .bind(model, new CommandIdentity(UUID.randomUUID(), new Date()));
    }
}
