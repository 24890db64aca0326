/*
 * Assembles the entry list for a basics sequence. loadModules takes the welcome and complete
 * messages from the given module; if either is missing, it takes both, plus the identity fields,
 * from the packaged default. It then rebuilds the list as welcome, the entries parsed from the
 * packaged logic JSON, then complete. getDefault parses the packaged default JSON and returns an
 * empty HoundBasics if reading fails. The instance comes from the application graph.
 */
package com.landarix.android.appcommon.onboarding.basics;

import android.content.Context;
import android.util.Log;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.onboarding.model.module.BaseModule;
import com.landarix.android.appcommon.onboarding.model.module.CompleteMessage;
import com.landarix.android.appcommon.onboarding.model.module.HoundBasics;
import com.landarix.android.appcommon.onboarding.model.module.WelcomeMessage;
import com.landarix.android.vertical.common.util.JsonUtils;
import com.landarix.java.utils.Strings;

import java.io.IOException;
import java.io.InputStream;

public class HoundBasicsProvider {

    private static final String LOG_TAG = "HoundBasicsProvider";

    public static HoundBasicsProvider get() {
        return HoundApplication.getGraph().getHoundBasicsProvider();
    }

    public void loadModules(HoundBasics module) {
        WelcomeMessage welcomeMessage = null;
        CompleteMessage completeMessage = null;

        // If a type appears more than once, the last match wins.
        for (BaseModule mod : module.getModules()) {
            if (mod instanceof WelcomeMessage) {
                welcomeMessage = (WelcomeMessage) mod;
            } else if (mod instanceof CompleteMessage) {
                completeMessage = (CompleteMessage) mod;
            }
        }

        // A single missing message makes both come from the default, which must list the welcome
        // message at position 0 and the complete message at position 1 for these casts to hold.
        if (welcomeMessage == null || completeMessage == null) {
            HoundBasics defaultBasics = getDefault();
            welcomeMessage = (WelcomeMessage) defaultBasics.getModules().get(0);
            completeMessage = (CompleteMessage) defaultBasics.getModules().get(1);

            module.setType(defaultBasics.getType());
            module.setId(defaultBasics.getId());
            module.setVariant(defaultBasics.getVariant());
            module.setLabel(defaultBasics.getLabel());
            module.setImageUrl(defaultBasics.getImageUrl());
        }
        try {
            Context context = HoundApplication.getInstance();
            InputStream inputStream = context.getResources().openRawResource(R.raw.hound_basics_logic);
            String json = Strings.convertStreamToString(inputStream);
            HoundBasics houndBasicsLogic = JsonUtils.getObjectMapper().readValue(json, HoundBasics.class);
            // The list is cleared only after the logic JSON has been parsed, so an IOException
            // leaves the module's list as it was.
            module.getModules().clear();
            module.getModules().add(welcomeMessage);
            module.getModules().addAll(houndBasicsLogic.getModules());
            module.getModules().add(completeMessage);
        } catch (IOException exception) {
            Log.e(LOG_TAG, exception.getMessage());
        }
    }

    public HoundBasics getDefault() {
        try {
            Context context = HoundApplication.getInstance();
            InputStream inputStream = context.getResources().openRawResource(R.raw.hound_basics_default);
            String json = Strings.convertStreamToString(inputStream);
            HoundBasics houndBasics = JsonUtils.getObjectMapper().readValue(json, HoundBasics.class);
            Log.d(LOG_TAG, "Using DEFAULT packaged messaging");
            return houndBasics;
        } catch (IOException exception) {
            Log.e(LOG_TAG, exception.getMessage());
        }
        // Reached only after a read or parse failure, which has already been logged.
        return new HoundBasics();
    }
}
