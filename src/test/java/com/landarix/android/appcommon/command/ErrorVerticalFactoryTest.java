/*
 * Builds a stub result for a phone command that failed with NoContactInfo and checks that
 * ErrorVerticalFactory turns it into a MissingContactsCard fragment.
 */
package com.landarix.android.appcommon.command;

import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.vertical.phone.MissingContactsCard;
import com.landarix.core.model.sdk.CommandResultNative;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;
import java.util.Map;

/** An error result for missing contacts shows the missing-contacts card. */
@RunWith(AppRunner.class)
public class ErrorVerticalFactoryTest {

    @Test
    public void missingContactsErrorShowsTheMissingContactsCard() throws Exception {
        // In this anonymous stub only the command kind, error type, spoken response and extra
        // fields carry values; the sub-kind and native data are null.
        CommandResultNative result = new CommandResultNative() {
            public String getCommandKind() { return "PhoneCommand"; }
            public String getSubCommandKind() { return null; }
            public JsonNode getNativeData() { return null; }
            public String getErrorType() { return "NoContactInfo"; }
            public String getSpokenResponse() { return "I need your contacts."; }
            // ErrorData is a nested map whose ExpectedCommandKind repeats PhoneCommand, the same
            // value as the command kind.
            public Map<String, Object> getExtraFields() {
                return Collections.singletonMap("ErrorData",
                        Collections.singletonMap("ExpectedCommandKind", "PhoneCommand"));
            }
        };
        // Only the fragment's type is checked, not its contents.
        assertTrue(new ErrorVerticalFactory().createCardFragment(result) instanceof MissingContactsCard);
    }
}
