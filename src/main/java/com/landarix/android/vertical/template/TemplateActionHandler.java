/*
 * Runs the action attached to a template model, trying two sources in a fixed order. If the model
 * has action URIs, each becomes an ACTION_VIEW intent, and the first one an installed activity can
 * handle is started. Otherwise the model's Android-intent JSON array is parsed into
 * ExternalIntents, and the first launchable one goes to IntentEngine. With neither source, a short
 * error toast is shown. All entry points are static, and the private constructor blocks
 * instantiation.
 */
package com.landarix.android.vertical.template;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.common.util.Logging;
import com.landarix.core.model.template.Actionable;
import com.miderio.android.ie.IntentEngine;
import com.miderio.android.ie.IntentEngineException;
import com.miderio.android.ie.model.ExternalIntent;
import com.miderio.android.utils.pkg.Packages;

import java.util.ArrayList;
import java.util.List;

public class TemplateActionHandler {
    private static final String LOG_TAG = Logging.makeLogTag(TemplateActionHandler.class);

    private TemplateActionHandler() {

    }

    /**
     * This is true when either source is present, even an empty list or array, so a true result
     * does not promise that performAction starts anything.
     */
    public static boolean hasAction(Actionable data){
        return data.getActionUris() != null || data.getActionAndroidIntent() != null;
    }

    public static void performAction(Activity host, Actionable data) {
        performAction(host, data.getActionUris(), data.getActionAndroidIntent());
    }

    private static void performAction(Activity host, List<String> actionUris, JsonNode actionAndroidIntentNode) {
        // A non-null URI list wins, and the intent JSON is then ignored. If no URI resolves, the
        // method returns with nothing started and no toast.
        if (actionUris != null) {
            for (String strUri : actionUris) {
                Uri uri = Uri.parse(strUri);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(uri);
                if (Packages.isIntentAvailable(host, intent)) {
                    host.startActivity(intent);
                    return;
                }
            }
        } else if (actionAndroidIntentNode != null) {
            try {

                // One parse failure aborts the whole list: the exception is logged and no intent
                // is launched, including ones that parsed earlier.
                List<ExternalIntent> intentList = new ArrayList<>(actionAndroidIntentNode.size());
                for (int i = 0; i < actionAndroidIntentNode.size(); i++) {
                    ExternalIntent externalIntent = IntentEngine.parse(actionAndroidIntentNode.get(i));
                    intentList.add(externalIntent);
                }

                launchIntents(host, intentList);

            } catch (IntentEngineException e) {
                Log.e(LOG_TAG, "Unable to parse intent", e);
            }
        } else {
            Util.showStyledToast(host, R.string.action_error, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Walks the intents in order and launches the first that qualifies. A broadcast always
     * qualifies; an activity launch qualifies only when an activity resolves; any other launch
     * type is skipped. Returns true once one is launched, false if none is.
     */
    private static boolean launchIntents(Activity host, List<ExternalIntent> intents) {
        boolean launched = false;
        for (ExternalIntent intent : intents) {

            switch (intent.getLaunchType()) {
                case BROADCAST:
                    launched = true;
                    break;
                case START_ACTIVITY:
                case START_ACTIVITY_FOR_RESULT:
                    if (Packages.isIntentAvailable(host, intent.getIntent())) {
                        launched = true;
                    } else {
                        Log.w(LOG_TAG, "Unable to startActivity for intent - no activity found ::: " + intent.getIntent());
                    }
                    break;
                default:
                    break;
            }

            if (launched) {
                IntentEngine.launchIntent(host, intent);
                return true;
            }
        }
        return false;
    }
}
