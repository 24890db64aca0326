/*
 * Checks that HoundMapper reads a calendar answer's Query object into DisplayItem's event query,
 * with PartialDescription and PartialAttendeeNames reaching their getters under other names.
 */
package com.landarix.core.model.calendar;

import static org.junit.Assert.assertEquals;

import com.landarix.core.HoundMapper;

import org.junit.Test;

/** A calendar answer that shows events carries the query the user asked for. */
public class DisplayItemTest {

    @Test
    public void aQueryByDescriptionAndAttendeeIsRead() {
        DisplayItem item = HoundMapper.get().read(
                "{\"Query\":{\"PartialDescription\":\"lunch\",\"PartialAttendeeNames\":[\"ann\"]}}", DisplayItem.class);
        assertEquals("lunch", item.getEventQuery().getDescriptionPartial());
        assertEquals("ann", item.getEventQuery().getGuestNamesPartial().get(0));
    }
}
