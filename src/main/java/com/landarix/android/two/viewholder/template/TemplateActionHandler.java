/*
 * Runs the action attached to a template item. URIs take precedence: each one is tried as a view
 * intent, and the first that some activity can handle is started. Only when there are no URIs is
 * the JSON intent array parsed into external intents, and the first launchable one is launched.
 * With neither source present, an error toast is shown. hasAction reports whether either source
 * exists.
 */
package com.landarix.android.two.viewholder.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.R;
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

  /**
   * Holds only static methods and is never instantiated.
   */
  private TemplateActionHandler() {}

  public static boolean hasAction(Actionable actionable) {
    return actionable.getActionUris() != null || actionable.getActionAndroidIntent() != null;
  }

  public static void performAction(Context context, Actionable actionable) {
    performAction(context, actionable.getActionUris(), actionable.getActionAndroidIntent());
  }

  private static void performAction(Context context, List<String> uris, JsonNode node) {
    if (uris != null) {
      for (String uri : uris) {
        Uri actionUri = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed so the activity can be started from a context that may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(actionUri);
        if (Packages.isIntentAvailable(context, intent)) {
          context.startActivity(intent);
          // Stops after the first URI that resolves. If none resolve, or the list is empty,
          // nothing happens and no toast is shown.
          return;
        }
      }
    } else if (node != null) {
      try {
        // Every array element is parsed before any launch, so a single parse failure logs the
        // error and launches none of them.
        List<ExternalIntent> intents = new ArrayList<>(node.size());
        for (int i = 0; i < node.size(); i++) {
          intents.add(IntentEngine.parse(node.get(i)));
        }
        TemplateActionHandler.launchIntents(context, intents);
      } catch (IntentEngineException e) {
        Log.e(LOG_TAG, "Unable to parse intent", e);
      }
    } else {
      Util.showStyledToast(context, R.string.action_error, Toast.LENGTH_SHORT);
    }
  }

  private static boolean launchIntents(Context context, List<ExternalIntent> intents) {
    for (ExternalIntent externalIntent : intents) {
      boolean canLaunchIntent = false;
      switch (externalIntent.getLaunchType()) {
        case START_ACTIVITY:
        case START_ACTIVITY_FOR_RESULT:
          canLaunchIntent = Packages.isIntentAvailable(context, externalIntent.getIntent());
          if (!canLaunchIntent) {
            Log.w(
                LOG_TAG,
                "Unable to startActivity for intent - no activity found ::: "
                    + externalIntent.getIntent());
          }
          break;
        case BROADCAST:
          // Broadcasts need no resolving activity, so they always count as launchable.
          canLaunchIntent = true;
          break;
      }

      // Launching requires an Activity context, so otherwise every intent is skipped and false is
      // returned. Launch types not listed above leave canLaunchIntent false.
      if (canLaunchIntent && context instanceof Activity) {
        IntentEngine.launchIntent((Activity) context, externalIntent);
        return true;
      }
    }

    return false;
  }
}
