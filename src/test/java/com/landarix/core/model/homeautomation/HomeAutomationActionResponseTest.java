/*
 * Reads a JSON action response whose SetColor object carries red, green, blue and name values. It
 * checks that setColor comes back as a HomeAutomationColor with the green and name fields filled.
 */
package com.landarix.core.model.homeautomation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landarix.core.HoundMapper;

import org.junit.Test;

/** A device's response to a color command keeps the color it was set to. */
public class HomeAutomationActionResponseTest {

    @Test
    public void theSetColorIsRead() {
        HomeAutomationActionResponse response = HoundMapper.get().read(
                "{\"SetColor\":{\"Red\":255,\"Green\":128,\"Blue\":0,\"Name\":\"orange\"}}",
                HomeAutomationActionResponse.class);
        // Held as Object so that the instanceof check below means something whatever the field's
        // declared type is.
        Object color = response.setColor;
        assertTrue(color instanceof HomeAutomationColor);
        assertEquals(128, ((HomeAutomationColor) color).green);
        assertEquals("orange", ((HomeAutomationColor) color).name);
    }
}
