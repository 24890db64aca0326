/*
 * Inflates a product row under Robolectric, populates it twice with the same parsed product, and
 * checks that the fare-detail container has as many children after the second pass as after the
 * first. This shows that populating replaces the breakdown rather than adding to it.
 */
package com.landarix.android.domain.uber.view;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A product row shows its ride's fare breakdown. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class UberProductRowTest {

    @Test
    public void repopulatedRowShowsTheBreakdownOnce() throws Exception {
        UberCompositeProduct product = JsonParserUtil.getObjectMapper().readValue(
                "{\"DisplayName\":\"Car\",\"Capacity\":4,\"FareType\":\"metered\",\"TripEstimates\":"
                        + "{\"DurationEstimateInSeconds\":600,\"DistanceEstimateInMiles\":2.5,\"SurgeMultiplier\":1.0}}",
                UberCompositeProduct.class);
        UberProductRow row = new UberProductRow(RuntimeEnvironment.getApplication());
        // The container is looked up once, before populating, so both counts come from the same
        // view.
        ViewGroup breakdown = row.findViewById(R.id.fare_detail_container);
        row.populateView(product);
        // The first count serves as the baseline instead of a fixed number, so the test does not
        // depend on how many rows a metered fare shows.
        int rows = breakdown.getChildCount();

        row.populateView(product);

        assertEquals(rows, breakdown.getChildCount());
    }
}
