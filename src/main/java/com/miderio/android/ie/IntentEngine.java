/*
 * Builds an Android Intent plus its launch settings from a JSON object, then fires it from an
 * Activity. parse reads LaunchMode, the chooser options and the intent fields into an
 * ExternalIntent, hands Extras to ExtrasParser, and rejects malformed input with
 * IntentEngineException. launchIntent later switches on the launch type to broadcast the intent,
 * start an activity, or start one for a result.
 */
package com.miderio.android.ie;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.miderio.android.ie.model.ExternalIntent;
import com.miderio.android.ie.model.LaunchType;

public class IntentEngine {

    /**
     * Dispatches on the launch type that parse always sets; the chooser wrapper is used only for
     * plain activity starts, so UseIntentChooser has no effect on broadcasts or for-result starts.
     */
    public static void launchIntent(Activity currentActivity, ExternalIntent externalIntent) {
        switch (externalIntent.getLaunchType()) {
            case BROADCAST:
                currentActivity.sendBroadcast(externalIntent.getIntent());
                break;
            case START_ACTIVITY:
                if (externalIntent.useIntentChooser()) {
                    Intent chooser =
                            Intent.createChooser(externalIntent.getIntent(), externalIntent.getIntentChooserTitle());
                    currentActivity.startActivity(chooser);
                } else
                    currentActivity.startActivity(externalIntent.getIntent());
                break;
            case START_ACTIVITY_FOR_RESULT:
                // The request code is fixed at 0, so every result from this path reaches
                // onActivityResult with requestCode 0.
                currentActivity.startActivityForResult(externalIntent.getIntent(), 0);
                break;
        }
    }

    public static ExternalIntent parse(JsonNode intentNode) throws IntentEngineException {
        ExternalIntent externalIntent = new ExternalIntent();

        // LaunchMode is the only mandatory field and is checked first, so a bad or missing value
        // fails before any Intent is built.
        if (intentNode.has("LaunchMode")) {
            externalIntent.setLaunchType(LaunchType.parseString(intentNode.get("LaunchMode").asText()));
        } else {
            throw new IntentEngineException("LaunchMode missing!");
        }

        JsonNode useIntentChooserNode = intentNode.get("UseIntentChooser");
        // An absent UseIntentChooser defaults to false, and a missing IntentChooserTitle becomes
        // null, which is passed as it stands to createChooser.
        externalIntent.setUseIntentChooser(useIntentChooserNode != null && useIntentChooserNode.asBoolean());
        externalIntent.setIntentChooserTitle(
                intentNode.get("IntentChooserTitle") != null ? intentNode.get("IntentChooserTitle").asText() : null);

        Intent intent = new Intent();
        if (intentNode.has("Action")) {
            intent.setAction(intentNode.get("Action").asText());
        }

        if (intentNode.has("Type")) {
            intent.setType(intentNode.get("Type").asText());
        }

        if (intentNode.has("Category")) {
            if (intentNode.get("Category").isArray()) {
                ArrayNode categories = (ArrayNode) intentNode.get("Category");
                for (int i = 0; i < categories.size(); i++) {
                    intent.addCategory(categories.get(i).asText());
                }
            } else {
                throw new IntentEngineException("Category present but not an array!");
            }
        }

        if (intentNode.has("URI")) {
            // Intent.setData clears any MIME type, so the type set above is passed back in through
            // setDataAndType; Type must therefore be handled before URI.
            intent.setDataAndType(Uri.parse(intentNode.get("URI").asText()), intent.getType());
        }

        if (intentNode.has("Package")) {
            intent.setPackage(intentNode.get("Package").asText());
        }

        if (intentNode.has("Class")) {
            // Class is accepted only together with Package, because setClassName needs both to
            // build the component.
            if (intentNode.has("Package")) {
                intent.setClassName(intentNode.get("Package").asText(), intentNode.get("Class").asText());
            } else {
                throw new IntentEngineException("You must supply a package with a class name");
            }
        }

        if (intentNode.has("Extras")) {
            if (intentNode.get("Extras").isArray()) {
                // replaceExtras swaps in the parsed bundle as a whole rather than merging it with
                // existing extras.
                intent.replaceExtras(ExtrasParser.parse((ArrayNode) intentNode.get("Extras")));
            } else {
                throw new IntentEngineException("Extras is not an array!");
            }
        }

        externalIntent.setIntent(intent);
        return externalIntent;
    }

}
