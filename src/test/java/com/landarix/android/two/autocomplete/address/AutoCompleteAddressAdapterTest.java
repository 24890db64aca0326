/*
 * Binds one address prediction into a newly created row view and reads both text lines. It checks
 * that a description with a single part fills the first line and leaves the second empty.
 */
package com.landarix.android.two.autocomplete.address;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.appcommon.address.autocomplete.response.Prediction;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AppRunner;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An address suggestion shows its first part on line 1 and the rest on line 2; a one-part place name fills line 1 only. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class AutoCompleteAddressAdapterTest {

    @Test
    public void onePartPlaceNameShowsOnLineOne() {
        // The predictions are set before the view holder is created and bound, so position 0 is
        // the one prediction.
        AutoCompleteAddressAdapter adapter = new AutoCompleteAddressAdapter();
        Prediction prediction = new Prediction();
        prediction.setDescription("Paris");
        adapter.setPredictions(Collections.singletonList(prediction));

        AutoCompleteAddressAdapter.ViewHolder row =
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals("Paris", ((TextView) row.itemView.findViewById(R.id.line01)).getText().toString());
        // Line two is expected to be empty, not a repeat of "Paris".
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.line02)).getText().toString());
    }
}
