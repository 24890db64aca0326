/*
 * Wraps a three-item ArrayAdapter whose last item is disabled in a DividerAttributedListAdapter.
 * It then checks that adapter row 3 maps back to item c with id 2 and is disabled too.
 */
package com.landarix.android.vertical.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ArrayAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The last row answers for the delegate's last item, at whatever position it falls. */
@RunWith(RobolectricTestRunner.class)
public class DividerListAdapterTest {

    @Test
    public void attributedLastRowAtOddPositionIsTheLastItem() {
        ArrayAdapter<String> items = new ArrayAdapter<String>(RuntimeEnvironment.getApplication(), 0,
                Arrays.asList("a", "b", "c")) {
            @Override
            public boolean isEnabled(int position) {
                // Only delegate position 2, item c, is disabled, so a false at adapter row 3 shows
                // that the row forwards to that position.
                return position != 2;
            }
        };
        DividerListAdapter adapter = new DividerAttributedListAdapter(RuntimeEnvironment.getApplication(), items, null);

        // Three items become four rows, and row 3 must still resolve to the delegate's last item.
        assertEquals(4, adapter.getCount());
        assertEquals("c", adapter.getItem(3));
        // ArrayAdapter uses an item's position as its id, so id 2 confirms delegate position 2.
        assertEquals(2, adapter.getItemId(3));
        assertFalse(adapter.isEnabled(3));
    }
}
