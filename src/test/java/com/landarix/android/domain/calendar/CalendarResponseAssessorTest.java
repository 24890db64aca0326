/*
 * Grants calendar read access, fills a result with a DisplayItems calendar command kind and with
 * different succeeded and failed written responses, and asks the assessor for its response. Since
 * the two texts differ, the text that comes back shows which branch the assessor took.
 */
package com.landarix.android.domain.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.start.AppRunner;

import java.util.Collections;
import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A shown list of calendar events is answered with the success response, not the failure one. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class CalendarResponseAssessorTest {

    @Test
    public void displayedEventListGetsTheSuccessResponse() {
        // The grant is made on the application's shadow before the assessor runs, so the run has
        // calendar read access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        HoundCommandResult result = new HoundCommandResult();
        result.setExtraField("CalendarCommandKind", "DisplayItems");
        result.setExtraField("ClientActionSucceededResult", Collections.singletonMap("WrittenResponse", "Here are your events."));
        result.setExtraField("ClientActionFailedResult", Collections.singletonMap("WrittenResponse", "I could not read your calendar."));

        // The identity gets a fresh random id and the current time; only the written response of
        // what the assessor returns is checked.
        assertEquals("Here are your events.", new CalendarResponseAssessor()
                .getAssessedResponse(new CommandIdentity(UUID.randomUUID(), new Date()), result).getWrittenResponse());
    }
}
