/*
 * Binds a KeyValueTableData with a title and an empty item list to a TemplateKeyValueTableView,
 * then measures it to check that a table with no rows is handled.
 */
package com.landarix.android.two.viewholder.template.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.landarix.core.model.template.KeyValueTableData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A key/value table is measured even when it has no items. */
@RunWith(RobolectricTestRunner.class)
public class TemplateKeyValueTableViewTest {

    @Test
    public void emptyTableMeasures() {
        TemplateKeyValueTableView view = new TemplateKeyValueTableView(RuntimeEnvironment.getApplication());
        KeyValueTableData data = new KeyValueTableData();
        data.setTitle("Totals");
        // An empty list rather than null, so the case under test is zero rows, not a missing list.
        data.setTableItems(Collections.emptyList());
        view.bindTemplate(data);

        // The width is exactly 400 and the height unspecified. Measuring must not throw on zero
        // rows, and the width must come back as exactly 400. The free height is not checked.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(400, view.getMeasuredWidth());
    }
}
