/*
 * Acts on a custom client match read from the result's "Result" extra by sending up to two
 * broadcasts. One is built from typed extras and the other carries the whole match serialized as
 * JSON. Without that extra, processing does nothing and the main app is required. Spotting is
 * always requested afterwards.
 */
package com.landarix.android.domain.clientmatch.omniresponse;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.search.CustomExtraModel;
import com.landarix.android.appcommon.search.CustomMatchModel;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.omni.response.OmniSearchResponse;
import com.landarix.android.two.search.result.HoundCommandResult;

import java.util.List;

public class ClientMatchOmniResponse implements OmniSearchResponse {
    private static final String LOG_TAG = "ClientMatchOmniResponse";

    @Override
    public boolean isMainAppRequiredForProcessing(Context ctx, HoundCommandResult result) {
        CustomMatchModel customMatchModel = result.getExtra("Result", CustomMatchModel.class);
        // A missing extra defers to the main app; otherwise the match's own flag decides.
        return customMatchModel == null || (customMatchModel.isHoundShouldProcess());
    }

    @Override
    public void processResult(Context ctx, HoundCommandResult result) {
        CustomMatchModel customMatchModel = result.getExtra("Result", CustomMatchModel.class);

        if(customMatchModel == null)
            return;

        if (customMatchModel.isBroadcastIntent()) {
            Intent intent = new Intent();
            intent.setAction(customMatchModel.getIntentAction());
            List<CustomExtraModel> extras = customMatchModel.getIntentExtras();

            // Each extra is checked on its own, so a bad one is logged and skipped while the rest
            // still go into the intent.
            for (CustomExtraModel extra : extras) {

                // A null or empty type is skipped here, before the toLowerCase call below, which
                // would throw on null.
                if (TextUtils.isEmpty(extra.getType())) {
                    Log.e(LOG_TAG, "Extra 'type' is missing; skipping over this extra");
                    continue;
                }

                // Type names match case-insensitively, so "String" and "STRING" both reach the
                // string case.
                switch (extra.getType().toLowerCase()) {
                    case "string":
                        // A null value fails instanceof and is logged rather than put.
                        if (extra.getValue() instanceof String) {
                            intent.putExtra(extra.getKey(), (String) extra.getValue());
                        } else {
                            Log.e(LOG_TAG, "Extra 'value' does not match the specified 'type'");
                        }
                        break;
                    case "int":
                        // A whole number parsed as Long does not count as "int". Each type needs
                        // the exact boxed class, except that "long" also takes an Integer.
                        if (extra.getValue() instanceof Integer) {
                            intent.putExtra(extra.getKey(), (int) extra.getValue());
                        } else {
                            Log.e(LOG_TAG, "Extra 'value' does not match the specified 'type'");
                        }
                        break;
                    case "long":
                        if (extra.getValue() instanceof Long || extra.getValue() instanceof Integer) {
                            // An Integer value such as 5 is widened through longValue and stored
                            // as the long 5L.
                            intent.putExtra(extra.getKey(), ((Number) extra.getValue()).longValue());
                        } else {
                            Log.e(LOG_TAG, "Extra 'value' does not match the specified 'type'");
                        }
                        break;
                    case "boolean":
                        if (extra.getValue() instanceof Boolean) {
                            intent.putExtra(extra.getKey(), (boolean) extra.getValue());
                        } else {
                            Log.e(LOG_TAG, "Extra 'value' does not match the specified 'type'");
                        }
                        break;
                    // Any other type, such as "double", is logged and left out of the intent.
                    default:
                        Log.e(LOG_TAG, "Unsupported Intent Extra type");
                }
            }

            // The intent goes out with the match's intent action and its extras.
            ctx.sendBroadcast(intent);
            Log.i(LOG_TAG, "Broadcast extra Intent");
        }

        // This check is independent of the extras broadcast, so a match with both flags sends two
        // broadcasts, extras first.
        if (customMatchModel.isBroadcastJson()) {
            Intent intent = new Intent();
            intent.setAction(customMatchModel.getJsonAction());
            // The whole match model is serialized by the shared mapper and stored as a string
            // under the match's own key.
            intent.putExtra(customMatchModel.getJsonExtraKey(), HoundifyMapper.get().writeValueAsString(customMatchModel));

            ctx.sendBroadcast(intent);
            Log.i(LOG_TAG, "Broadcast json Intent");
        }
    }

    @Override
    public boolean shouldStartSpottingAfterProcessing(HoundCommandResult result) {
        // Always true, unlike ClientOmniResponse, which can turn spotting off.
        return true;
    }
}
