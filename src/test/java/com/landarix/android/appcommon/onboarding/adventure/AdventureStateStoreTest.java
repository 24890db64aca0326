/*
 * Marks two adventures incomplete at different step indexes, then reads the store's JSON file back
 * from the app's files directory with the shared object mapper. The saved states are gathered into
 * an id-to-index map so that the checks do not depend on the order the states were written in.
 * Each id must then map to the index it was given.
 */
package com.landarix.android.appcommon.onboarding.adventure;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.landarix.android.appcommon.onboarding.model.AdventureStateContainer;
import com.landarix.android.appcommon.onboarding.model.AdventureStateData;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;
import com.landarix.android.vertical.common.util.JsonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each adventure keeps the step it reached, also when another adventure is in the same state. */
@RunWith(RobolectricTestRunner.class)
public class AdventureStateStoreTest {

    @Test
    public void twoIncompleteAdventuresKeepTheirOwnIndex() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdventureStateStore store = new AdventureStateStore();
        // The indexes 3 and 5 differ, so if either entry overwrote the other, both ids would read
        // back the same index and one assertion would fail.
        store.setIncomplete(context, adventure("first"), 3);
        store.setIncomplete(context, adventure("second"), 5);

        AdventureStateContainer saved = JsonUtils.getObjectMapper().readValue(
                new File(context.getFilesDir(), "adventureStateData.json"), AdventureStateContainer.class);
        // If an id appears twice in the file, put keeps the last state read for it, so a duplicate
        // shows up as a wrong index.
        Map<String, Integer> indexes = new HashMap<>();
        for (AdventureStateData data : saved.getStates()) {
            indexes.put(data.getId(), data.getIndex());
        }
        assertEquals(Integer.valueOf(3), indexes.get("first"));
        assertEquals(Integer.valueOf(5), indexes.get("second"));
    }

    /**
     * Builds a Scripted adventure with only its id set, which is the sole field that tells the two
     * adventures apart here.
     */
    private static Scripted adventure(String id) {
        Scripted adventure = new Scripted();
        adventure.setId(id);
        return adventure;
    }
}
